package kr.rensania.ui.web_view;

import androidx.fragment.app.Fragment;

import kr.rensania.data.dto.web_view.FromNative;

/**
 * Results of an upload started for a web request: the answer for the page on success or error,
 * or the upload screen to close on cancel.
 */
public interface UploadCallback {
    void onSuccess(FromNative fromNative);

    void onError(FromNative fromNative);

    void onCancle(Fragment fragment);
}
