/*
 * Serializable holder for one popup: whether it exists, its numeric id, a URL, and a handy flag.
 * It uses plain getters and setters and has no logic.
 */
package kr.rensania.Model.SIModel;

import java.io.Serializable;

public class PopupSupportAPI implements Serializable {
    private static final long serialVersionUID = -6202787654886536673L;
    private boolean exist;
    /**
     * Primitive int, so an unset id reads as 0, not null. The booleans likewise default to false.
     */
    private int popupId;
    private String url;
    private boolean handy;

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public int getPopupId() {
        return popupId;
    }

    public void setPopupId(int popupId) {
        this.popupId = popupId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isHandy() {
        return handy;
    }

    public void setHandy(boolean handy) {
        this.handy = handy;
    }
}
