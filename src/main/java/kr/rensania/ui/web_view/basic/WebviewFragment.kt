/*
 * Hosts a web view for a start URL and links its pages to native features through a script bridge
 * object registered under "callAndroid" or a given prefix. Bridge requests reach toNative, which
 * checks the current page, dispatches on the request type and answers the page with a JSON message
 * posted into it by webViewLoadUrl. Web view callbacks send links through shouldOverrideUrlHandler
 * and turn main-frame 401 and 403 responses into a logout that ends at the login screen. Between
 * onResume and onPause the fragment watches connectivity, covering the page with a no-network
 * screen while offline, and keeps any location helper running. File inputs go through a permission
 * check, a picker launched by requestIntent and the web view's pending file callback.
 */
package kr.rensania.ui.web_view.basic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import java.net.URLDecoder

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.gson.Gson

import app.binding.WebViewFragmentBinding
import app.binding.ProgressBarBinding
import app.dialog.InquiryDialog
import app.fragments.NoNetworkFragment
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.LiveDataObserver
import app.ui.PermissionHelper
import app.ui.hide
import app.ui.show

import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.location.LocationInfo
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.web_view.FromNative
import kr.rensania.data.dto.web_view.Parameter
import kr.rensania.data.dto.web_view.SelectTab
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.data.dto.web_view.WebviewTitleResponse
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.network.WebviewChromeClient
import kr.rensania.network.WebviewClient
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.main.MainViewViewModel
import kr.rensania.ui.web_view.WebviewViewModel
import kr.rensania.util.Const
import kr.rensania.util.DeviceUuidFactory
import kr.rensania.util.Enums
import kr.rensania.util.PrefUtil

import kr.rensania.network.WebviewChromeListener
import kr.rensania.network.WebviewClientListener

import kr.rensania.ui.web_view.LocationHelper

class WebviewFragment: Hilt_WebviewFragment<WebViewFragmentBinding>(WebViewFragmentBinding::inflate),
    View.OnClickListener {

    /**
     * The address to open, read from the "url" argument; initWebview requires it to be non-null.
     */
    private var startUrl:String? = null
    /**
     * The page the web view last reported starting, null before the first. The bridge answers
     * only pages of the app's own servers or of the site the screen was opened on.
     */
    @Volatile private var pageUrl: String? = null
    /**
     * Name under which the bridge object is exposed to page scripts; null or empty means
     * "callAndroid".
     */
    private var interfacePrefix:String? = null

    val viewModel:WebviewViewModel by viewModels()
    private val activityViewModel by activityViewModels<MainViewViewModel>()

    /**
     * Saved by postLogin and read by loginScreen when the login succeeds, so postLogin must run
     * before a successful login result arrives, or these lateinit reads throw.
     */
    private lateinit var redirectUrl : String
    private lateinit var pw             : String

    private var modDate : String? = null

    private lateinit var progressbarBinding : ProgressBarBinding
    private lateinit var webviewChromeClient           : WebviewChromeClient
    private lateinit var webviewClientListener      : WebviewClientListener
    private lateinit var webviewChromeListener      : WebviewChromeListener

    /**
     * Created only by initLocation; until then pause and resume skip it and locationInfo reports
     * location as unavailable.
     */
    private var mLocationUpdatesService : LocationHelper? = null
    /**
     * Replaced with a new callback on every resume, so the one unregistered on pause is the one
     * registered last.
     */
    private lateinit var mNetworkCallback       : ConnectivityManager.NetworkCallback

    private var backAction : String? = null

    /**
     * The no-network screen last shown by onLost; onAvailable removes it.
     */
    private var noNetworkFragment : NoNetworkFragment? = null

    /**
     * Built in onAttach and removed in onDetach.
     */
    private lateinit var callback : OnBackPressedCallback

    /**
     * Registered while the fragment is being constructed, since the Activity Result API requires
     * registration before the fragment is created. The result goes to the web view's pending file
     * callback: an OK result becomes the picked URIs via FileChooserParams.parseResult, anything
     * else passes null, which tells the web view the choice was cancelled. A null result object
     * leaves the callback untouched.
     */
    private val requestIntent: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult? ->
        result?.let {
            if (webviewChromeClient.mFilePathCallback != null) {
                if (it.resultCode == Activity.RESULT_OK) {
                    webviewChromeClient.mFilePathCallback?.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            it.resultCode,
                            it.data
                        )
                    )
                } else {
                    if (webviewChromeClient.mFilePathCallback != null) {
                        webviewChromeClient.mFilePathCallback?.onReceiveValue(null)
                    }
                }
            }
        }
    }

    /**
     * newInstance stores param1 as "url", the start address, and param2 as "interfacePrefix", the
     * bridge name, both read back in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1:String,param2:String) =
            WebviewFragment().apply {
                arguments = Bundle().apply {
                    putString("url",param1)
                    putString("interfacePrefix",param2)
                }
            }
    }

    override fun onClick(view: View?) {

    }


    /**
     * Login and logout results from the view model drive the screen changes; each acts only on a
     * Success result.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.logoutData) {
            logoutResultScreen(it)
        }
        LiveDataObserver.observe(this, viewModel.loginData) {
            loginScreen(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from the start, so while the fragment is attached, back presses come here and
        // step back through the web view's history when there is one.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack()
                }
            }
        }

        // Tied to this fragment's lifecycle as owner, and also removed explicitly in onDetach.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            startUrl = it.getString("url")
            interfacePrefix = it.getString("interfacePrefix")
        }
    }

    /**
     * initWebview depends on the arguments read in onCreate, so it runs only after onCreate.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressbarBinding = binding.progressBar
        viewModel.getAndroidOpt()
        initWebview()
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebview() {
        // Creates the listeners and the chrome client first, since these lateinit fields are
        // assigned to the web view below.
        initWebviewItem()

        binding.webView.apply {
            // Throws if no "url" argument was supplied.
            AuthManager.setupWebView(binding.webView, startUrl!!)

            if (interfacePrefix.isNullOrEmpty()) {
                addJavascriptInterface(
                    WebviewFragmentInterface(mContext, this@WebviewFragment),
                    "callAndroid"
                )
            } else {
                addJavascriptInterface(
                    WebviewFragmentInterface(mContext, this@WebviewFragment),
                    interfacePrefix!!
                )
            }
            webChromeClient = webviewChromeClient
            webViewClient = WebviewClient(mContext, webviewClientListener)
            requestFocus(View.FOCUS_DOWN)
        }
    }

    private fun initWebviewItem() {
        webviewChromeListener = object : WebviewChromeListener {
        }
        // The client listener also implements the chrome listener interface; this same object is
        // passed to InquiryDialog in webModalView.
        webviewClientListener = object : WebviewClientListener, WebviewChromeListener {

            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ) {
                // If request is null, Kotlin's toString on the nullable url yields the text
                // "null".
                val url = request?.url.toString()
                view?.run { shouldOverrideUrlHandler(view, url) }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Records each started page for isOwnPage, which gates every bridge request.
                pageUrl = url
            }

            override fun onPageFinished(view: WebView?, url: String?) {
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
            }

            // Only main-frame requests act; errors on images, scripts and other sub-resources are
            // ignored.
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                val statusCode = errorResponse?.statusCode
                when (statusCode) {
                    //권한없음
                    403 -> if (request?.isForMainFrame == true) {
                        // Forbidden on the page itself: clears the login locally, opens the login
                        // screen and finishes the host activity without contacting the server.
                        AuthManager.logout(mContext)
                        startActivity(IntentFactory.createIntentWithFlags(mContext, LoginView::class.java))
                        mActivity.finish()
                    }
                    //로그인 풀림
                    401 -> if (request?.isForMainFrame == true) {
                        // Unauthorized asks the server to log out; the success result then reaches
                        // logoutResultScreen, which performs the same local logout and navigation.
                        viewModel.postLogout()
                    }
                    else -> {}
                }
            }
        }

        webviewChromeClient = object : WebviewChromeClient(mContext, webviewChromeListener) {

            // Needs camera, storage and audio permissions together, passed to the helper with
            // request code 1. With them, the picker for type opens; without them, a dialog's
            // action cancels the pending file callback and opens this app's settings.
            override fun runCamera(allowMultiple: Boolean, type: Int, choicetype: Int, mode: Array<String>?) {
                val hasPermission = PermissionHelper.hasPermissionsOrRequest(PermissionHelper.cameraPermissions + PermissionHelper.storagePermissions + PermissionHelper.audioPermissions, 1, mContext, mActivity)
                if (hasPermission) {
                    webInputHandler(allowMultiple, type)
                } else {
                    RensaNiaApplication.showDialog(
                        mContext, "", mContext.getString(R.string.popup_need_access)
                    ) {
                        // Answering null ends the pending file request as cancelled before the
                        // user leaves for settings.
                        webviewChromeClient.mFilePathCallback?.onReceiveValue(null)
                        mActivity.startActivity(IntentFactory.createAppSettingsIntent(mContext))
                    }
                }
            }
        }
    }

    private fun webInputHandler(allowMultiple: Boolean, type: Int) {
        // Type 0 opens a general file chooser, 1 an image picker and 2 a video picker;
        // allowMultiple is passed only to the last two.
        when (type) {
            0 -> {
                requestIntent.launch(IntentFactory.createFileChooserIntent())
            }
            1 -> {
                requestIntent.launch(IntentFactory.createImageIntent(allowMultiple))
            }
            2 -> {
                requestIntent.launch(IntentFactory.createVideoIntent(allowMultiple))
            }
            else -> {

            }
        }
    }

    /**
     * Stores pw and redirectUrl for loginScreen, then sends a login request whose token field
     * carries the device UUID from DeviceUuidFactory, along with the saved launch token.
     */
    fun postLogin(
        loginId: String,
        pw: String,
        redirectUrl: String
    ) {
        this.redirectUrl = redirectUrl
        this.pw = pw
        val platForm = Const.PLATFORM
        val fcmRegDivCd = Const.REG_DIV_CD
        val fcmToken = DeviceUuidFactory(mContext).getDeviceUuid().toString()
        val launchToken = PrefUtil.getLaunchToken(mContext)
        viewModel.postLogin(LoginRequest(loginId, pw, platForm, fcmRegDivCd, fcmToken, launchToken))
    }

    private fun logoutResultScreen(logoutData: Resource<Boolean>) {
        if (logoutData is Resource.Success) {
            AuthManager.logout(mContext)
            startActivity(IntentFactory.createIntentWithFlags(mContext, LoginView::class.java))
            activity?.finish()
        }
    }

    /**
     * On success, the password given to postLogin is put into the response before it is stored,
     * and the web view then loads the server address joined with redirectUrl, sending the app's
     * headers. For example, a redirect of "/my/page.do" loads getServerUrl() followed by that
     * path. Results other than Success change nothing.
     */
    internal fun loginScreen(loginData: Resource<LoginResponse>) {
        if (loginData is Resource.Success) {
            loginData.data!!.pw = pw
            AuthManager.saveLoginInfo(loginData.data, mContext)
            binding.webView.loadUrl(
                URLManager.getServerUrl() + redirectUrl,
                RensaNiaApplication.getHeaders()
            )
        }
    }

    /** False while the web view shows a page of another site, reached from the opened one; the bridge then does nothing. */
    fun isOwnPage() = URLManager.isOwnPage(pageUrl, startUrl)

    /**
     * Dispatches on toNative.type, compared with the names of Enums.WebviewType constants. Unknown
     * types, and every request made while isOwnPage is false, get no reply. Finish steps back in
     * history rather than closing the screen, and Logout sends no reply of its own.
     */
    fun toNative(toNative: ToNative) {
        if (!isOwnPage()) return
        binding.webView.let {
            when(toNative.type) {
                Enums.WebviewType.InitWebview.name -> {
                    nativeWebView(toNative)
                }
                Enums.WebviewType.Finish.name -> {
                    mActivity.runOnUiThread {
                        binding.webView.goBack()
                    }
                }
                Enums.WebviewType.Browser.name -> {
                    webBrowser(toNative)
                }
                Enums.WebviewType.Logout.name -> {
                    viewModel.postLogout()
                }
                Enums.WebviewType.Modal.name -> {
                    webModalView(toNative)
                }
                Enums.WebviewType.LoadUrl.name -> {
                    handlerLoadUrl(toNative)
                }
                Enums.WebviewType.SelectTab.name -> {
                    handlerSelectTab(toNative)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Opens MainView with a SelectTab built from the request's type, landing type and url, then
     * finishes the current activity; no reply is posted to the page.
     */
    private fun handlerSelectTab(data: ToNative) {
        mActivity.runOnUiThread {
            val param:Parameter = data.parameter
            val intent: Intent = IntentFactory.createIntentWithFlags(mContext, MainView::class.java)
                .putExtra("SELECT_TAB", SelectTab(param.type, param.landingType, param.url))

            this.startActivity(intent)
            this@WebviewFragment.mActivity.finish()
        }
    }

    /**
     * Runs on the UI thread because web view methods must be called there. When isHistoryClear is
     * "Y", history is cleared first. The URL is then loaded with the app's headers only when
     * isLogin is exactly "Y" or "N", so any other value loads nothing.
     */
    private fun handlerLoadUrl(data: ToNative) {
        mActivity.runOnUiThread {
            val param:Parameter = data.parameter

            if (param?.isHistoryClear == "Y") {
                binding.webView.clearHistory()
            }

            // 로그인이 되어있지 않은 경우 URL로 이동
            if (param?.isLogin == "N") {
                binding.webView.loadUrl(param.url!!, RensaNiaApplication.getHeaders())
            } else if (param?.isLogin == "Y"){
                binding.webView.loadUrl(param.url!!, RensaNiaApplication.getHeaders())
            }
        }
    }

    /**
     * QnA detail links are rewritten from their qnaId query value; for example,
     * ".../cw/qna/detail.do?qnaId=42" becomes URLManager.getQNADetail(42). The link is then shown
     * in an InquiryDialog that shares this screen's chrome client and client listener. A missing
     * url, a missing or non-numeric qnaId, or a failing dialog turns the reply into a fail.
     */
    private fun webModalView(data: ToNative) {
        mActivity.runOnUiThread {
            try {
                if (data.parameter.url!!.contains("/cw/qna/detail.do")) {
                    data.parameter.url = URLManager.getQNADetail(Uri.parse(data.parameter.url).getQueryParameter("qnaId")!!.toLong())
                }

                val inquiryDialog = InquiryDialog(mContext, R.style.NewDialog, data.parameter.url, mActivity, webviewChromeClient, webviewClientListener, "문의하기")
                inquiryDialog.show()

                webViewLoadUrl(FromNative.ok(data.type, data.command))
            } catch (e: Exception) {
                webViewLoadUrl(FromNative.fail(data.type, data.command))
            }
        }
    }

    /**
     * Opens the url outside the app with a view intent and replies ok. QnA detail links are
     * instead rewritten as in webModalView and passed to it, and it sends its own reply. A null
     * url, or an exception such as no activity being able to open the link, replies fail.
     */
    private fun webBrowser(data: ToNative) {
        try {
            data.parameter?.url?.let {param ->
                if (param.contains("/cw/qna/detail.do")) {
                    data.parameter.url = URLManager.getQNADetail(Uri.parse(data.parameter.url).getQueryParameter("qnaId")!!.toLong())
                    webModalView(data)
                } else {
                    startActivity(IntentFactory.createViewUrlIntent(param))
                    webViewLoadUrl(FromNative.ok(data.type, data.command))
                }
            }?: run {
                webViewLoadUrl(FromNative.fail(data.type, data.command))
            }
        } catch (e : Exception) {
            webViewLoadUrl(FromNative.fail(data.type, data.command))
        }
    }

    /**
     * Sets the host's title when the request carries one and replies ok with an empty command; an
     * exception replies fail with the unauthorization message name.
     */
    private fun nativeWebView(data: ToNative) {
        try {
            data.parameter.title?. let {
                activityViewModel.changeTitle(it)
            }
            data.let {
                webViewLoadUrl(FromNative.ok(it, ""))
            }
        } catch (e : Exception) {
            webViewLoadUrl(FromNative.fail(data, Enums.WebviewFailMsg.unauthorization .name))
        }
    }

    /**
     * Requests whose nullCheck is true get no reply. Otherwise the FromNative is serialized by
     * Gson and run as a javascript: URL that posts it to the page's own origin, so the page
     * receives it as a message event. Exceptions while loading are dropped.
     */
    private fun webViewLoadUrl(fromNative: FromNative) {
        val on = !fromNative.nullCheck
        if (on && binding != null) {
            // Replies may be built off the UI thread, and the web view accepts calls only on it.
            mActivity.runOnUiThread {
                try {
                    val param: String = Gson().toJson(fromNative)
                    val url: String =
                        "javascript:window.postMessage(" + param + ",window.location.origin)"

                    binding.webView.loadUrl(url)
                } catch (e : java.lang.Exception) {

                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        callback.remove()
    }

    /**
     * Pause and resume mirror each other: the web view, location updates and the network callback
     * stop on pause and start again on resume.
     */
    override fun onPause() {
        super.onPause()

        binding.webView.onPause()

        mLocationUpdatesService?.stopUpdates()

        unRegisterNetworkCallback()
    }

    override fun onResume() {
        super.onResume()

        binding.webView.onResume()

        registerNetworkCallback()
        mLocationUpdatesService?.startUpdates()
    }

    /**
     * Exceptions are swallowed, which covers a pause before any callback was registered, while the
     * lateinit field is still unset.
     */
    private fun unRegisterNetworkCallback() {
        try {
            val connectivityManager = mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(mNetworkCallback)
        } catch (e : Exception) {

        }
    }

    private fun registerNetworkCallback() {
        val connectivityManager = mActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val builder = NetworkRequest.Builder()

        // Connectivity callbacks arrive off the main thread, hence runOnUiThread before touching
        // fragments.
        mNetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (noNetworkFragment != null) {
                    mActivity.runOnUiThread {
                        removeFragment(noNetworkFragment!!)
                    }
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                mActivity.runOnUiThread {
                    // A new no-network screen is created on every loss and shown in the
                    // R.id.fragment container with a back stack entry.
                    noNetworkFragment = NoNetworkFragment.newInstance(1)
                    replaceFragment(noNetworkFragment!!, "NoNetworkFragment")
                }
            }
        }

        connectivityManager.registerNetworkCallback(builder.build(), mNetworkCallback)
    }

    /**
     * Shows the container view first and removes the fragment if it is already added, then
     * replaces it through the host activity's fragment manager, which must be present.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        val v = binding.fragment
        show(v)
        if (fragment.isAdded) {
            removeFragment(fragment)
        }
        activity?.supportFragmentManager!!.beginTransaction()
            .replace(R.id.fragment, fragment, tag)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Hides the container even when the fragment is not added; the removal itself happens only for
     * an added fragment.
     */
    private fun removeFragment(fragment: Fragment?) {
        val v = binding.fragment
        hide(v)
        if (fragment?.isAdded == true) {
            activity?.supportFragmentManager!!.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    private fun shouldOverrideUrlHandler(webView: WebView, url: String) {
        if (!url.contains("main.do")) {
            if (url.startsWith("rensania")) {
                if (url.contains("rensania://title")) {
                    webView.loadUrl("javascript:location.href='rensania://getPageTitle=' + get_page_title();")
                } else if (url.startsWith("rensania://getPageTitle=")) {
                    val title = Gson().fromJson(url.replace("rensania://getPageTitle=", ""), WebviewTitleResponse::class.java)
                    activityViewModel.changeTitle(URLDecoder.decode(title.value, "UTF-8"))
                } else if (url.startsWith("rensania://getBrowserOpen=")) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.replace("rensania://getBrowserOpen=", "")))
                    startActivity(intent)
                }

            } else if (URLManager.isServerUrl(url)) {
                webView.loadUrl(url, RensaNiaApplication.getHeaders())
            } else {
                webView.loadUrl(url)

            }
        }
    }

    /**
     * Stops any running helper before replacing it, so only one receives updates, and returns
     * whether the new one started.
     */
    fun initLocation() : Boolean {
        mLocationUpdatesService?.stopUpdates()
        mLocationUpdatesService = LocationHelper(mContext)
        return mLocationUpdatesService!!.startUpdates()
    }

    /**
     * Reports false when the check throws, instead of propagating the exception.
     */
    fun isWebviewHistory(): Boolean {
        return try {
            binding.webView.canGoBack()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Without a helper or a last known fix, the result is LocationInfo(false); otherwise it is
     * marked available and copies the fix's fields in order.
     */
    fun locationInfo() : LocationInfo {
        if (mLocationUpdatesService == null) return LocationInfo(false)

        val location = mLocationUpdatesService!!.lastLocation
            ?: return LocationInfo(false)

        return LocationInfo(true, location.accuracy, location.altitude, location.bearing, location.elapsedRealtimeNanos, location.latitude, location.longitude, location.speed, location.time)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
