/*
 * Shows a web page in an activity and links it to native screens, the browser, login, file pickers
 * and location. onCreate reads the intent extras, then initWebview wires listeners, clients, a
 * JavaScript interface and back-key handling. Page requests reach toNative, which answers only
 * while isOwnPage holds and dispatches on the message type. Replies go back into the page through
 * webViewLoadUrl. postLogin must run before a login result arrives, because loginScreen reads the
 * redirect and password it stores; onResume and onPause pair the network-callback and
 * location-update registrations.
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
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.PermissionHelper
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProgressBarBinding
import app.binding.WebViewBinding
import app.dialog.InquiryDialog
import app.fragments.NoNetworkFragment
import java.net.URLDecoder
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.location.LocationInfo
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.web_view.FromNative
import kr.rensania.data.dto.web_view.SelectTab
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.data.dto.web_view.WebviewTitleResponse
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.network.WebviewChromeClient
import kr.rensania.network.WebviewClient
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.web_view.WebviewViewModel
import kr.rensania.util.Const
import kr.rensania.util.DeviceUuidFactory
import kr.rensania.util.Enums
import kr.rensania.util.PrefUtil
import kr.rensania.network.WebviewChromeListener
import kr.rensania.network.WebviewClientListener
import kr.rensania.ui.web_view.LocationHelper

/**
 * Activity built on the generated Hilt_WebviewView base, and also its own click listener for the
 * title bar's back button.
 */
@AndroidEntryPoint
class WebviewView : Hilt_WebviewView(), View.OnClickListener {

    /**
     * Intent extra keys read in onCreate, plus the key under which handlerCertification returns
     * its result to the caller.
     */
    companion object {
        const val URL = "url"
        const val INTERFACE_PREFIX = "interfacePrefix"
        const val MOD_DATE = "modDate"
        /**
         * The value "MAIN" under this key makes onBackPressed open MainView instead of the normal
         * back step.
         */
        const val BACK_ACTION_MAIN = "BACK_ACTION"
        const val TYPE = "type"
        const val TITLE = "title"
        const val loginPassIntentKey = "LOGIN_PASS"
    }

    private lateinit var binding: WebViewBinding
    /**
     * The page the web view last reported starting, null before the first. The bridge answers
     * only pages of the app's own servers or of the site the screen was opened on.
     */
    @Volatile private var pageUrl: String? = null
    private lateinit var titlebarManager: TitleBar
    private lateinit var webviewChromeListener: WebviewChromeListener
    private lateinit var webviewClientListener: WebviewClientListener
    private lateinit var webviewChromeClient: WebviewChromeClient
    private lateinit var progressbarBinding: ProgressBarBinding
    private var startUrl: String? = null
    private var interfacePrefix: String? = null
    private var modDate: String? = null
    private var backAction: String? = null
    private var title: String? = null
    /**
     * Set only by postLogin and read by loginScreen; a successful login result seen before
     * postLogin would throw on this uninitialized property.
     */
    private lateinit var redirectUrl: String
    private var mLocationUpdatesService: LocationHelper? = null
    private lateinit var pw: String
    /**
     * A new callback is created on each onResume and unregistered in onPause, so at most one is
     * expected to be registered at a time.
     */
    private lateinit var mNetworkCallback: ConnectivityManager.NetworkCallback
    /**
     * Request code handed to the permission request for the camera, storage and audio group.
     */
    private val permissionCamera = 1

    val viewModel: WebviewViewModel by viewModels()

    /**
     * Registered when the activity is built, as the Activity Result API requires before the
     * activity starts. The file chooser's outcome goes to the pending web file callback, and
     * parseResult turns the returned intent into the URI array the page expects.
     */
    private val requestIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            webviewChromeClient.mFilePathCallback?.let { filePathCallback ->
                if (result.resultCode == Activity.RESULT_OK) {
                    filePathCallback.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            result.resultCode,
                            result.data
                        )
                    )
                } else {
                    // Delivering null on cancel completes the page's file input, so the page can
                    // open the chooser again later.
                    webviewChromeClient.mFilePathCallback?.onReceiveValue(null)
                }
            }
        }

    override fun initViewBinding() {
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Reads binding, so it relies on initViewBinding having run first.
     */
    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle("")
        // The left button routes through onClick to onBackPressed, the same path the hardware back
        // key takes.
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
    }

    override fun observeViewModel() {
        observe(viewModel.logoutData, ::logoutScreen)
        observe(viewModel.loginData, ::loginScreen)
    }

    /**
     * On success, stores the login info with the password kept by postLogin, then loads the server
     * URL joined directly to redirectUrl with the app headers. The join adds no separator, so
     * redirectUrl must begin with its own path. Any state other than Success closes the screen.
     */
    internal fun loginScreen(resource: Resource<LoginResponse>) {
        if (resource is Resource.Success) {
            val result = resource.data!!
            result.pw = this.pw
            AuthManager.saveLoginInfo(result, this)
            binding.webView.loadUrl(URLManager.getServerUrl() + redirectUrl, RensaNiaApplication.getHeaders())
        } else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // startUrl is later dereferenced with !! in initWebview, so starting without the URL extra
        // throws.
        intent?.run {
            startUrl = getStringExtra(URL)
            interfacePrefix = getStringExtra(INTERFACE_PREFIX)
            modDate = getStringExtra(MOD_DATE)
            backAction = getStringExtra(BACK_ACTION_MAIN)
            // The literal "title" matches the TITLE key. A non-empty value here pins the title
            // bar, as setTitle shows.
            title = getStringExtra("title")
        }
        viewModel.getAndroidOpt()
        initWebview()
    }

    /**
     * runOnUiThread runs the block at once when already on the main thread and posts it otherwise,
     * so these handlers work from whatever thread toNative is called on.
     */
    private fun handlerSelectTab(tn: ToNative) {
        runOnUiThread {
            val param = tn.parameter
            startActivity(
                IntentFactory.createIntentWithFlags(this, MainView::class.java)
                    .putExtra("SELECT_TAB", SelectTab(param.type, param.landingType, param.url))
            )
            finish()
        }
    }

    private fun handlerLoadUrl(tn: ToNative) {
        runOnUiThread {
            val param = tn.parameter
            // "Y" clears the back history before the load, so back cannot return to earlier pages.
            if (param.isHistoryClear == "Y") binding.webView.clearHistory()
            // Only "N" and "Y" load the URL; any other or null value loads nothing.
            when (param.isLogin) {
                "N" -> binding.webView.loadUrl(param.url!!, RensaNiaApplication.getHeaders())
                "Y" -> binding.webView.loadUrl(
                    param.url!!,
                    RensaNiaApplication.getHeaders()
                )
            }
        }
    }


    /**
     * With a non-null pass, the caller receives RESULT_OK and the pass under LOGIN_PASS before
     * this screen closes; a null pass does nothing.
     */
    private fun handlerCertification(tn: ToNative) {
        val pass = tn.parameter.pass
        pass?.let {
            runOnUiThread {
                setResult(RESULT_OK, Intent(this, LoginView::class.java).putExtra(loginPassIntentKey, pass))
                if (!this.isFinishing) finish()
            }
        }
    }

    /**
     * Builds the listeners and the chrome client that initWebview installs. It must run before
     * webviewChromeClient is read by the result callback or the permission dialog.
     */
    private fun initWebviewItem() {
        webviewChromeListener = object : WebviewChromeListener {}
        webviewClientListener = object : WebviewClientListener, WebviewChromeListener {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) { pageUrl = url }
            override fun onPageFinished(view: WebView?, url: String?) {
                // Skips title lookup while the activity is closing.
                if (this@WebviewView.isFinishing) return
                binding.webView.evaluateJavascript("get_page_title()") { value ->
                    val result: WebviewTitleResponse
                    try {
                        // evaluateJavascript hands back the result as a JSON string literal. For
                        // example, `"{\"value\":\"Home\"}"` loses its outer quotes and every
                        // backslash, giving `{"value":"Home"}` for Gson. A null value or a page
                        // without get_page_title throws, the catch swallows it, and the title
                        // stays unchanged.
                        val sc = value!!.substring(1, value.length - 1).replace("\\\\".toRegex(), "")
                        result = Gson().fromJson(sc, WebviewTitleResponse::class.java)
                        this@WebviewView.runOnUiThread {
                            // The value is URL-decoded as UTF-8 before display.
                            setTitle(URLDecoder.decode(result.value, "UTF-8"))
                        }
                    } catch (e: Exception) {
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {

            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                when (errorResponse?.statusCode) {
                    // Only a 401 or 403 on the main frame closes the screen; the same codes on
                    // images, scripts or frames are ignored.
                    403, 401 -> if (request?.isForMainFrame == true) this@WebviewView.finish() //unauthorized
                    else -> {}
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ) {
                val url = request?.url.toString()
                if (view != null) {
                    this@WebviewView.shouldOverrideUrlHandler(view, url)
                }
            }
        }
        // Chrome client whose camera hook asks for camera, storage and audio permissions together
        // before any chooser opens.
        webviewChromeClient =
            object : WebviewChromeClient(this, webviewChromeListener) {
                override fun runCamera(
                    fileMode: Boolean,
                    i: Int,
                    method: Int,
                    acceptTypes: Array<String>?
                ) {

                    val allPermissions =
                        PermissionHelper.cameraPermissions + PermissionHelper.storagePermissions + PermissionHelper.audioPermissions

                    val allGranted = PermissionHelper.hasPermissionsOrRequest(
                        permissions = allPermissions,
                        requestCode = permissionCamera,
                        context = this@WebviewView.baseContext,
                        activity = this@WebviewView,
                    )

                    if (allGranted) {
                        // The second argument becomes the action type that selects the file, image
                        // or video picker.
                        webInputHandler(fileMode, i)
                    } else {
                        val message = getString(R.string.popup_need_access)
                        // Clears the pending file callback so the page's input completes, then
                        // opens this app's settings page.
                        RensaNiaApplication.showDialog(this@WebviewView, "", message) {
                            webviewChromeClient.mFilePathCallback?.onReceiveValue(null)
                            startActivity(IntentFactory.createAppSettingsIntent(this@WebviewView))
                        }
                    }
                }
            }
    }

    /**
     * Order matters: listeners first, then AuthManager setup with the start URL, the JavaScript
     * bridge, both clients and the key listener.
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebview() {
        initWebviewItem()
        val webview = binding.webView
        AuthManager.setupWebView(
            webView = webview, startUrl = startUrl!!
        )
        // A null or empty prefix exposes the bridge as callAndroid; otherwise the bridge uses the
        // given prefix, and the second test is simply the complement.
        if (TextUtils.isEmpty(interfacePrefix)) {

            webview.addJavascriptInterface(
                WebviewViewInterface(this, this),
                "callAndroid"
            )

        } else if (!TextUtils.isEmpty(interfacePrefix)) {
            webview.addJavascriptInterface(
                WebviewViewInterface(this, this),
                interfacePrefix!!
            )
        }
        webview.webChromeClient = webviewChromeClient
        webview.webViewClient = WebviewClient(this, webviewClientListener)
        webview.requestFocus(View.FOCUS_DOWN)
        // Back on key-down runs onBackPressed. Returning true for both down and up of BACK keeps
        // the web view's own back navigation from also acting; other keys return false and pass
        // through.
        webview.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        onBackPressed()
                    }
                }
            }
            return@OnKeyListener keyCode == KeyEvent.KEYCODE_BACK
        })
    }

    private fun registerNetworkCallback() {
        val mConnectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = NetworkRequest.Builder()
        mNetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                this@WebviewView.runOnUiThread {
                    // When no tagged fragment exists, a fresh, unadded one is passed, so
                    // removeFragment only hides the container.
                    removeFragment(supportFragmentManager.findFragmentByTag("NoNetworkFragment") ?: NoNetworkFragment())
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                this@WebviewView.runOnUiThread {

                    // Each loss pushes a new NoNetworkFragment with a back-stack entry, so back
                    // can dismiss it.
                    replaceFragment(
                        NoNetworkFragment.newInstance(1),
                        "NoNetworkFragment"
                    )
                }
            }
        }
        mConnectivityManager.registerNetworkCallback(builder.build(), mNetworkCallback)
    }

    /**
     * The container is hidden even when the fragment was never added.
     */
    private fun removeFragment(frag: Fragment) {
        val root = binding.fragmentContainer
        hide(root)
        if (frag.isAdded) supportFragmentManager.beginTransaction().remove(frag).commit()
    }

    private fun replaceFragment(frag: Fragment, tag: String) {
        val root = binding.fragmentContainer
        show(root)
        // A fragment from newInstance is never added yet, so this removal applies only to one
        // passed in already attached.
        if (frag.isAdded) removeFragment(frag)
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, frag, tag)
            .addToBackStack(null).commit()
    }

    /**
     * An extra title always wins. With an extra of "Notice", a page title of "Home" is ignored.
     */
    private fun setTitle(name: String) {
        if (title.isNullOrEmpty()) titlebarManager.setTitle(name)
        else titlebarManager.setTitle(title!!)
    }

    /**
     * Keeps redirectUrl and pw for loginScreen, then sends a request carrying the platform codes,
     * this device's UUID and the stored launch token.
     */
    fun postLogin(loginId: String, pw: String, redirectUrl: String) {
        this.redirectUrl = redirectUrl
        this.pw = pw
        val pl = LoginRequest(
            loginId,
            pw,
            Const.PLATFORM,
            Const.REG_DIV_CD,
            DeviceUuidFactory(this).deviceUuid.toString(),
            PrefUtil.getLaunchToken(this)
        )
        viewModel.postLogin(pl)
    }

    /**
     * Checks run in order. Any URL containing "main.do" closes the screen, even a rensania one.
     * Custom-scheme URLs matching no sub-case are dropped. Other sites load without the app
     * headers, and the app's own servers load with them.
     */
    private fun shouldOverrideUrlHandler(view: WebView, url: String) {
        when {
            url.contains("main.do") -> finish()
            url.startsWith("rensania") -> when {
                // Makes the page navigate to a getPageTitle URL carrying its title, which returns
                // through this handler into the next branch.
                url.contains("rensania://title") -> view.loadUrl("javascript:location.href='rensania://getPageTitle=' + get_page_title();")
                url.startsWith("rensania://getPageTitle=") -> {
                    // The rest of the URL is parsed directly as the title JSON.
                    val sc = url.replace("rensania://getPageTitle=", "")
                    val webviewTitleResponse: WebviewTitleResponse =
                        Gson().fromJson(sc, WebviewTitleResponse::class.java)
                    this@WebviewView.runOnUiThread {
                        setTitle(URLDecoder.decode(webviewTitleResponse.value, "UTF-8"))
                    }
                }
                url.startsWith("rensania://getBrowserOpen=") -> {
                    // Hands the URL after the prefix to whatever app handles ACTION_VIEW.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data =
                        Uri.parse(url.replace("rensania://getBrowserOpen=", ""))
                    this@WebviewView.startActivity(intent)
                }
            }
            !URLManager.isServerUrl(url) -> view.loadUrl(url)
            else -> view.loadUrl(url, RensaNiaApplication.getHeaders())
        }
    }

    /** False while the web view shows a page of another site, reached from the opened one; the bridge then does nothing. */
    fun isOwnPage() = URLManager.isOwnPage(pageUrl, startUrl)

    /**
     * Does nothing unless the current page is the app's own. The message type is compared with the
     * enum names, and unknown types are ignored. Finish goes through onBackPressed, so it honours
     * backAction.
     */
    fun toNative(toNative: ToNative) {
        if (!isOwnPage()) return
        val type = toNative.type
        when {
            type == Enums.WebviewType.InitWebview.name -> nativeWebView(toNative)
            type == Enums.WebviewType.Finish.name -> onBackPressed()
            type == Enums.WebviewType.Browser.name -> webBrowser(toNative)
            type == Enums.WebviewType.Logout.name -> viewModel.postLogout()
            type == Enums.WebviewType.Modal.name -> webModalView(toNative)
            type == Enums.WebviewType.Certification.name -> handlerCertification(toNative)
            type == Enums.WebviewType.LoadUrl.name -> handlerLoadUrl(toNative)
            type == Enums.WebviewType.SelectTab.name -> handlerSelectTab(toNative)
        }
    }

    private fun nativeWebView(tn: ToNative) {
        try {
            val title = tn.parameter.title
            title?.let {
                runOnUiThread { setTitle(it) }
            }
            // Replies ok after applying any title; an exception instead replies with the
            // unauthorization failure.
            webViewLoadUrl(FromNative.ok(tn, ""))
        } catch (e: Exception) {
            webViewLoadUrl(FromNative.fail(tn, Enums.WebviewFailMsg.unauthorization.name))
        }
    }

    /**
     * Type 0 opens a general file chooser, 1 an image picker and 2 a video picker, with fileMode
     * passed to the last two; other values launch nothing.
     */
    private fun webInputHandler(fileMode: Boolean, actionType: Int) {
        when (actionType) {
            0 -> requestIntent.launch(IntentFactory.createFileChooserIntent())
            1 -> requestIntent.launch(IntentFactory.createImageIntent(fileMode))
            2 -> requestIntent.launch(IntentFactory.createVideoIntent(fileMode))
        }
    }

    private fun webBrowser(tn: ToNative) {
        try {
            if (tn.parameter.url != null) {
                // QnA detail links are rebuilt from their qnaId and shown in the in-app dialog.
                // For example, ".../cw/qna/detail.do?qnaId=42" becomes
                // URLManager.getQNADetail(42). A missing or non-numeric qnaId throws and ends in
                // the fail reply.
                if (tn.parameter.url!!.contains("/cw/qna/detail.do")) {
                    tn.parameter.url =
                        URLManager.getQNADetail(
                            Uri.parse(tn.parameter.url)
                                .getQueryParameter("qnaId")!!.toLong()
                        )
                    webModalView(tn)
                } else {
                    // Other URLs open in an outside app, and the page is told ok.
                    startActivity(IntentFactory.createViewUrlIntent(tn.parameter.url!!))
                    webViewLoadUrl(FromNative.ok(tn.type, tn.command))
                }
            } else {
                webViewLoadUrl(FromNative.fail(tn.type, tn.command))
            }
        } catch (e: Exception) {
            webViewLoadUrl(FromNative.fail(tn.type, tn.command))
        }
    }

    private fun webModalView(tn: ToNative) {
        this.runOnUiThread {
            try {
                if (tn.parameter.url!!.contains("/cw/qna/detail.do")) {
                    tn.parameter.url =
                        URLManager.getQNADetail(
                            Uri.parse(tn.parameter.url)
                                .getQueryParameter("qnaId")!!.toLong()
                        )
                }
                // The dialog reuses this activity's chrome client and client listener.
                InquiryDialog(
                    this,
                    R.style.NewDialog,
                    tn.parameter.url,
                    this, webviewChromeClient, webviewClientListener, "문의하기"
                ).show()
                webViewLoadUrl(FromNative.ok(tn.type, tn.command))
            } catch (e: Exception) {
                webViewLoadUrl(FromNative.fail(tn.type, tn.command))
            }
        }
    }

    /**
     * Unless nullCheck is set, the reply is serialized with Gson and delivered by
     * window.postMessage, with the page's own origin as the target origin.
     */
    private fun webViewLoadUrl(fn: FromNative) {
        if (!fn.nullCheck) {
            runOnUiThread { binding.webView.loadUrl("javascript:window.postMessage(" + Gson().toJson(fn) + ",window.location.origin)") }
        }
    }

    /**
     * Location updates restart only if initLocation has already created the helper.
     */
    override fun onResume() {
        super.onResume()
        registerNetworkCallback()
        mLocationUpdatesService?.startUpdates()
    }

    /**
     * Stops any earlier helper before replacing it so two never run together, and returns whether
     * the new one started.
     */
    fun initLocation(): Boolean {
        mLocationUpdatesService?.stopUpdates()
        mLocationUpdatesService = LocationHelper(this)
        return mLocationUpdatesService!!.startUpdates()
    }

    override fun onPause() {
        super.onPause()
        mLocationUpdatesService?.stopUpdates()
        unRegisterNetworkCallback()
    }

    /**
     * Unregistering a second time after onPause throws; the catch in unRegisterNetworkCallback
     * absorbs it, as it does when no callback was ever created.
     */
    override fun onDestroy() {
        super.onDestroy()
        unRegisterNetworkCallback()
    }

    private fun unRegisterNetworkCallback() {
        try {
            val mConnectivityManager =
                this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            mConnectivityManager.unregisterNetworkCallback(mNetworkCallback)
        } catch (e: Exception) {
        }
    }

    /**
     * An empty backAction or any value other than "MAIN" takes the normal back step. "MAIN" opens
     * MainView and leaves this activity open.
     */
    override fun onBackPressed() {
        if (TextUtils.isEmpty(backAction)) {
            this.runOnUiThread { super.onBackPressed() }
        } else if (backAction == "MAIN") {
            startActivity(IntentFactory.createIntentWithFlags(this, MainView::class.java))
        } else {
            this.runOnUiThread { super.onBackPressed() }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.leftIVBtn -> onBackPressed()
        }
    }

    /**
     * Reports authorization false until initLocation has made a helper and that helper has a fix;
     * otherwise it copies the last fix's fields.
     */
    fun locationInfo(): LocationInfo {
        if (mLocationUpdatesService != null) {
            val currentLocation = mLocationUpdatesService!!.lastLocation
            return if (currentLocation != null) {
                LocationInfo(
                    authorization = true,
                    accuracy = currentLocation.accuracy,
                    altitude = currentLocation.altitude,
                    bearing = currentLocation.bearing,
                    elapsedRealtimeNanos = currentLocation.elapsedRealtimeNanos,
                    latitude = currentLocation.latitude,
                    longitude = currentLocation.longitude,
                    speed = currentLocation.speed,
                    getTime = currentLocation.time
                )
            } else {
                LocationInfo(authorization = false)
            }
        }
        return LocationInfo(authorization = false)
    }
}
