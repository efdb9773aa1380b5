/*
 * Exposes native actions to the certification page as JavaScript bridge methods: moving to the
 * main or login screen, opening http or https links in an external viewer, forwarding analytics,
 * and closing the dialog. toNative parses the page's JSON messages and hands them to AuthModal for
 * dispatch. The bridge methods are called on the WebView's bridge thread, not the UI thread.
 */
package kr.rensania.ui.register.modal

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.google.firebase.analytics.FirebaseAnalytics
import kr.rensania.RensaNiaApplication
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import org.json.JSONObject
import app.ui.IntentFactory

class AuthWebviewInterface(private val context: Context, private val activity: AuthModal) {

    /**
     * Only String, Int and Double values are copied; booleans, nulls, nested objects and values
     * JSONObject returns as Long are dropped. For {"a":"x","b":2,"c":true}, only a and b are kept.
     * Malformed JSON yields whatever keys were copied before the error, and an empty string yields
     * an empty Bundle.
     */
    @JavascriptInterface
    fun bundleFromJson(json: String): Bundle {
        if (TextUtils.isEmpty(json)) return Bundle()
        val bundle = Bundle()
        try {
            val jsonObject = JSONObject(json)
            val iter: Iterator<String> = jsonObject.keys()
            while (iter.hasNext()) {
                val key = iter.next()
                val value: Any = jsonObject.get(key)
                if (value is String) {
                    bundle.putString(key, value)
                } else if (value is Int) {
                    bundle.putInt(key, value)
                } else if (value is Double) {
                    bundle.putDouble(key, value)
                }
            }
        } catch (e: Exception) {
        }

        return bundle
    }

    @JavascriptInterface
    fun moveMain() {
        RensaNiaApplication.moveMainRequested = true
        context.startActivity(IntentFactory.createIntentWithFlags(context, MainView::class.java))
    }

    @JavascriptInterface
    fun moveMyPage() {
        // This sets the same flag and opens the same screen as moveMain.
        RensaNiaApplication.moveMainRequested = true
        context.startActivity(IntentFactory.createIntentWithFlags(context, MainView::class.java))
    }

    @JavascriptInterface
    fun newGuidePage(url: String, type: String, taskName: String) {
        val uri = Uri.parse(url)
        // Non-web URIs are ignored without any feedback to the page.
        if (isWebUri(uri)) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    private fun isWebUri(uri: Uri): Boolean {
        // A URI without a scheme, such as a relative path, is rejected; the check ignores case.
        val scheme = uri.scheme ?: return false
        return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
    }

    @JavascriptInterface
    fun logEvent(name: String, jsonParams: String) {
        // The parameters pass through bundleFromJson, so any value types it drops never reach
        // analytics.
        FirebaseAnalytics.getInstance(context).logEvent(name, bundleFromJson(jsonParams))
    }

    @JavascriptInterface
    fun moveLogin(regDivCd: String, loginId: String) {
        context.startActivity(IntentFactory.createIntentWithFlags(context, LoginView::class.java))
    }

    @JavascriptInterface
    fun moveNewPage(url: String) {
        val uri = Uri.parse(url)
        if (isWebUri(uri)) {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    @JavascriptInterface
    fun pageFinish() {
        // This dismisses directly, unlike a Finish message, which goes through onBackPressed.
        activity.dismiss()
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
        // JSON that fails to parse is ignored without a reply.
        val toNative = ToNative.fromJson(json) ?: return
        activity.toNative(toNative)
    }
}
