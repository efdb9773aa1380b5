/*
 * Shows a dialog that hosts a WebView for a certification flow and exposes AuthWebviewInterface to
 * the page as window.webview. The page sends messages through toNative, which dispatches on their
 * type. InitWebview gets a reply posted back into the page, Finish goes through onBackPressed, and
 * Certification either dismisses the dialog or passes recvCert and salt to AuthManager and hands
 * the result to the listener. A 401 or 403 on the main frame also closes the dialog.
 * setModalListener must be called before a Certification message arrives, because modalListener is
 * lateinit.
 */
package kr.rensania.ui.register.modal

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.appcompat.app.AppCompatDialog
import com.google.gson.Gson
import app.binding.ModalAuthBinding
import kr.rensania.data.dto.register.AuthResponse
import kr.rensania.data.dto.web_view.FromNative
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.network.URLManager
import kr.rensania.network.WebviewChromeClient
import kr.rensania.network.WebviewClient
import kr.rensania.util.Enums
import kr.rensania.network.WebviewChromeListener
import kr.rensania.network.WebviewClientListener
import app.ui.AuthManager

class AuthModal(private val mContext: Context, themeResId: Int) : AppCompatDialog(mContext, themeResId) {

    private lateinit var binding: ModalAuthBinding
    private lateinit var redirectUrl: String
    private lateinit var pw: String

    private lateinit var modalListener: AuthModalListener

    private lateinit var webviewClientListener: WebviewClientListener
    private lateinit var webviewChromeClient: WebviewChromeClient
    private lateinit var webviewChromeListener: WebviewChromeListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ModalAuthBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // This must come after setContentView, since initWebview reads binding.
        initWebview()
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebview() {
        // This must run first because it assigns the lateinit listener and chrome client read
        // below; reversing the order would throw UninitializedPropertyAccessException.
        initWebviewItem()
        val webView = binding.webView
        AuthManager.setupWebView(webView, "${URLManager.getMyServerUrl()}/callback/kmc")
        // The bridge object keeps a reference to this dialog, which is how page calls reach
        // toNative and dismiss.
        webView.addJavascriptInterface(AuthWebviewInterface(mContext, this), "webview")
        webView.webChromeClient = webviewChromeClient
        webView.webViewClient = WebviewClient(mContext, webviewClientListener)
        webView.requestFocus(View.FOCUS_DOWN)
        // The key reacts only on ACTION_DOWN, so a press and release closes once; returning false
        // still lets the event continue.
        webView.setOnKeyListener { v, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                onBackPressed()
            }
            false
        }
    }

    private fun initWebviewItem() {
        webviewChromeListener = object : WebviewChromeListener {
        }
        webviewClientListener =
            object : WebviewClientListener, WebviewChromeListener {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest) {

                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse?
                ) {
                    // A null response has no status code, so nothing happens. Only 401 and 403 on
                    // the page itself close the dialog; other codes leave it open.
                    val statusCode = errorResponse?.statusCode ?: return
                    if (!request.isForMainFrame) return
                    when (statusCode) {
                        401 -> dismiss()
                        403 -> dismiss()
                    }
                }

                override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {

                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {

                }

                override fun onPageFinished(view: WebView, url: String) {

                }

            }
        webviewChromeClient =
            object : WebviewChromeClient(mContext, webviewChromeListener) {
                override fun runCamera(flag: Boolean, requestCode: Int, resultCode: Int, data: Array<String>) {

                }
            }
    }

    /**
     * A pass of "N" closes the dialog without calling the listener. Otherwise, null fields become
     * empty strings before AuthManager gets them, and the callback result must hold at least two
     * entries for the AuthResponse.
     */
    private fun handlerCertification(tn: ToNative) {
        if (tn.parameter.pass == "N") {
            dismiss()
        } else {
            val recvCert: String = tn.parameter.recvCert.orEmpty()
            val salt: String = tn.parameter.salt.orEmpty()

            AuthManager.getCertification(arrayOf(recvCert, salt)) {
                // This throws if setModalListener was never called.
                modalListener.onCertification(AuthResponse(it[0], it[1]))
            }
        }
    }

    /**
     * Type strings are compared with enum constant names, and unknown types are ignored.
     */
    fun toNative(toNative: ToNative) {
        if (toNative.type == Enums.WebviewType.InitWebview.name) {
            nativeWebView(toNative)
        } else if (toNative.type == Enums.WebviewType.Finish.name) {
            // Finish takes the same path as the hardware back key.
            onBackPressed()
        } else if (toNative.type == Enums.WebviewType.Certification.name) {
            handlerCertification(toNative)
        }
    }

    /**
     * Only exceptions raised while building or posting the reply are caught; the load itself runs
     * later on the main looper, outside this try.
     */
    private fun nativeWebView(tn: ToNative) {
        try {
            webViewLoadUrl(FromNative.ok(tn, ""))
        } catch (e: Exception) {
            webViewLoadUrl(FromNative.fail(tn, Enums.WebviewFailMsg.unauthorization.name))
        }
    }

    private fun webViewLoadUrl(fromNative: FromNative) {
        // When nullCheck is true, nothing is sent to the page.
        if (fromNative.nullCheck) {
            return
        }
        // Bridge calls arrive off the UI thread, and WebView must be used on the main thread, so
        // the load is posted to the main looper, even with zero delay.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            // The JSON becomes an object literal passed to postMessage, with the page's own origin
            // as the target.
            binding.webView.loadUrl(
                "javascript:window.postMessage(" +
                        Gson().toJson(fromNative) +
                        ",window.location.origin)"
            )
        }, 0)
    }

    fun setModalListener(modalListener: AuthModalListener) {
        this.modalListener = modalListener
    }

    interface AuthModalListener {
        fun onCertification(authResponse: AuthResponse)
    }
}
