/*
 * Exposes methods to page JavaScript through the WebView bridge. Analytics calls go to Firebase
 * Analytics, with parameters sent as a JSON object string and first converted by bundleFromJson.
 * toNative messages are parsed and handed to the view.
 */
package kr.rensania.ui.web_view.project

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.google.firebase.analytics.FirebaseAnalytics

import kr.rensania.data.dto.web_view.ToNative

import org.json.JSONObject

class WebviewProjectInterface(
    private val context: Context,
    private val activity: WebviewProjectView
) {
    // 넘어온 JSON 문자열(JSONObject) 을 bundle 으로 변환
    @JavascriptInterface
    fun bundleFromJson(json: String) = if(TextUtils.isEmpty(json)) {
        Bundle()
    } else {
        val bundle = Bundle()
        try {
            val jsonObject = JSONObject(json)
            // Only string, int, long and double values are copied; booleans, nested objects,
            // arrays and JSON nulls are skipped.
            jsonObject.keys().forEach { key ->
                when(val value = jsonObject.get(key)) {
                    is String -> bundle.putString(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Double -> bundle.putDouble(key, value)
                }
            }
        } catch (_: Exception) {}
        // Malformed JSON yields an empty bundle because parsing fails before any key is copied.
        bundle
    }

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        FirebaseAnalytics.getInstance(context).logEvent(name, bundleFromJson(jsonParams))
    }
    @JavascriptInterface
    fun setUserID(value: String) {
        FirebaseAnalytics.getInstance(context).setUserId(value)
    }
    @JavascriptInterface
    fun setUserProperty(name: String, value: String) {
        FirebaseAnalytics.getInstance(context).setUserProperty(name, value)
    }

    @JavascriptInterface
    fun toNative(json: String) {
        // A message that fromJson cannot turn into a ToNative is dropped without notice.
        val data = ToNative.fromJson(json) ?: return
        activity.toNative(data)
    }

}
