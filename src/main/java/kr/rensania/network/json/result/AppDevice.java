/*
 * Holds one member's device record as a plain bean: each field is read and written only through
 * its own getter and setter, with no checks, defaults or conversion, so whatever the caller or a
 * JSON binder sets is returned unchanged. memberId is a boxed Long and may be null, so unboxing it
 * to long without a check can throw.
 */
package kr.rensania.network.json.result;

import java.util.Date;

//회원별 디바이스 정보.
public class AppDevice {
    private String appVer;
    private String deviceId;
    private String imei;
    /**
     * The Date fields lastLaunchDate, modDate and regDate are stored by reference: the getters
     * hand back the same Date object, so changing it through setTime also changes this record.
     */
    private Date lastLaunchDate;
    private String launchToken;
    private String launcher;
    private Long memberId;
    private Date modDate;
    private String model;
    /**
     * osCd and osVer are kept as separate free strings; nothing here ties them to platform.
     */
    private String osCd;
    private String osVer;

    //플랫폼 정보
    private String platform;

    //푸시알림 아이디
    private String pushRegId;

    private Date regDate;
    private String serialNo;

    public String getAppVer() {
        return appVer;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getImei() {
        return imei;
    }

    public Date getLastLaunchDate() {
        return lastLaunchDate;
    }

    public String getLaunchToken() {
        return launchToken;
    }

    public String getLauncher() {
        return launcher;
    }

    public Long getMemberId() {
        return memberId;
    }

    public Date getModDate() {
        return modDate;
    }

    public String getModel() {
        return model;
    }

    public String getOsCd() {
        return osCd;
    }

    public String getOsVer() {
        return osVer;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPushRegId() {
        return pushRegId;
    }

    public Date getRegDate() {
        return regDate;
    }

    public String getSerialNo() {
        return serialNo;
    }


    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setLastLaunchDate(Date lastLaunchDate) {
        this.lastLaunchDate = lastLaunchDate;
    }

    public void setLaunchToken(String launchToken) {
        this.launchToken = launchToken;
    }

    public void setLauncher(String launcher) {
        this.launcher = launcher;
    }

    /**
     * Accepts null; nothing here fills in a member when none is given.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    public void setModDate(Date modDate) {
        this.modDate = modDate;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOsCd(String osCd) {
        this.osCd = osCd;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPushRegId(String pushRegId) {
        this.pushRegId = pushRegId;
    }

    public void setRegDate(Date regDate) {
        this.regDate = regDate;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
