package kr.rensania.ui.camera;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import kr.rensania.data.dto.web_view.FromNative;
import kr.rensania.data.dto.web_view.ToNative;

/**
 * Results of a camera screen opened for a web request: the file to use, a cancel, or an error
 * answer for the page. Handed to the screen in its arguments, hence Parcelable.
 */
public interface CameraCallback extends Parcelable {
    void onUse(String filePath, String mimeType, ToNative toNative);

    void onCancel(ToNative toNative, Fragment fragment);

    void onError(FromNative fromNative, Fragment fragment);
}
