/*
 * Serializable description of a modal dialog: its kind, button layout, texts, optional image, link
 * and popup variant, and the relative widths of the confirm and cancel buttons. The constants give
 * the string values meant for modalType, buttonType and popupType, but nothing here checks the
 * fields against them. Callers pick a constructor by how much they fill in and can change any
 * field later through the setters. Only getConfirmText substitutes a value; every other getter
 * returns its field as stored.
 */
package kr.rensania.Model.SIModel;

import android.text.TextUtils;

import java.io.Serializable;

public class ModalModel implements Serializable {

    /**
     * The type fields are free strings, so a value outside these constants is kept as it is.
     */
    public static final String MODAL_BUTTON_TYPE_STACK = "stack";
    public static final String MODAL_BUTTON_TYPE_DEFAULT = "default";
    public static final String MODAL_TYPE_THUMBNAIL = "thumbnail";
    public static final String MODAL_TYPE_POPUP = "popup";
    public static final String MODAL_TYPE_BASIC = "basic";
    public static final String MODAL_POPUP_TYPE_CARD = "card";
    public static final String MODAL_POPUP_TYPE_IMAGE = "image";
    public static final String MODAL_POPUP_TYPE_FULL = "full";

    /**
     * Kept fixed so that serialized forms stay readable after the class changes.
     */
    private static final long serialVersionUID = 2460858844706234189L;
    private String modalType;    // 모달 타입.
    private String buttonType;   // 버튼 타입. 디폴트, 스택식.
    private String title;           // 모달 타이틀. 선택
    private String subTitle;           // 모달 서브 타이틀. 선택
    private String description;     // 모달 내용. 선택
    private String confirmText;     // 확인 버튼 타이틀. 선택
    private String cancelText;     // 취소 버튼 타이틀. 선택
    private String image;
    private String popupType;
    private String url;
    /**
     * By default the confirm button gets twice the cancel button's weight, 2 to 1. Only the
     * int-taking constructor and the setters change these values.
     */
    private int buttonConfirmRatio = 2;//버튼 비율
    private int buttonCancelRatio = 1;

    /**
     * Leaves subTitle, image, url and popupType null and keeps the 2:1 ratio.
     */
    public ModalModel(String modalType, String buttonType, String title, String description, String confirmText, String cancelText) {
        this.modalType = modalType;
        this.buttonType = buttonType;
        this.title = title;
        this.description = description;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Same as the six-text form but also sets both ratios, for example 1 and 1 for equal buttons.
     * Java picks this constructor over the subTitle/image form because its last two arguments are
     * ints.
     */
    public ModalModel(String modalType, String buttonType, String title, String description, String confirmText, String cancelText, int buttonConfirmRatio, int buttonCancelRatio) {
        this.modalType = modalType;
        this.buttonType = buttonType;
        this.title = title;
        this.description = description;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.buttonConfirmRatio = buttonConfirmRatio;
        this.buttonCancelRatio = buttonCancelRatio;
    }

    /**
     * Sets only the image in addition to the texts; subTitle, url and popupType stay null.
     */
    public ModalModel(String modalType, String buttonType, String title, String description, String confirmText, String cancelText, String image) {
        this.modalType = modalType;
        this.buttonType = buttonType;
        this.title = title;
        this.description = description;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.image = image;
    }

    /**
     * Mind the argument order: subTitle comes before image, both after cancelText, whereas the
     * seven-argument form takes image in that slot.
     */
    public ModalModel(String modalType, String buttonType, String title, String description, String confirmText, String cancelText, String subTitle, String image ) {
        this.modalType = modalType;
        this.buttonType = buttonType;
        this.image = image;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    /**
     * Fills every text field, with url and popupType following subTitle and image in that order.
     * The ratios keep their 2:1 defaults.
     */
    public ModalModel(String modalType, String buttonType, String title, String description, String confirmText, String cancelText, String subTitle, String image, String url, String popupType) {
        this.modalType = modalType;
        this.buttonType = buttonType;
        this.popupType = popupType;
        this.image = image;
        this.url = url;
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
        this.confirmText = confirmText;
        this.cancelText = cancelText;

    }

    public int getButtonCancelRatio() {
        return buttonCancelRatio;
    }

    public int getButtonConfirmRatio() {
        return buttonConfirmRatio;
    }

    public String getButtonType() {
        return buttonType;
    }

    public String getCancelText() {
        return cancelText;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so a modal built with
     * confirmText null or "" still shows "확인". cancelText has no such fallback and can come back
     * null.
     */
    public String getConfirmText() {
        return TextUtils.isEmpty(confirmText) ? "확인" : confirmText;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getModalType() {
        return modalType;
    }

    public String getPopupType() {
        return popupType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setButtonCancelRatio(int buttonCancelRatio) {
        this.buttonCancelRatio = buttonCancelRatio;
    }

    public void setButtonConfirmRatio(int buttonConfirmRatio) {
        this.buttonConfirmRatio = buttonConfirmRatio;
    }

    public void setButtonType(String buttonType) {
        this.buttonType = buttonType;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setModalType(String modalType) {
        this.modalType = modalType;
    }

    public void setPopupType(String popupType) {
        this.popupType = popupType;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
