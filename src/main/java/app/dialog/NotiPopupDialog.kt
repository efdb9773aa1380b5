/*
 * Builds the popup in code when created: a web view fixed at 60% of the screen height, above two
 * equal-width buttons, in a window 90% of the screen wide. Both buttons dismiss the popup, and
 * only the first one also records popupId in preferences. The page loads after the content is set,
 * and only when url is non-empty.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.LinearLayout
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.util.PrefUtil

/**
 * The support popup: the page at [url] in a web view, with "don't show again", which stores
 * [popupId] so the same popup is not offered again, and a close button. Links tapped in the page
 * open in the browser through [activity].
 */
class NotiPopupDialog(
    context: Context,
    private val activity: Activity,
    private val url: String?,
    private val popupId: Int
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))

        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // Returning true after starting the view intent stops the web view from loading
                // the link itself, so a tapped link opens outside the app and the popup keeps its
                // page.
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    return true
                }
            }
        }
        // Integer arithmetic: a screen 2340 px tall gives 2340 * 60 / 100 = 1404 px for the web
        // view.
        val height = context.resources.displayMetrics.heightPixels * 60 / 100
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height))

        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        val dontShow = Button(context).apply {
            text = "다시 보지 않기"
            setOnClickListener {
                // Stores popupId before closing; the plain close button stores nothing.
                PrefUtil.setNotiPopup(context, popupId)
                dismiss()
            }
        }
        val close = Button(context).apply {
            setText(R.string.common_confirm)
            setOnClickListener { dismiss() }
        }
        buttons.addView(dontShow, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(close, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
        // Sets the width to 90% of the screen; the height wraps the fixed-height web view plus the
        // button row.
        window?.setLayout(context.resources.displayMetrics.widthPixels * 90 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (!url.isNullOrEmpty()) {
            webView.loadUrl(url, RensaNiaApplication.getHeaders())
        }
    }
}
