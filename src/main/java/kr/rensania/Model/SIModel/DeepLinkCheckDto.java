/*
 * Serializable holder for a deep-link check result: a login id, a modal message, a nested
 * ProjectDeepLinkResDto and a redirect address. Each field has a plain getter and setter with no
 * checks or defaults.
 */
package kr.rensania.Model.SIModel;

import java.io.Serializable;

public class DeepLinkCheckDto implements Serializable {

    /**
     * Kept fixed so that instances serialized before a field change still deserialize.
     */
    private static final long serialVersionUID = 6867897482178588845L;

    // 로그인 아이디
    private String loginId;
    // 모달 메세지
    private String msg;
    private ProjectDeepLinkResDto project;
    // 리다이랙트 주소
    private String redirectUrl;

    public String getLoginId() {
        return loginId;
    }

    public String getMsg() {
        return msg;
    }

    public ProjectDeepLinkResDto getProject() {
        return project;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setProject(ProjectDeepLinkResDto project) {
        this.project = project;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
