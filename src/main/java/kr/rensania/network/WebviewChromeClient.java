package kr.rensania.network;

import android.content.Context;
import android.net.Uri;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the web view containers. A page's file input is kept in mFilePathCallback and
 * handed to runCamera, which the container overrides to open a picker and answer the callback.
 */
public class WebviewChromeClient extends WebChromeClient {
    protected final Context context;
    protected final WebviewChromeListener listener;
    public ValueCallback<Uri[]> mFilePathCallback;

    public WebviewChromeClient(Context context, WebviewChromeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = filePathCallback;
        String[] acceptTypes = fileChooserParams.getAcceptTypes();
        // 0: any file, 1: image, 2: video
        int type = 0;
        if (acceptTypes != null) {
            for (String accept : acceptTypes) {
                if (accept == null) continue;
                if (accept.startsWith("image")) {
                    type = 1;
                    break;
                }
                if (accept.startsWith("video")) {
                    type = 2;
                    break;
                }
            }
        }
        runCamera(fileChooserParams.isCaptureEnabled(), type, fileChooserParams.getMode(),
                acceptTypes == null ? new String[0] : acceptTypes);
        return true;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        listener.onAlert(message);
        return super.onJsAlert(view, url, message, result);
    }

    /**
     * @param isCapture the input asks for a capture (camera) rather than a pick
     * @param type      0 any file, 1 image, 2 video
     * @param mode      FileChooserParams mode (open / open multiple)
     */
    public void runCamera(boolean isCapture, int type, int mode, String[] acceptTypes) {
    }
}
