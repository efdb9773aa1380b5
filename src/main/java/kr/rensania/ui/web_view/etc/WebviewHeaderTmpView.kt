/*
 * Hosts a web view screen that opens the URL passed in the launching intent and lets the page call
 * back into the app through a JavaScript bridge object. Page events come in through the client
 * listener: onPageStarted records the current page and, for server pages, copies the app's request
 * headers into localStorage, while onPageFinished pulls the page title into the title bar. Bridge
 * requests reach toNative, which dispatches on the message type and answers by posting a
 * FromNative JSON message back to the page. onResume and onPause start and stop location updates
 * and a network callback, and the callback shows a no-network fragment while connectivity is lost.
 * onCreate must read the intent extras before initWebview, because the web view setup needs
 * startUrl.
 */
package kr.rensania.ui.web_view.etc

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
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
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
import app.binding.ProgressBarBinding
import app.binding.WebViewBinding
import app.dialog.InquiryDialog
import app.fragments.NoNetworkFragment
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
import kr.rensania.ui.web_view.WebviewViewModel
import kr.rensania.util.Const
import kr.rensania.util.DeviceUuidFactory
import kr.rensania.util.Enums
import kr.rensania.util.PrefUtil
import kr.rensania.network.WebviewChromeListener
import kr.rensania.network.WebviewClientListener
import kr.rensania.ui.web_view.LocationHelper
import java.net.HttpURLConnection
import java.net.URLDecoder

/**
 * Activity behind the web view screen; its click listener role only serves the title bar's left
 * button.
 */
class WebviewHeaderTmpView :
    Hilt_WebviewHeaderTmpView(), View.OnClickListener {
    /**
     * Scoped to this activity; its loginData and logoutData are observed in observeViewModel.
     */
    val viewModel: WebviewViewModel by viewModels()

    /**
     * Assigned in initViewBinding; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WebViewBinding
    /**
     * The page the web view last reported starting, null before the first. The bridge answers
     * only pages of the app's own servers or of the site the screen was opened on.
     */
    @Volatile private var pageUrl: String? = null

    private lateinit var progressbarBinding: ProgressBarBinding
    /**
     * Created in initTitleBar; later title updates from page scripts go through it on the UI
     * thread.
     */
    private lateinit var titlebarManager: TitleBar
    /**
     * The client, its listener and the client listener are all built in initWebviewItem, which
     * must run before initWebview hands them to the web view.
     */
    private lateinit var webviewChromeClient: WebviewChromeClient
    private lateinit var webviewClientListener: WebviewClientListener
    private lateinit var webviewChromeListener: WebviewChromeListener

    /**
     * Replaced on every registerNetworkCallback call, so only the most recent callback can be
     * unregistered.
     */
    private lateinit var mNetworkCallback: ConnectivityManager.NetworkCallback

    /**
     * These four values come from intent extras in onCreate and stay null when the extra is
     * absent.
     */
    private var startUrl: String? = null
    private var modDate: String? = null
    private var interfacePrefix: String? = null
    private var backAction: String? = null

    /**
     * Request code passed to PermissionHelper when camera, storage and audio permissions are asked
     * for together.
     */
    private val permissionCamera = 1

    /**
     * Null until initLocation runs; onPause and onResume stop and restart it only when it exists.
     */
    private var mLocationUpdatesService: LocationHelper? = null
    /**
     * Set by postLogin and read by loginScreen, so a successful login result that arrives before
     * any postLogin call would throw.
     */
    private lateinit var redirectUrl: String
    private lateinit var pw: String
    private var noNetworkFragment: NoNetworkFragment? = null

    /**
     * Wires the bridge, clients and key handling onto the web view; startUrl must already be set.
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebview() {
        // Must come first, because the lateinit clients and listeners it creates are read below.
        initWebviewItem()

        // Throws a NullPointerException when the intent carried no URL extra.
        AuthManager.setupWebView(
            binding.webView,
            startUrl!!
        )
        with(binding.webView) {
            // With no prefix (null or empty) the page reaches the bridge as window.callAndroid;
            // otherwise it uses the given prefix as the object name.
            if (interfacePrefix.isNullOrEmpty()) {
                addJavascriptInterface(
                    WebviewHeaderTmpViewInterface(this@WebviewHeaderTmpView, this@WebviewHeaderTmpView),
                    "callAndroid"
                )
            } else {
                addJavascriptInterface(
                    WebviewHeaderTmpViewInterface(this@WebviewHeaderTmpView, this@WebviewHeaderTmpView),
                    interfacePrefix!!
                )
            }
            webChromeClient = webviewChromeClient
            webViewClient = WebviewClient(
                activity = this@WebviewHeaderTmpView,
                listener = webviewClientListener
            )
            // Takes focus so that key events, including back, reach the key listener below.
            requestFocus(View.FOCUS_DOWN)
            // Back triggers onBackPressed only on ACTION_DOWN, but the listener returns true for
            // both the down and up events of back, so the web view does no back handling of its
            // own; other keys return false and pass through.
            setOnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed()
                }
                return@setOnKeyListener keyCode == KeyEvent.KEYCODE_BACK
            }
        }
    }

    private fun initWebviewItem() {
        // Keeps every default of WebviewChromeListener; it is only handed to the chrome client.
        webviewChromeListener = object :
            WebviewChromeListener {}

        // One object serves as both listener types; it is given to WebviewClient here and to
        // InquiryDialog in webModalView.
        webviewClientListener = object : WebviewClientListener, WebviewChromeListener {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Recorded before the server check, so isOwnPage judges every page, including
                // pages from other sites.
                pageUrl = url
                view?.takeIf { URLManager.isServerUrl(url) }?.let {
                    // Hand the app's request headers to the page through localStorage
                    var headerJson = ""
                    // Builds the body of a JSON object by hand: headers A=1 and B=2 give
                    // "A":"1","B":"2", with a comma after every entry whose index is below size
                    // minus one. An empty map yields an empty body, which the scripts below store
                    // as '{}'.
                    RensaNiaApplication.getHeaders().entries.forEachIndexed { num, element ->
                        headerJson += "\"${element.key}\":\"${element.value}\""

                        if (RensaNiaApplication.getHeaders().size - 1 != num) {
                            headerJson += ","
                        }
                    }
                    // The same header object is stored under three keys, wrapped in braces inside
                    // a single-quoted script string.
                    view.evaluateJavascript(
                        "window.localStorage.setItem('CW_MY_APP_HEADERS','{$headerJson}')",
                        null
                    )
                    view.evaluateJavascript(
                        "window.localStorage.setItem('CW_JOBS_APP_HEADERS','{$headerJson}')",
                        null
                    )
                    view.evaluateJavascript(
                        "window.localStorage.setItem('CW_CO_APP_HEADERS','{$headerJson}')",
                        null
                    )
                }
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                // Skips the title lookup once the activity is finishing.
                if (!isFinishing) {
                    // The page's get_page_title result arrives JSON-encoded, e.g.
                    // "{\"value\":\"Home\"}"; trimming the outer quotes and removing the
                    // backslashes leaves {"value":"Home"}, whose value is URL-decoded into the
                    // title. Any failure leaves the title unchanged.
                    binding.webView.evaluateJavascript("get_page_title()") { value ->
                        try {
                            // The script result arrives as a quoted, escaped JSON string
                            val jsonString = value!!.substring(1, value.length - 1)
                            val result = jsonString.replace(Regex("\\\\"), "")
                            val title = Gson().fromJson(result, WebviewTitleResponse::class.java)
                            // The title bar is a view, so it is updated on the UI thread.
                            runOnUiThread {
                                titlebarManager.setTitle(URLDecoder.decode(title.value, "UTF-8"))
                            }
                        } catch (ignored: java.lang.Exception) {
                        }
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
                // Errors for sub-resources are ignored; only a main-frame 403 or 401 closes the
                // screen, and other codes do nothing.
                if (request?.isForMainFrame != true) return
                when (errorResponse?.statusCode) {
                    HttpURLConnection.HTTP_FORBIDDEN -> {
                        finish()
                    }
                    HttpURLConnection.HTTP_UNAUTHORIZED -> {
                        finish()
                    }
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ) {

                // Every navigation goes to shouldOverrideUrlHandler, which decides between
                // finishing, the app scheme and loading in place.
                val url = request?.url.toString()
                view?.let { shouldOverrideUrlHandler(it, url) }

            }
        }
        // Chrome client whose runCamera checks permissions before launching a picker for a page
        // file input.
        webviewChromeClient = object :
            WebviewChromeClient(this, webviewChromeListener) {
            override fun runCamera(
                isCustomCapture: Boolean,
                acceptType: Int,
                mode: Int,
                acceptTypes: Array<String?>
            ) {
                // The camera, storage and audio permissions are checked as one set; the picker
                // opens only when the helper reports them as held.
                if (PermissionHelper.hasPermissionsOrRequest(
                        PermissionHelper.cameraPermissions
                            .plus(PermissionHelper.storagePermissions)
                            .plus(PermissionHelper.audioPermissions),
                        permissionCamera,
                        this@WebviewHeaderTmpView.baseContext,
                        this@WebviewHeaderTmpView
                    )
                ) {
                    webInputHandler(isCustomCapture, acceptType)
                } else {
                    // On dismissal the pending file chooser receives null, which cancels the
                    // page's file input, and then the app settings screen opens.
                    RensaNiaApplication.showDialog(this@WebviewHeaderTmpView, "", getString(R.string.popup_need_access)) {
                        webviewChromeClient.mFilePathCallback?.onReceiveValue(null)
                        startActivity(IntentFactory.createAppSettingsIntent(this@WebviewHeaderTmpView))
                    }
                }

            }
        }
    }


    /**
     * Any previous helper is stopped before it is replaced, so only one receives updates; the
     * result is whatever startUpdates reports.
     */
    fun initLocation(): Boolean {
        mLocationUpdatesService?.stopUpdates()
        mLocationUpdatesService = LocationHelper(this@WebviewHeaderTmpView)
        return mLocationUpdatesService!!.startUpdates()
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
    }

    override fun initTitleBar() {
        with(binding.titlebar) {
            titlebarManager = TitleBar(binding = this)
            titlebarManager.setTitle("")
            // Passing the activity as the listener routes the back arrow to onClick.
            titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this@WebviewHeaderTmpView)
        }
    }

    override fun initViewBinding() {
        binding = WebViewBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    /**
     * Only the title bar's left button is handled, and it behaves like the system back key.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.leftIVBtn -> {
                onBackPressed()
            }
        }
    }

    override fun observeViewModel() {
        observe(viewModel.logoutData) {
            logoutScreen(it)
        }
        observe(viewModel.loginData) {
            loginScreen(it)
        }
    }

    /**
     * On success the password kept by postLogin is put on the response before AuthManager saves
     * it, and the server URL joined with redirectUrl then loads with the app headers. Any resource
     * other than Success closes the screen.
     */
    fun loginScreen(resource: Resource<LoginResponse>) {
        if (resource is Resource.Success) {
            val response = resource.data!!
            response.pw = pw
            AuthManager.saveLoginInfo(resource.data, this)
            binding.webView.loadUrl(
                URLManager.getServerUrl() + redirectUrl,
                RensaNiaApplication.getHeaders()
            )
        } else {
            finish()
        }
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity starts. An OK result is parsed into file URIs for the pending chooser;
     * any other result sends null, and with no chooser pending nothing happens.
     */
    private val requestIntent: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult: ActivityResult ->
            webviewChromeClient.mFilePathCallback?.let {
                if (activityResult.resultCode == RESULT_OK) {
                    it.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(
                            activityResult.resultCode,
                            activityResult.data
                        )
                    )
                } else {
                    webviewChromeClient.mFilePathCallback?.onReceiveValue(null)
                }
            }
        }

    /**
     * acceptType 0 opens a generic file chooser, 1 an image intent and 2 a video intent; any other
     * value launches nothing.
     */
    private fun webInputHandler(isCustomCapture: Boolean, acceptType: Int) {
        when (acceptType) {
            0 -> requestIntent.launch(IntentFactory.createFileChooserIntent())
            1 -> requestIntent.launch(IntentFactory.createImageIntent(isCustomCapture))
            2 -> requestIntent.launch(IntentFactory.createVideoIntent(isCustomCapture))
        }
    }

    /**
     * A back action of "MAIN" opens MainView without finishing this screen; a null, empty or other
     * value falls back to the default back behavior. runOnUiThread is used because the bridge can
     * also reach this method through the Finish message.
     */
    override fun onBackPressed() {
        if (backAction.isNullOrEmpty()) {
            runOnUiThread {
                super.onBackPressed()
            }
        } else if (backAction == "MAIN") {
            startActivity(IntentFactory.createIntentWithFlags(this, MainView::class.java))
        } else {
            runOnUiThread {
                super.onBackPressed()
            }
        }
    }

    /**
     * Extras are read before initWebview, since the web view setup depends on startUrl and
     * interfacePrefix.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            startUrl = it.getStringExtra(URL)
            interfacePrefix = it.getStringExtra(INTERFACE_PREFIX)
            modDate = it.getStringExtra(MOD_DATE)
            backAction = it.getStringExtra(BACK_ACTION_MAIN)
        }
        viewModel.getAndroidOpt()
        initWebview()
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterNetworkCallback()
    }

    /**
     * Location updates and the network callback are paused while the screen is not in front and
     * restarted in onResume.
     */
    override fun onPause() {
        super.onPause()
        mLocationUpdatesService?.stopUpdates()
        unRegisterNetworkCallback()
    }

    /**
     * Each resume registers a fresh network callback, replacing the one unregistered in onPause.
     */
    override fun onResume() {
        super.onResume()
        registerNetworkCallback()
        mLocationUpdatesService?.startUpdates()
    }

    /**
     * Keeps redirectUrl and pw for loginScreen, then sends the login with this device's UUID and
     * the stored launch token.
     */
    fun postLogin(loginId: String, pw: String, redirectUrl: String) {
        this.redirectUrl = redirectUrl
        this.pw = pw
        viewModel.postLogin(
            loginRequest = LoginRequest(
                loginId = loginId,
                pw = pw,
                platform = Const.PLATFORM,
                regDivCd = Const.REG_DIV_CD,
                deviceId = DeviceUuidFactory(this).getDeviceUuid().toString(),
                launchToken = PrefUtil.getLaunchToken(this),
            ),
        )
    }

    /** False while the web view shows a page of another site, reached from the opened one; the bridge then does nothing. */
    fun isOwnPage() = URLManager.isOwnPage(pageUrl, startUrl)

    /**
     * Messages are ignored while a page from another site is showing. The type string is matched
     * against enum names; an unknown type gets no reply.
     */
    fun toNative(toNative: ToNative) {
        if (!isOwnPage()) return
        when (toNative.type) {
            Enums.WebviewType.InitWebview.name -> {
                nativeWebView(toNative)
            }
            Enums.WebviewType.LoadUrl.name -> {
                handlerLoadUrl(toNative)
            }
            Enums.WebviewType.Certification.name -> {
                handlerCertification(toNative)
            }
            Enums.WebviewType.SelectTab.name -> {
                handlerSelectTab(toNative)
            }
            Enums.WebviewType.Finish.name -> {
                this.onBackPressed()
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
        }
    }

    /**
     * Sets the title when one is given and replies ok; an exception instead replies fail with the
     * unauthorization message.
     */
    private fun nativeWebView(webData: ToNative) {
        try {
            webData.parameter.title?.let {
                runOnUiThread {
                    titlebarManager.setTitle(it)
                }
            }
            webViewLoadUrl(FromNative.ok(webData, ""))
        } catch (ignored: java.lang.Exception) {
            webViewLoadUrl(FromNative.fail(
                toNative = webData,
                msg = Enums.WebviewFailMsg.unauthorization.name
            ))
        }
    }

    /**
     * A URL containing /cw/qna/detail.do is rewritten from its qnaId, e.g. ...detail.do?qnaId=42
     * becomes URLManager.getQNADetail(42), and shown in the modal. Other URLs open in an external
     * viewer with an ok reply. A null URL, or a missing or non-numeric qnaId, replies fail.
     */
    private fun webBrowser(toNative: ToNative) {
        try {
            val url = toNative.parameter.url

            url?.let {
                if (it.contains("/cw/qna/detail.do")) {
                    val uri: Uri = Uri.parse(url)
                    val qnaId: String = uri.getQueryParameter("qnaId")!!
                    toNative.parameter.url = URLManager.getQNADetail(qnaId.toLong())
                    webModalView(toNative)
                } else {
                    val intent = IntentFactory.createViewUrlIntent(it)
                    startActivity(intent)
                    webViewLoadUrl(
                        FromNative.ok(
                            type = toNative.type,
                            command = toNative.command
                        )
                    )
                }
            } ?: webViewLoadUrl(
                fromNative = FromNative.fail(
                    type = toNative.type,
                    command = toNative.command
                )
            )
        } catch (ignored: java.lang.Exception) {
            webViewLoadUrl(
                fromNative = FromNative.fail(
                    type = toNative.type,
                    command = toNative.command
                )
            )
        }
    }

    /**
     * Runs on the UI thread because it builds and shows a dialog. The same qnaId rewrite applies,
     * and a null URL throws inside the try and replies fail. The dialog receives this activity's
     * chrome client and client listener.
     */
    private fun webModalView(webData: ToNative) {
        runOnUiThread {
            try {
                val url = webData.parameter.url!!
                if (url.contains("/cw/qna/detail.do")) {
                    val uri: Uri = Uri.parse(url)
                    val qnaId = uri.getQueryParameter("qnaId")!!
                    webData.parameter.url = URLManager.getQNADetail(qnaId.toLong())
                }
                val path = webData.parameter.url
                InquiryDialog(
                    this, R.style.NewDialog,
                    path,
                    this,
                    webviewChromeClient,
                    webviewClientListener,
                    "문의하기"
                ).show()
                webViewLoadUrl(
                    FromNative.ok(
                        type = webData.type,
                        command = webData.command
                    )
                )
            } catch (ignored: java.lang.Exception) {
                webViewLoadUrl(fromNative = FromNative.fail(
                    type = webData.type,
                    command = webData.command
                ))
            }
        }
    }

    /**
     * Without a helper or a last known fix, the result carries only authorization = false.
     */
    fun locationInfo(): LocationInfo {
        return mLocationUpdatesService?.getLastLocation()?.let {
            LocationInfo(
                authorization = true,
                accuracy = it.accuracy,
                altitude = it.altitude,
                bearing = it.bearing,
                elapsedRealtimeNanos = it.elapsedRealtimeNanos,
                latitude = it.latitude,
                longitude = it.longitude,
                speed = it.speed,
                getTime = it.time,
            )
        } ?: LocationInfo(
            authorization = false,
        )
    }

    /**
     * Messages whose nullCheck is true are dropped. Others are serialized with Gson and posted
     * through window.postMessage, targeted at the page's own origin.
     */
    private fun webViewLoadUrl(fromNative: FromNative) {
        if (!fromNative.nullCheck) {
            runOnUiThread {
                binding.webView.run { loadUrl("javascript:window.postMessage(${Gson().toJson(fromNative)},window.location.origin)") }
            }
        }
    }

    // Handles the app's own "rensania://" scheme; other URLs load in place
    private fun shouldOverrideUrlHandler(webview: WebView, url: String) {
        // The main.do check runs first, so any URL containing it closes the screen, even one using
        // the app scheme.
        if (url.contains("main.do")) {
            finish()
        } else if (url.startsWith("rensania")) {
            if (url.contains("rensania://title")) {
                webview.loadUrl("javascript:location.href='rensania://getPageTitle=' + get_page_title();")
            } else if (url.startsWith("rensania://getPageTitle=")) {
                val text = url.replace("rensania://getPageTitle=", "")
                val title: WebviewTitleResponse =
                    Gson().fromJson(text, WebviewTitleResponse::class.java)
                runOnUiThread {
                    titlebarManager.setTitle(URLDecoder.decode(title.value, "UTF-8"))
                }
            } else if (url.startsWith("rensania://getBrowserOpen=")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url.replace("rensania://getBrowserOpen=", ""))
                startActivity(intent)
            }
        } else if (URLManager.isServerUrl(url)) {
            webview.loadUrl(url, RensaNiaApplication.getHeaders())
        } else {
            webview.loadUrl(url)
        }
    }

    /**
     * A history-clear flag of "Y" clears the history before the load. Both isLogin values "N" and
     * "Y" load the URL with the app headers, while any other value loads nothing. A null URL
     * throws.
     */
    private fun handlerLoadUrl(webData: ToNative) {
        runOnUiThread {
            val parameter: Parameter = webData.parameter

            if (parameter.isHistoryClear == "Y") {
                binding.webView.clearHistory()
            }
            if (parameter.isLogin == "N") {
                binding.webView.loadUrl(parameter.url!!,
                    RensaNiaApplication.getHeaders()
                )
            } else if (parameter.isLogin == "Y") {
                binding.webView.loadUrl(parameter.url!!,
                    RensaNiaApplication.getHeaders()
                )
            }
        }
    }

    /**
     * Acts only when pass is present: the pass is returned as the LOGIN_PASS extra with RESULT_OK,
     * and the screen finishes. A null pass gets no reply.
     */
    private fun handlerCertification(tonative: ToNative) {
        tonative.parameter.pass?.let { pass ->
            runOnUiThread {
                setResult(
                    Activity.RESULT_OK, Intent(
                        this@WebviewHeaderTmpView,
                        LoginView::class.java
                    ).putExtra(loginPassIntentKey, pass)
                )
                if (!isFinishing) {
                    finish()
                }
            }
        }
    }

    /**
     * Opens MainView with a SELECT_TAB extra built from the type, landing type and URL parameters,
     * then closes this screen.
     */
    private fun handlerSelectTab(webData: ToNative) {
        runOnUiThread {
            val parameter = webData.parameter
            startActivity(
                IntentFactory.createIntentWithFlags(
                    this@WebviewHeaderTmpView,
                    MainView::class.java
                )
                    .putExtra(
                        "SELECT_TAB",
                        SelectTab(
                            type = parameter.type,
                            landingType = parameter.landingType,
                            url = parameter.url
                        )
                    )
            )
            finish()
        }
    }

    /**
     * The callbacks arrive off the main thread, which is why fragment changes go through
     * runOnUiThread. Each onLost builds a new NoNetworkFragment, and onAvailable removes it only
     * if one was ever created.
     */
    private fun registerNetworkCallback() {
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        mNetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                if (noNetworkFragment != null) {
                    runOnUiThread {
                        removeFragment(noNetworkFragment!!)
                    }

                }
            }
            override fun onLost(network: Network) {
                super.onLost(network)
                runOnUiThread {
                    noNetworkFragment = NoNetworkFragment.newInstance(1)
                    replaceFragment((noNetworkFragment!!), "NoNetworkFragment")
                }
            }
        }
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, mNetworkCallback)
    }

    /**
     * Runs from both onPause and onDestroy, so it can unregister an already removed callback or
     * touch an unset lateinit field; both exceptions are swallowed.
     */
    private fun unRegisterNetworkCallback() {
        try {
            val connectivityManager =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(mNetworkCallback)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Shows the container, removes the fragment first when it is already added, then replaces the
     * container's contents and adds a back stack entry.
     */
    private fun replaceFragment(fragment: Fragment, tag: String) {
        binding.fragmentContainer.show()
        if (fragment.isAdded) {
            removeFragment(fragment)
        }

        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(null)
            .commit()
    }


    /**
     * The container is hidden even when the fragment is null or not added.
     */
    private fun removeFragment(fragment: Fragment?) {
        binding.fragmentContainer.hide()
        fragment?.let {
            if (fragment.isAdded) {
                supportFragmentManager
                    .beginTransaction()
                    .remove(fragment)
                    .commit()
            }
        }
    }

    /**
     * Intent extra keys: the first four are read in onCreate, and loginPassIntentKey names the
     * pass returned by handlerCertification.
     */
    companion object {
        const val BACK_ACTION_MAIN = "BACK_ACTION"
        const val URL = "url"
        const val INTERFACE_PREFIX = "interfacePrefix"
        const val MOD_DATE = "modDate"
        const val TYPE = "type"
        const val loginPassIntentKey = "LOGIN_PASS"
    }


}
