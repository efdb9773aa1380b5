/*
 * Builds its whole layout in code when created: a title bar with a close mark above a web view
 * that takes the remaining height. Both public constructors call one private constructor, which
 * keeps at most one of url and html non-null. onCreate chooses the web view's client from the
 * optional listener and then loads either the html string or the url with the shared headers.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import kr.rensania.RensaNiaApplication
import kr.rensania.network.WebviewChromeClient
import kr.rensania.network.WebviewClient
import kr.rensania.network.WebviewClientListener

/**
 * A full-screen dialog with a title bar and a web view showing either the page at a URL (loaded
 * with the app's headers) or a piece of HTML. The container's chrome client and client listener,
 * when given, serve this web view too.
 */
class InquiryDialog private constructor(
    context: Context,
    themeResId: Int,
    private val activity: Activity,
    private val chromeClient: WebviewChromeClient?,
    private val clientListener: WebviewClientListener?,
    private val title: String,
    private val url: String?,
    private val html: String?
) : Dialog(context, themeResId) {

    /** Shows the page at [url]. */
    constructor(
        context: Context,
        themeResId: Int,
        url: String?,
        activity: Activity,
        chromeClient: WebviewChromeClient?,
        clientListener: WebviewClientListener?,
        title: String
    ) : this(context, themeResId, activity, chromeClient, clientListener, title, url, null)

    /** Shows [html]. */
    constructor(
        context: Context,
        themeResId: Int,
        activity: Activity,
        chromeClient: WebviewChromeClient?,
        clientListener: WebviewClientListener?,
        title: String,
        html: String
    ) : this(context, themeResId, activity, chromeClient, clientListener, title, null, html)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Sets 16 dp of padding on every side; at density 2.0 this is 32 px.
            val pad = (16 * density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        val titleView = TextView(context).apply {
            text = title
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setTypeface(typeface, Typeface.BOLD)
        }
        val close = TextView(context).apply {
            text = "✕"
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            setOnClickListener { dismiss() }
        }
        // A width of 0 with weight 1 gives the title all the width the close mark leaves, which
        // pushes the mark to the right edge.
        bar.addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(close)
        root.addView(bar)

        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            chromeClient?.let { webChromeClient = it }
            // Without a listener a plain WebViewClient is still set, so links open inside this web
            // view and not in another app.
            webViewClient = clientListener?.let { WebviewClient(activity, it) } ?: WebViewClient()
        }
        // A height of 0 with weight 1 makes the web view fill whatever height the bar leaves in
        // the vertical root.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // Makes the dialog window fill the screen in both directions, whatever size the theme
        // would give it.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Only the html constructor sets html, so this branch and the url branch never both apply.
        // With no base URL the page is loaded as about:blank.
        if (html != null) {
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        } else if (!url.isNullOrEmpty()) {
            webView.loadUrl(url, RensaNiaApplication.getHeaders())
        }
    }
}
