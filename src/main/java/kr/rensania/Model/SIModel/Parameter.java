/*
 * Serializable, mutable holder for one set of request or response values. It has identifiers, a
 * title and URL, a time range, a result with a message, a location, and media settings for camera
 * and audio. It has no logic. Every field except isMirror is a wrapper or object type, so each
 * starts as null until its setter runs. ToNative carries one instance as its parameter.
 */
package kr.rensania.Model.SIModel;

import java.io.Serializable;

import kr.rensania.data.dto.location.LocationInfo;
import kr.rensania.util.Enums;

public class Parameter implements Serializable {
    /**
     * Fixed so that saved or sent instances still deserialize after compatible edits. Changing it
     * makes earlier serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4285969453782827335L;
    private Long seqNum;
    private Long lastSeqNum;
    private Long projectId;
    private Long dataId;
    private Long taskId;
    private String title;
    private String url;
    /**
     * Both bounds are kept as plain text. Nothing here parses them or checks that minTime comes
     * before maxTime.
     */
    private String minTime;
    private String maxTime;
    /**
     * Stays null until setResult is called.
     */
    private Enums.ResponseResult result;
    private String msg;
    /**
     * Held as a String rather than a boolean, so callers must compare its text; null means it was
     * never set.
     */
    private String isBackPress;
    private Long groupId;

    /**
     * The media settings below are Integer codes. Null means not set, which is different from
     * zero.
     */
    private Integer resolution;
    private Integer aspectRatio;
    private Integer cameraConfig;
    private Integer flashConfig;
    private Integer channel;
    private Integer bitDepth;
    private Integer bitRate;
    private Integer sampleRate;
    private LocationInfo locationInfo;
    /**
     * The only primitive setting with a non-default start. A new instance reports mirror as true
     * until setMirror(false) is called, and it can never be null.
     */
    private boolean isMirror = true;
    /**
     * Boolean with three states: true, false, or null when it was never set.
     */
    private Boolean isMatchedRes;

    public Long getSeqNum() {
        return seqNum;
    }

    public void setSeqNum(Long seqNum) {
        this.seqNum = seqNum;
    }


    public Long getLastSeqNum() {
        return lastSeqNum;
    }

    public void setLastSeqNum(Long lastSeqNum) {
        this.lastSeqNum = lastSeqNum;
    }


    public Long getProjectId() {
        return projectId;
    }

    public void setProjectId(Long projectId) {
        this.projectId = projectId;
    }

    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMinTime() {
        return minTime;
    }

    public void setMinTime(String minTime) {
        this.minTime = minTime;
    }

    public String getMaxTime() {
        return maxTime;
    }

    public void setMaxTime(String maxTime) {
        this.maxTime = maxTime;
    }

    public Enums.ResponseResult getResult() {
        return result;
    }

    public void setResult(Enums.ResponseResult result) {
        this.result = result;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }


    public String getIsBackPress() {
        return isBackPress;
    }

    public void setIsBackPress(String isBackPress) {
        this.isBackPress = isBackPress;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public Integer getResolution() {
        return resolution;
    }

    public void setResolution(Integer resolution) {
        this.resolution = resolution;
    }

    public Integer getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(Integer aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public Integer getCameraConfig() {
        return cameraConfig;
    }

    public void setCameraConfig(Integer cameraConfig) {
        this.cameraConfig = cameraConfig;
    }

    public Integer getFlashConfig() {
        return flashConfig;
    }

    public void setFlashConfig(Integer flashConfig) {
        this.flashConfig = flashConfig;
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    /**
     * Named getMirror instead of the usual isMirror for a boolean. Code that finds properties by
     * the is-prefix convention will not match it.
     */
    public boolean getMirror() {
        return this.isMirror;
    }

    public void setMirror(boolean mirror) {
        this.isMirror = mirror;
    }

    /**
     * May return null. Assigning the result straight to a boolean unboxes it and throws
     * NullPointerException when it was never set.
     */
    public Boolean getMatchedRes() {
        return isMatchedRes;
    }

    public void setMatchedRes(Boolean matchedRes) {
        isMatchedRes = matchedRes;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Integer getBitDepth() {
        return bitDepth;
    }

    public void setBitDepth(Integer bitDepth) {
        this.bitDepth = bitDepth;
    }

    public Integer getBitRate() {
        return bitRate;
    }

    public void setBitRate(Integer bitRate) {
        this.bitRate = bitRate;
    }

    public Integer getSampleRate() {
        return sampleRate;
    }

    public void setSampleRate(Integer sampleRate) {
        this.sampleRate = sampleRate;
    }
}
