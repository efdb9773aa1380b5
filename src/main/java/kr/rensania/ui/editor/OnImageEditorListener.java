/*
 * Callbacks an image editor uses to report its result: a used image with its extra and encoded
 * strings, an error, or a cancel.
 */
package kr.rensania.ui.editor;

import androidx.fragment.app.Fragment;

import kr.rensania.data.dto.web_view.FromNative;
import kr.rensania.data.dto.web_view.ToNative;

public interface OnImageEditorListener {
    void onImageEditorUse(String extra, String encode, ToNative toNative);
    void onImageEditorError(FromNative fromNative, Fragment fragment);
    void onImageEditorCancel(ToNative toNative, Fragment fragment);
}
