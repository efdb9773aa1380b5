/*
 * Receives page events from WebviewClient. Each method has an empty default, so implementers
 * override only the events they need.
 */
package kr.rensania.network;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

/**
 * Page events forwarded by {@link WebviewClient}; every member has an empty default.
 */
public interface WebviewClientListener {
    /**
     * WebviewClient returns true after this call, so the WebView loads nothing itself; an
     * implementation that does not load the URL leaves the navigation dropped.
     */
    default void shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    }

    default void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    default void onPageFinished(WebView view, String url) {
    }

    default void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    default void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    }
}
