/*
 * Hosts a web page in a WebView and serves it as a native bridge: toNative routes each request by
 * its type to recording, photo, video, file picking, location, browser, modal or tab handlers, and
 * webViewLoadUrl sends the answers back to the page as window.postMessage calls. The InitWebview
 * request has to come first, because it stores the task, project, data and group ids and the
 * lastSeq counter that the recording, camera and upload paths read. Uploads take two view-model
 * round trips: a signed-URL request, then a PUT of the file to that URL, each observed by a pair
 * of handlers, one for the recorder path and one for the file-picker path. Camera, video,
 * image-editor and upload screens are fragments laid over the web view in two containers, and they
 * are removed again through the callback methods. onResume starts the network watcher and any
 * location updates, and onPause stops them.
 */
package kr.rensania.ui.web_view.project

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioFormat
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.view.View
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import app.binding.ActivityWebviewProjectViewBinding
import app.binding.ProgressBarBinding
import app.dialog.InquiryDialog
import app.fragments.CameraFragment2
import app.fragments.FileUploadFragment
import app.fragments.NoNetworkFragment
import recorder.RecordConfig
import recorder.RecordListener
import recorder.WaveRecorder
import app.ui.AuthManager
import app.ui.ExifReader
import app.ui.FragmentUtil
import app.ui.ImageFiles
import app.ui.IntentFactory
import app.ui.PermissionHelper
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.gcp.FileUploadGcpRequest
import kr.rensania.data.dto.gcp.SignUrlRequest
import kr.rensania.data.dto.gcp.SignUrlResponse
import kr.rensania.data.dto.location.LocationInfo
import kr.rensania.data.dto.web_view.FileUploadWebview
import kr.rensania.data.dto.web_view.FromNative
import kr.rensania.data.dto.web_view.Parameter
import kr.rensania.data.dto.web_view.SelectTab
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.data.dto.web_view.WebviewTitleResponse
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.network.WebviewChromeClient
import kr.rensania.network.WebviewClient
import kr.rensania.ui.camera.CameraFragment
import kr.rensania.ui.camera.VideoCameraFragment
import kr.rensania.ui.editor.ImageEditorFragment
import kr.rensania.ui.editor.OnImageEditorListener
import kr.rensania.ui.main.MainView
import kr.rensania.ui.web_view.WebviewViewModel
import kr.rensania.util.Enums
import kr.rensania.util.PrefUtil
import kr.rensania.ui.camera.CameraCallback
import app.callback.CameraHost
import kr.rensania.ui.web_view.UploadCallback
import kr.rensania.network.WebviewChromeListener
import kr.rensania.network.WebviewClientListener
import kr.rensania.ui.web_view.LocationHelper
import linc.com.heifconverter.HeifConverter
import kotlin.jvm.internal.Ref
import kr.rensania.ui.web_view.WebviewException
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Implements the click, camera, upload and image-editor callback interfaces, so every fragment it
 * shows reports its result to this activity, which then answers the page and removes the fragment.
 */
class WebviewProjectView : Hilt_WebviewProjectView(), View.OnClickListener,
    CameraCallback, UploadCallback, OnImageEditorListener {
    /**
     * Its LiveData streams are bound in observeViewModel. The request methods called on it
     * (getSignUrl, getSignUrlFileUpload, postLogout) return their results only through those
     * streams.
     */
    val viewModel: WebviewViewModel by viewModels()

    private lateinit var binding: ActivityWebviewProjectViewBinding

    /**
     * A new recorder is built for each "start" command in recorderSetup. The "stop" and "wait"
     * commands check isInitialized first, so they do nothing until one recording has started.
     */
    private lateinit var waveRecorder: WaveRecorder

    /**
     * These four lateinit objects are built in initWebviewItem, which initWebview calls before it
     * hands the clients to the WebView. Reading any of them earlier throws.
     */
    private lateinit var webviewClientListener: WebviewClientListener
    private lateinit var webviewChromeListener: WebviewChromeListener
    private lateinit var webviewChromeClient: WebviewChromeClient
    private lateinit var recordListener: RecordListener

    /**
     * Holds the file picked through the file-upload chooser. It is set only for non-HEIC picks,
     * and uploadFileToGcpFileUpload needs it to be non-null.
     */
    var fileUploadFile: File? = null
    /**
     * uploadFileToGcp picks one of these three names by content type. audioFileName is set in
     * recordListener.getFileName before the audio sign request is sent.
     */
    private lateinit var videoFileName: String
    private lateinit var audioFileName: String
    private lateinit var imageFileName: String

    /**
     * Comes from the "url" intent extra. initWebview dereferences it with !!, so this screen can't
     * start without that extra, and isOwnPage also compares against it.
     */
    private var startUrl: String? = null
    /**
     * The page the web view last reported starting, null before the first. The bridge answers
     * only pages of the app's own servers or of the site the screen was opened on.
     */
    @Volatile private var pageUrl: String? = null
    /**
     * Optional "modDate" intent extra. nativeWebView stores it per project once the page reports
     * its project id.
     */
    private var modDate: String? = null
    /**
     * Stays null until an InitLocation request starts updates. While it is null, locationInfo
     * answers unauthorization, and onResume and onPause skip it.
     */
    private var mLocationUpdatesService: LocationHelper? = null

    /**
     * The FileUpload request now in progress. The file-chooser result and both file-upload
     * observers answer the page with it, and they dereference it with !!, so it must be set before
     * they run.
     */
    var fileUploadToNative: ToNative? = null
    /**
     * Set when the recorder reports its file name. The recorder-path observers use it to answer
     * failures, so a sign or upload failure before that point would throw.
     */
    private var recordToNative: ToNative? = null

    /**
     * Fragment references are cleared by fragmentNull, onCancel and onError. A null reference does
     * not mean the fragment has already left the fragment manager.
     */
    private var cameraFragment: CameraFragment? = null
    private var cameraXFragment: CameraFragment2? = null
    private var videoCameraFragment: VideoCameraFragment? = null
    private var fileUploadFragment: FileUploadFragment? = null
    private var imageEditorFragment: ImageEditorFragment? = null

    private lateinit var progressbarBinding: ProgressBarBinding

    /**
     * A new callback is created and registered on every onResume and unregistered on every
     * onPause, so only one is live at a time.
     */
    private lateinit var mNetworkCallback: ConnectivityManager.NetworkCallback

    private lateinit var titlebarManager: TitleBar

    /**
     * "Y" hands the back key to the page as a BackPressed message. Any other value closes the
     * screen. InitWebview sets it, with "N" as the default.
     */
    private var isBackPress: String = "N"
    /**
     * These four ids stay null until InitWebview. isPageInit refuses recording and camera requests
     * while any of them is missing.
     */
    private var taskId : Long? = null
    var projectId : Long? = null
    var dataId : Long? = null
    var groupId : Long? = null
    /**
     * A running upload sequence number. Start and show commands reset it to the page's lastSeqNum,
     * and it is increased by one before each new upload. For example, lastSeqNum 4 gives the next
     * upload seqNum 5.
     */
    var lastSeq: Long? = 0

    /**
     * EXIF tags read from a picked file and attached to the upload request as parameter.exif, so
     * the page gets camera and exposure details along with the upload.
     */
    private val exifArray: Array<String> = arrayOf(
        ExifInterface.TAG_ISO_SPEED_RATINGS,
        ExifInterface.TAG_SHUTTER_SPEED_VALUE,
        ExifInterface.TAG_DATETIME,
        ExifInterface.TAG_MAKE,
        ExifInterface.TAG_MODEL,
        ExifInterface.TAG_PIXEL_X_DIMENSION,
        ExifInterface.TAG_PIXEL_Y_DIMENSION,
        ExifInterface.TAG_EXPOSURE_TIME,
        ExifInterface.TAG_F_NUMBER,
        ExifInterface.TAG_APERTURE_VALUE,
        ExifInterface.TAG_FLASH,
        ExifInterface.TAG_FOCAL_LENGTH,
        ExifInterface.TAG_FOCAL_LENGTH_IN_35MM_FILM
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(p0: Parcel, p1: Int) {

    }

    /**
     * Enabled from the start, so it handles every back press, including those sent through
     * onBackPressedDispatcher by the title-bar button and by the page's Finish request. It runs on
     * the UI thread because it may touch the WebView.
     */
    private val callback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                runOnUiThread {
                    if(isBackPress=="Y") webViewLoadUrl(FromNative.ok("BackPressed", "exe"))
                    else finish()
                }

            }
        }

    /**
     * The title starts empty until the page reports one. Passing this as the listener sends
     * left-button clicks to onClick.
     */
    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle("")
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)

    }

    /**
     * Reads binding, so it depends on initViewBinding having set it.
     */
    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
    }

    /**
     * The binding has to exist before initTitleBar, initProgressBar or any handler touches
     * binding.
     */
    override fun initViewBinding() {
        binding = ActivityWebviewProjectViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Binds the two upload chains. signUrl and fileUploadToNative serve the recorder path, which
     * answers with recordToNative, and the FileUpload pair serves the file-picker path, which
     * answers with fileUploadToNative.
     */
    override fun observeViewModel() {
        observe(viewModel.logoutData, ::logoutScreen)
        observe(viewModel.signUrl, ::signUrlScreen)
        observe(viewModel.signUrlFileUpload, ::signUrlScreenFileUpload)
        observe(viewModel.fileUploadToNative, ::fileUploadGcpScreen)
        observe(viewModel.fileUploadToNativeFileUpload, ::fileUploadGcpScreenFileUpload)
    }

    /**
     * Sends an InitDataLost failure to the page and returns false when any of the four ids is
     * null. lastSeq is not checked here. Callers run it on the UI thread before they open a
     * recorder or camera.
     */
    private fun isPageInit(): Boolean {
        return if (taskId == null || dataId == null || projectId == null || groupId == null) {
            webViewLoadUrl(
                FromNative.fail(
                    Enums.WebviewType.InitDataLost.name,
                    "exe"
                )
            )
            false
        } else {
            true
        }
    }


    /**
     * The intent extras must be read before initWebview, because initWebview needs startUrl.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = intent
        if (intent != null) {
            startUrl = intent.getStringExtra("url")
            modDate = intent.getStringExtra("modDate")
        }


        // Registering with this activity as owner ties the callback to the activity's lifecycle.
        this.onBackPressedDispatcher.addCallback(this, callback)

        viewModel.getAndroidOpt()

        initWebview()

        // When the recorder names its finished file, the listener keeps the name and request,
        // increases lastSeq and asks for a signed URL for an audio/wav upload. signUrlScreen picks
        // up the response.
        recordListener = object : RecordListener {
            override fun getFileName(fileName: String, toNative: ToNative) {
                this@WebviewProjectView.audioFileName = fileName
                recordToNative = toNative
                // Requires lastSeq to be non-null, so it relies on the start command having copied
                // a non-null lastSeqNum.
                lastSeq = lastSeq!!.plus(1)
                viewModel.getSignUrl(
                    SignUrlRequest(
                        groupId.toString(),
                        "audio/wav",
                        lastSeq.toString(),
                        projectId!!,
                        dataId!!,
                        toNative
                    )
                )
            }

            fun playComplete(toNative: ToNative) {
                webViewLoadUrl(FromNative.ok(toNative, ""))
            }
        }

        // Each overlay container consumes every touch, so taps on a camera, editor or no-network
        // overlay never reach the web view beneath it.
        binding.fragmentContainer1.setOnTouchListener { _, _ -> true }
        binding.fragmentContainer2.setOnTouchListener { _, _ -> true }
        binding.networkContainer.setOnTouchListener { _, _ -> true }
    }

    /**
     * Only the title bar's left button is handled. It goes through the dispatcher so the same
     * isBackPress rule applies as for the hardware back key.
     */
    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.leftIVBtn) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Observer for the file-picker sign request. Loading shows the spinner. Success with data
     * starts the PUT, which keeps the spinner up. Every failure state hides the spinner, answers
     * the FileUpload request with has_no_file and records the details to Crashlytics.
     */
    internal fun signUrlScreenFileUpload(resource: Resource<SignUrlResponse>) {
        when (resource) {
            is Resource.Loading -> {
                progressbarBinding.progressFrame.show()
            }
            is Resource.Success -> {
                val response = resource.data
                if (response != null) {
                    uploadFileToGcpFileUpload(response.url, response.mimeType, response.toNative)
                } else {
                    progressbarBinding.progressFrame.hide()
                    webViewLoadUrl(
                        FromNative.fail(
                            fileUploadToNative!!,
                            Enums.WebviewFailMsg.has_no_file.name
                        )
                    )
                }
            }
            is Resource.Fail -> {
                progressbarBinding.progressFrame.hide()
                webViewLoadUrl(
                    FromNative.fail(
                        fileUploadToNative!!,
                        Enums.WebviewFailMsg.has_no_file.name
                    )
                )
                // The exception is built only to be logged. It is never thrown, so the screen
                // carries on.
                WebviewException("signUrl : $resource").also {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
            is Resource.Error -> {
                progressbarBinding.progressFrame.hide()
                webViewLoadUrl(
                    FromNative.fail(
                        fileUploadToNative!!,
                        Enums.WebviewFailMsg.has_no_file.name
                    )
                )
                WebviewException("signUrl : $resource").also {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
            is Resource.HttpError -> {
                progressbarBinding.progressFrame.hide()
                webViewLoadUrl(
                    FromNative.fail(
                        fileUploadToNative!!,
                        Enums.WebviewFailMsg.has_no_file.name
                    )
                )
                WebviewException("signUrl : $resource").also {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }

    /**
     * Observer for the recorder's sign request. It has no spinner, so Loading does nothing.
     * Success uploads the file named in audioFileName and the rest, and failures answer
     * recordToNative with has_no_file.
     */
    internal fun signUrlScreen(resource: Resource<SignUrlResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                val response = resource.data
                if (response != null) {
                    uploadFileToGcp(response.url, response.mimeType, response.toNative)
                } else {
                    webViewLoadUrl(
                        FromNative.fail(
                            recordToNative!!,
                            Enums.WebviewFailMsg.has_no_file.name
                        )
                    )
                }
            }
            is Resource.Fail -> {
                webViewLoadUrl(
                    FromNative.fail(
                        recordToNative!!,
                        Enums.WebviewFailMsg.has_no_file.name
                    )
                )
                WebviewException("signUrl : $resource").also {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }

            }
            is Resource.Error -> {
                webViewLoadUrl(
                    FromNative.fail(
                        recordToNative!!,
                        Enums.WebviewFailMsg.has_no_file.name
                    )
                )
                WebviewException("signUrl : $resource").also {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
            is Resource.HttpError -> {
                webViewLoadUrl(
                    FromNative.fail(
                        recordToNative!!,
                        Enums.WebviewFailMsg.has_no_file.name
                    )
                )
                WebviewException("signUrl : $resource").also {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }

    /**
     * Observer for the file-picker PUT. Only Success counts. It rewrites the returned request as
     * an "Uploaded" message carrying the current lastSeq, and any other state hides the spinner
     * and reports has_no_file.
     */
    internal fun fileUploadGcpScreenFileUpload(resource: Resource<ToNative>) {
        when (resource is Resource.Success) {
            true -> {
                progressbarBinding.progressFrame.hide()
                val response = resource.data
                if (response != null) {
                    // Changes the returned request in place and keeps its other parameters, such
                    // as exif and fileName, so the page gets them back with the sequence number.
                    response.type = "Uploaded"
                    response.parameter.seqNum = lastSeq
                    webViewLoadUrl(FromNative.ok(response, ""))
                }
            }
            else -> {
                progressbarBinding.progressFrame.hide()
                webViewLoadUrl(
                    FromNative.fail(
                        fileUploadToNative!!,
                        Enums.WebviewFailMsg.has_no_file.name
                    )
                )
                WebviewException("fileUploadGcp : $resource").also {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }

    internal fun fileUploadGcpScreen(resource: Resource<ToNative>) {
        when (resource is Resource.Success) {
            true -> {
                val response = resource.data
                if (response != null) {
                    response.type = "Uploaded"
                    // Unlike the file-picker path, the parameters are replaced by a blank
                    // Parameter, so the page receives only type "Uploaded" and seqNum.
                    response.parameter = Parameter()
                    response.parameter.seqNum = lastSeq
                    webViewLoadUrl(FromNative.ok(response, ""))
                }
            }
            else -> {
                webViewLoadUrl(
                    FromNative.fail(
                        recordToNative!!,
                        Enums.WebviewFailMsg.has_no_file.name
                    )
                )
                WebviewException("fileUploadGcp : $resource").also {
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
            }
        }
    }

    /** False while the web view shows a page of another site, reached from the opened one; the bridge then does nothing. */
    private fun isOwnPage() = URLManager.isOwnPage(pageUrl, startUrl)

    /**
     * Routes a page request by its type name, and each handler sends its own answer. Unknown types
     * get no answer, and nothing runs while isOwnPage is false.
     */
    fun toNative(toNative: ToNative) {
        if (!isOwnPage()) return
        when (toNative.type) {
            Enums.WebviewType.VoiceRecorder.name -> {
                nativeRec(toNative)
            }
            Enums.WebviewType.CaptureCamera.name -> {
                nativePic(toNative)
            }
            Enums.WebviewType.VideoCamera.name -> {
                nativeVideo(toNative)
            }
            Enums.WebviewType.InitWebview.name -> {
                nativeWebView(toNative)
            }
            Enums.WebviewType.Finish.name -> {
                // Goes through the back dispatcher, so with isBackPress "Y" the page gets
                // BackPressed instead of the screen closing.
                onBackPressedDispatcher.onBackPressed()
            }
            Enums.WebviewType.Browser.name -> {
                webBrowser(toNative)
            }
            Enums.WebviewType.Logout.name -> {
                viewModel.postLogout()
            }
            Enums.WebviewType.InitLocation.name -> {
                initLocation(toNative)
            }
            Enums.WebviewType.LocationInfo.name -> {
                locationInfo(toNative)
            }
            Enums.WebviewType.Modal.name -> {
                webModalView(toNative)
            }
            Enums.WebviewType.SelectTab.name -> {
                handlerSelectTab(toNative)
            }
            Enums.WebviewType.FileUpload.name -> {
                handlerFileUpload(toNative)
            }
        }
    }

    /**
     * Keeps the request for the chooser result, then opens a chooser limited to contentTypes. A
     * null contentTypes throws here. requestFileIntent handles the result.
     */
    private fun handlerFileUpload(toNative: ToNative) {
        val fileUpload = toNative.parameter
        this.fileUploadToNative = toNative
        requestFileIntent.launch(
            IntentFactory.createMimeFileChooserIntent(
                toNative.parameter.contentTypes!!
            )
        )
    }

    /**
     * Opens the main screen with a SelectTab extra built from the parameters and closes this one.
     * No answer is posted to the page.
     */
    private fun handlerSelectTab(toNative: ToNative) {
        runOnUiThread {
            val selectTab = toNative.parameter
            val select = SelectTab(
                selectTab.type, selectTab.landingType, selectTab.url
            )
            startActivity(
                IntentFactory.createIntentWithFlags(
                    this,
                    MainView::class.java
                ).putExtra(
                    "SELECT_TAB",
                    select
                )
            )
            finish()
        }
    }

    /**
     * Builds the client listener, the chrome listener and the chrome client that initWebview
     * installs. The modal dialog reuses the same chrome client and client listener.
     */
    private fun initWebviewItem() {
        webviewClientListener = object : WebviewClientListener {
            // Asks the page for get_page_title(). evaluateJavascript returns a JSON-encoded
            // string, so the outer quotes are cut off and every backslash is removed before Gson
            // parses it. For example, "{\"value\":\"A%20B\"}" becomes {"value":"A%20B"}, which
            // decodes to the title "A B". Any parse failure is ignored and the title stays as it
            // was.
            override fun onPageFinished(view: WebView?, url: String?) {
                if (!isFinishing) {
                    val webViewX = binding.webView
                    webViewX.evaluateJavascript("get_page_title()") {
                        try {
                            val response = Gson().fromJson(
                                it.substring(1, it.length - 1).replace("\\\\".toRegex(), ""),
                                WebviewTitleResponse::class.java
                            )
                            runOnUiThread {
                                val title = URLDecoder.decode(response.value, "UTF-8")
                                titlebarManager.setTitle(title)
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Runs on the UI thread. pageUrl is @Volatile so isOwnPage, run from the bridge's
                // calling thread, reads the newest page.
                pageUrl = url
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
                if (errorResponse != null) {
                    val responseMsg = errorResponse.statusCode
                }
            }

            // Hands every navigation with a known view to shouldOverrideUrlHandler, which decides
            // how to load it.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ) {
                val url = request?.url.toString()
                if (view != null) {
                    shouldOverrideUrlHandler(view, url)
                }
            }
        }

        webviewChromeListener = object : WebviewChromeListener {
            override fun onAlert(message: String) {

            }
        }

        // runCamera is the chrome client's hook for a page file input. With camera, storage and
        // audio permission it opens the matching picker. Otherwise it shows a dialog, answers the
        // pending chooser callback with null so the page's input is finished, and opens app
        // settings.
        webviewChromeClient =
            object : WebviewChromeClient(this, webviewChromeListener) {
                override fun runCamera(
                    isVideo: Boolean,
                    type: Int,
                    ids: Int,
                    names: Array<String>,
                ) {
                    if (PermissionHelper.hasPermissionsOrRequest(
                            PermissionHelper.cameraPermissions
                                    + PermissionHelper.storagePermissions
                                    + PermissionHelper.audioPermissions,
                            0, baseContext, this@WebviewProjectView
                        )
                    ) {
                        webInputHandler(isVideo, type)
                    } else {
                        RensaNiaApplication.showDialog(
                            this@WebviewProjectView, "",
                            getString(R.string.popup_need_access)
                        ) {
                            if (webviewChromeClient.mFilePathCallback != null) {
                                webviewChromeClient.mFilePathCallback!!.onReceiveValue(null)
                            }
                            startActivity(IntentFactory.createAppSettingsIntent(this@WebviewProjectView))
                        }
                    }
                }
            }
    }

    /**
     * The setup order matters: the listener objects first, then AuthManager's setup with the start
     * URL, then the "webview" JavaScript interface, then the clients.
     */
    @SuppressLint("JavascriptInterface")
    private fun initWebview() {
        initWebviewItem()

        val webViewX = binding.webView
        AuthManager.setupWebView(webViewX, startUrl!!)

        webViewX.addJavascriptInterface(
            WebviewProjectInterface(this, this),
            "webview"
        )

        webViewX.webChromeClient = webviewChromeClient
        webViewX.webViewClient = WebviewClient(this, this.webviewClientListener)
        webViewX.requestFocus(View.FOCUS_DOWN)
    }

    /**
     * inputType 0 opens a generic file chooser, 1 an image source and 2 a video source. Any other
     * value launches nothing, and the chooser callback stays unanswered.
     */
    private fun webInputHandler(isVideoNative: Boolean, inputType: Int) {
        when (inputType) {
            0 -> {
                requestIntent.launch(IntentFactory.createFileChooserIntent())
            }
            1 -> {
                requestIntent.launch(IntentFactory.createImageIntent(isVideoNative))
            }
            2 -> {
                requestIntent.launch(IntentFactory.createVideoIntent(isVideoNative))
            }
        }
    }

    /**
     * Every chooser result must answer the WebView's pending callback. RESULT_OK passes the parsed
     * URIs, and a cancel passes null so the page's file input can be used again.
     */
    private val requestIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val mFilePathCallback = webviewChromeClient.mFilePathCallback
        if (mFilePathCallback != null) {
            if (result.resultCode == RESULT_OK) {
                mFilePathCallback.onReceiveValue(
                    WebChromeClient.FileChooserParams.parseResult(
                        result.resultCode,
                        result.data
                    )
                )
            } else {
                if (webviewChromeClient.mFilePathCallback != null) {
                    webviewChromeClient.mFilePathCallback.onReceiveValue(null)
                }
            }
        }
    }

    /**
     * Clears the field whose tag matches, then removes the fragment. The tags must match the ones
     * given to replaceFragment elsewhere in this class.
     */
    private fun fragmentNull(fragment: Fragment) {
        when (fragment.tag) {
            "FileUploadWebviewFragment" -> {
                fileUploadFragment = null
            }
            "videoCameraFragment" -> {
                videoCameraFragment = null
            }
            "imageEditorFragment" -> {
                imageEditorFragment = null
            }
            "cameraFragment" -> {
                cameraFragment = null
            }
        }
        FragmentUtil.removeFragment(supportFragmentManager, fragment)
    }

    /**
     * Hides both overlays, restores the title, and removes every fragment tagged for file upload,
     * video camera or photo camera. The returned flag tells whether any were found, and the
     * callers shown here don't read it.
     */
    private fun fragmentAllRemove(): Boolean {
        var isRemove = false
        binding.fragmentContainer1.hide()
        binding.fragmentContainer2.hide()
        titlebarManager.showTitleLayout()
        val fragments: List<Fragment> = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (!TextUtils.isEmpty(fragment.tag)) {
                val fragmentTag = fragment.tag
                when (fragmentTag) {
                    "FileUploadWebviewFragment" -> {
                        fragmentNull(fragment)
                        isRemove = true
                    }
                    "videoCameraFragment" -> {
                        fragmentNull(fragment)
                        isRemove = true
                    }
                    "cameraFragment" -> {
                        fragmentNull(fragment)
                        isRemove = true
                    }
                }
            }
        }
        return isRemove
    }

    private fun fragmentBackPressed(): Boolean {
        var isBack = false
        val fragments: List<Fragment> = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (!TextUtils.isEmpty(fragment.tag)) {
                val fragmentTag = fragment.tag
                when (fragmentTag) {
                    "com.bumptech.glide.manager" -> {
                        finish()
                    }
                    "FileUploadWebviewFragment" -> {
                        isBack = true
                        (fragment as CameraHost).onBackPressed()
                    }
                    "videoCameraFragment" -> {
                        isBack = true
                        (fragment as CameraHost).onBackPressed()
                    }
                    "imageEditorFragment" -> {
                        isBack = true
                        (fragment as CameraHost).onBackPressed()
                    }
                    "cameraFragment" -> {
                        isBack = true
                        (fragment as CameraHost).onBackPressed()
                    }
                }
            }
        }
        return isBack
    }

    /**
     * Removes just the given fragment with commit(), which runs later on the main thread. Callers
     * clear the matching fields themselves.
     */
    private fun fragmentRemove(fragment: Fragment) {
        binding.fragmentContainer1.hide()
        binding.fragmentContainer2.hide()
        titlebarManager.showTitleLayout()
        supportFragmentManager.beginTransaction()
            .remove(fragment).commit()
    }

    /**
     * Handles InitWebview. It copies the ids and the starting lastSeq from the page, stores the
     * guide flag and modDate for the project, and echoes the request back as ok. Any exception
     * answers unauthorization.
     */
    private fun nativeWebView(toNative: ToNative) {
        try {
            // The title is set only when the page sends one, so an earlier title stays otherwise.
            toNative.parameter.title?.let {
                runOnUiThread {
                    titlebarManager.setTitle(it)
                }
            }
            isBackPress = toNative.parameter.isBackPress ?: "N"
            taskId = toNative.parameter.taskId
            projectId = toNative.parameter.projectId
            dataId = toNative.parameter.dataId
            groupId = toNative.parameter.groupId
            lastSeq = toNative.parameter.lastSeqNum
            PrefUtil.setProjectGuide(this, projectId.toString())
            PrefUtil.setProjectModDate(this, projectId.toString(), modDate)
            webViewLoadUrl(FromNative.ok(toNative, ""))
        } catch (e: Exception) {
            webViewLoadUrl(FromNative.fail(toNative, Enums.WebviewFailMsg.unauthorization.name))
        }
    }

    /**
     * The permission check runs before hopping to the UI thread. On the UI thread, "start" builds
     * and starts a new recorder, and "stop" and "wait" act only on an existing one. Without
     * permission, the page gets a failure with a blank message and a dialog leads to app settings.
     */
    private fun nativeRec(toNative: ToNative) {
        if (PermissionHelper.hasPermissionsOrRequest(
                PermissionHelper.audioPermissions + PermissionHelper.storagePermissions,
                0, baseContext, this
            )
        ) {
            runOnUiThread {
                if(!isPageInit()) {
                    return@runOnUiThread
                }
                if (toNative.command == Enums.WebviewCommand.start.name) {
                    // Resets the counter so recordListener's increment continues from the page's
                    // own numbering.
                    lastSeq = toNative.parameter.lastSeqNum
                    recorderSetup(toNative, recordListener)
                    webViewLoadUrl(waveRecorder.startRecording(toNative))
                } else if (::waveRecorder.isInitialized) {
                    // reading waveRecorder fails fast when no recording was started
                    if (toNative.command == Enums.WebviewCommand.stop.name) {
                        webViewLoadUrl(waveRecorder.stopRecording(toNative)!!)
                    } else if (toNative.command == Enums.WebviewCommand.wait.name) {
                        waveRecorder.requestFileName(toNative)
                    }
                }
            }
        } else {
            webViewLoadUrl(FromNative.fail(toNative, " "))
            RensaNiaApplication.showDialog(
                this, "", getString(R.string.popup_need_access)
            ) { startActivity(IntentFactory.createAppSettingsIntent(this)) }
        }
    }

    /**
     * Writes to filesDir/cw with a timestamp name down to the second, so two starts in the same
     * second produce the same path.
     */
    private fun recorderSetup(toNative: ToNative, recordListener: RecordListener) {
        val outputFile =
            filesDir.toString() + "/cw/" + SimpleDateFormat("yyyyMMdd_HHmmss").format(
                Date()
            ) + ".wav"
        waveRecorder = WaveRecorder(outputFile, recordListener)

        // A channel of 1 selects mono. Any other value, including null, selects stereo.
        val channelMask =
            if (toNative.parameter.channel == 1) {
                AudioFormat.CHANNEL_IN_MONO
            } else {
                AudioFormat.CHANNEL_IN_STEREO
            }
        // Uses bitDepth when it is non-zero and bitRate otherwise. For example, bitDepth 0 with
        // bitRate 16 gives a quality of 16. One of the two must be non-null for the !! below.
        val quality =
            if (toNative.parameter.bitDepth == 0 || toNative.parameter.bitDepth == null) toNative.parameter.bitRate else toNative.parameter.bitDepth

        // Null, empty and "0" all mean no time limit (0.0), and "30" gives 30.0. A non-numeric
        // value throws NumberFormatException.
        val maxTime = if (!TextUtils.isEmpty(toNative.parameter.maxTime) && toNative.parameter.maxTime != "0") {
            toNative.parameter.maxTime!!.toDouble()
        } else 0.0
        val config = RecordConfig(
            sampleRateInHz = toNative.parameter.sampleRate!!,
            channelConfig = channelMask,
            quality = quality!!,
            time = maxTime
        )
        waveRecorder.config = config
    }

    /**
     * Opens the photo camera fragment over the web view for the "show" command only, after the
     * permission and id checks. lastSeq is reset from the request, and a failure to build the
     * fragment answers fail_configuration.
     */
    private fun nativePic(toNative: ToNative) {
        val permission = PermissionHelper
        val requestPermissions =
            permission.cameraPermissions + permission.storagePermissions + permission.audioPermissions
        if (permission.hasPermissionsOrRequest(requestPermissions, 0, this.baseContext, this)) {
            runOnUiThread {
                if(!isPageInit()) {
                    return@runOnUiThread
                }
                if (toNative.command == Enums.WebviewCommand.show.name) {
                    try {
                        lastSeq = toNative.parameter.lastSeqNum
                        cameraFragment = CameraFragment.newInstance(toNative, taskId.toString(), this)
                        binding.fragmentContainer1.show()
                        titlebarManager.hideTitleLayout()
                        FragmentUtil.replaceFragment(
                            supportFragmentManager,
                            cameraFragment!!,
                            R.id.fragmentContainer,
                            "cameraFragment"
                        )
                    } catch (e: Exception) {
                        webViewLoadUrl(
                            FromNative.fail(
                                toNative,
                                Enums.WebviewFailMsg.fail_configuration.name
                            )
                        )
                    }
                }
            }
        } else {
            webViewLoadUrl(FromNative.fail(toNative, " "))
            RensaNiaApplication.showDialog(
                this, "", getString(R.string.popup_need_access)
            ) { startActivity(IntentFactory.createAppSettingsIntent(this)) }
        }
    }

    /**
     * The same flow as nativePic, using the video camera fragment and the "videoCameraFragment"
     * tag.
     */
    private fun nativeVideo(toNative: ToNative) {
        val permission = PermissionHelper
        val requestPermissions = permission.cameraPermissions + permission.storagePermissions + permission.audioPermissions
        if (permission.hasPermissionsOrRequest(requestPermissions, 0, this.baseContext, this)) {
            runOnUiThread {
                if(!isPageInit()) {
                    return@runOnUiThread
                }
                if (toNative.command == Enums.WebviewCommand.show.name) {
                    try {
                        lastSeq = toNative.parameter.lastSeqNum
                        videoCameraFragment = VideoCameraFragment.newInstance(toNative, taskId.toString(), this)
                        binding.fragmentContainer1.show()
                        titlebarManager.hideTitleLayout()
                        FragmentUtil.replaceFragment(
                            supportFragmentManager,
                            videoCameraFragment!!,
                            R.id.fragmentContainer,
                            "videoCameraFragment"
                        )
                    } catch (e: Exception) {
                        webViewLoadUrl(
                            FromNative.fail(
                                toNative,
                                Enums.WebviewFailMsg.fail_configuration.name
                            )
                        )
                    }
                }
            }
        } else {
            webViewLoadUrl(FromNative.fail(toNative, " "))
            RensaNiaApplication.showDialog(
                this, "", getString(R.string.popup_need_access)
            ) { startActivity(IntentFactory.createAppSettingsIntent(this)) }
        }
    }

    /**
     * Rewrites Q&A detail links to URLManager.getQNADetail of their qnaId and shows them in the
     * in-app modal, which sends its own answer. For example, ".../cw/qna/detail.do?qnaId=12" uses
     * qnaId 12. Any other URL opens in an external app and is answered ok. A missing qnaId throws
     * and is answered as a failure.
     */
    private fun webBrowser(toNative: ToNative) {
        try {
            val url = toNative.parameter.url
            if(toNative.parameter.url.contains("/cw/qna/detail.do")) {
                toNative.parameter.url = URLManager.getQNADetail(Uri.parse(toNative.parameter.url).getQueryParameter("qnaId")!!.toLong())
                webModalView(toNative)
            }else {
                startActivity(IntentFactory.createViewUrlIntent(url))
                webViewLoadUrl(FromNative.ok(toNative.type, toNative.command))
            }
        } catch (e: Exception) {
            webViewLoadUrl(FromNative.fail(toNative.type, toNative.command))
        }
    }

    /**
     * Shows the URL in an InquiryDialog that shares this screen's chrome client and client
     * listener, then answers ok. The Q&A rewrite is repeated here because the page can send Modal
     * requests directly.
     */
    private fun webModalView(toNative: ToNative) {
        runOnUiThread {
            try {
                if(toNative.parameter.url.contains("/cw/qna/detail.do")) {
                    toNative.parameter.url = URLManager.getQNADetail(Uri.parse(toNative.parameter.url).getQueryParameter("qnaId")!!.toLong())
                }

                val webDialog = InquiryDialog(
                    this,
                    R.style.NewDialog,
                    toNative.parameter.url,
                    this@WebviewProjectView,
                    webviewChromeClient,
                    webviewClientListener,
                    "문의하기",

                    )
                webDialog.show()

                webViewLoadUrl(FromNative.ok(toNative.type, toNative.command))
            } catch (e: Exception) {
                webViewLoadUrl(FromNative.fail(toNative.type, toNative.command))
            }
        }
    }

    /**
     * The checks run in order. Any URL containing "main.do" closes the screen first, then the
     * rensania scheme commands are handled, then server URLs get the app's headers, and all
     * remaining URLs load plainly. Unknown rensania commands are ignored.
     */
    private fun shouldOverrideUrlHandler(view: WebView, url: String) {
        if (url.contains("main.do")) {
            finish()
        } else if (url.startsWith("rensania")) {
            if (url.contains("rensania://title")) {
                // Title round trip: the script navigates to a rensania URL carrying the page
                // title, so that navigation re-enters this method through the getPageTitle branch
                // below.
                view.loadUrl("javascript:location.href='rensania://getPageTitle=' + get_page_title();")
            } else if (url.startsWith("rensania://getPageTitle=")) {
                // This path gets the JSON unescaped, so unlike onPageFinished it is parsed
                // straight away and only its value is URL-decoded.
                val title = url.replace("rensania://getPageTitle=", "")
                val response = Gson().fromJson(title, WebviewTitleResponse::class.java)
                runOnUiThread {
                    titlebarManager.setTitle(URLDecoder.decode(response.value, "UTF-8"))
                }
            } else if (url.startsWith("rensania://getBrowserOpen=")) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url.replace("rensania://getBrowserOpen=", ""))
                startActivity(intent)
            }
        } else if (URLManager.isServerUrl(url)) {
            view.loadUrl(url, RensaNiaApplication.getHeaders())
        } else {
            view.loadUrl(url)
        }
    }

    /**
     * Skips messages whose nullCheck is true. Otherwise it serializes the message with Gson and
     * runs window.postMessage in the page on the UI thread, which WebView calls require, so the
     * page receives it as a message event.
     */
    private fun webViewLoadUrl(fromNative: FromNative) {
        if (!fromNative.nullCheck) {
            runOnUiThread {
                kotlin.run {
                    binding.webView.loadUrl("javascript:window.postMessage(" + Gson().toJson(fromNative) + ",window.location.origin)")
                }
            }
        }
    }

    /**
     * File-chooser result for FileUpload. A cancel answers has_no_file. On RESULT_OK the picked
     * file is copied locally, checked against maxSize, and either converted from HEIC/HEIF or
     * described and sent to the sign request. Every exception on the way answers has_no_file.
     */
    private val requestFileIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (fileUploadToNative != null) {
            val data: Intent? = result.data
            if (data != null || result.resultCode != RESULT_OK) {
                if (result.resultCode == RESULT_OK) {
                    try {
                        // Continues numbering from the page. For example, lastSeqNum 7 makes this
                        // upload's seqNum 8.
                        lastSeq = fileUploadToNative!!.parameter.lastSeqNum
                        lastSeq = lastSeq!!.plus(1)

                        val file = ImageFiles.copyUriToFile(this, data!!.data)

                        if (file != null) {
                            if(fileUploadToNative!!.parameter.maxSize.isNotEmpty()) {
                                // Size in MiB compared with maxSize read as whole MiB. For
                                // example, 5,767,168 bytes is 5.5 MiB, which fails a maxSize of
                                // "5". An empty maxSize skips the check, and a non-integer one
                                // throws into the catch.
                                val size = ((file.length() / 1024.0) / 1024.0)
                                if(size > fileUploadToNative!!.parameter.maxSize.toInt()) {
                                    return@registerForActivityResult webViewLoadUrl(
                                        FromNative.fail(
                                            fileUploadToNative!!, Enums.WebviewFailMsg.has_no_file.name
                                        )
                                    )
                                }
                            }
                            // The MIME type comes from the file extension alone, not from the
                            // file's contents.
                            var contentType =
                                MimeTypeMap.getSingleton()
                                    .getMimeTypeFromExtension(file.extension)
                                    .toString()

                            // HEIC and HEIF files are converted to JPEG through
                            // FileConvertCallback, which gets this activity and the type holder.
                            // This branch doesn't send a sign request itself.
                            if (contentType.contains("heic") || contentType.contains("heif")) {
                                val convertedType = Ref.ObjectRef<String>()
                                HeifConverter.useContext(this).fromFile(file.path).withOutputFormat(HeifConverter.Format.JPEG)
                                    .convert(FileConvertCallback(this, convertedType))
                                contentType = "image/jpg"
                                convertedType.element = contentType
                            } else {
                                // Attaches the file's EXIF values, MIME type and name to the
                                // stored request, so they reach the sign request and come back to
                                // the page after upload.
                                fileUploadFile = File(file.path)
                                fileUploadToNative!!.parameter.exif =
                                    ExifReader.readExifAttributes(
                                        fileUploadFile!!.path,
                                        exifArray
                                    )
                                fileUploadToNative!!.parameter.contentType = contentType
                                fileUploadToNative!!.parameter.fileName = fileUploadFile!!.name
                                viewModel.getSignUrlFileUpload(
                                    SignUrlRequest(
                                        groupId = groupId.toString(),
                                        contentType = contentType,
                                        seqNum = lastSeq.toString(),
                                        projectId = projectId!!,
                                        dataId = dataId!!,
                                        toNative = fileUploadToNative!!,
                                    )
                                )
                            }
                        } else {
                            // A copy that produced no file is reported like a cancelled pick.
                            return@registerForActivityResult webViewLoadUrl(
                                FromNative.fail(
                                    fileUploadToNative!!, Enums.WebviewFailMsg.has_no_file.name
                                )
                            )
                        }
                    } catch (e: Exception) {
                        return@registerForActivityResult webViewLoadUrl(
                            FromNative.fail(
                                fileUploadToNative!!, Enums.WebviewFailMsg.has_no_file.name
                            )
                        )
                    }
                } else {
                    return@registerForActivityResult webViewLoadUrl(
                        FromNative.fail(
                            fileUploadToNative!!, Enums.WebviewFailMsg.has_no_file.name
                        )
                    )
                }
            }
        }

    }

    private fun uploadFileToGcp(uri: String, contentType: String, toNative: ToNative) {
        // split the signed URL into host part and object path
        val endPoint = uri.substring(0, uri.indexOf("com") + 4)
        val path = uri.substring(uri.indexOf("com") + 4)
        val mediaType: MediaType = contentType.toMediaType()
        // Chooses the local file by content type. Types outside this list get a File with an empty
        // path.
        val file: File = when (contentType) {
            "image/jpeg", "image/jpg", "image/png" -> {
                File(imageFileName)
            }
            "audio/wav" -> {
                File(audioFileName)
            }
            "video/mp4" -> {
                File(videoFileName)
            }
            else -> {
                File("")
            }
        }
        // OkHttp's file body reads the file only when the request is written, so the file must
        // still exist when the view model sends it.
        val requestBody = file.asRequestBody(mediaType)
        viewModel.putFileUploadGcp(FileUploadGcpRequest(endPoint, path, requestBody, contentType, toNative))
    }

    /**
     * The same split as uploadFileToGcp, but it always sends the file chosen by the picker, which
     * requires fileUploadFile to be set.
     */
    private fun uploadFileToGcpFileUpload(uri: String, contentType: String, toNative: ToNative) {
        val endPoint = uri.substring(0, uri.indexOf("com") + 4)
        val path = uri.substring(uri.indexOf("com") + 4)
        val mediaType: MediaType = contentType.toMediaType()
        val file: File = fileUploadFile!!
        val requestBody = file.asRequestBody(mediaType)
        viewModel.putFileUploadGcpFileUpload(FileUploadGcpRequest(endPoint, path, requestBody, contentType, toNative))
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause, so the network watcher and location updates run only while the
        // screen is in the foreground.
        registerNetworkCallback()
        mLocationUpdatesService?.startUpdates()
    }

    /**
     * Shows a no-network overlay when a network is lost and removes it when one becomes available.
     * The request is the builder's default.
     */
    private fun registerNetworkCallback() {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val builder = NetworkRequest.Builder()
        //네트워크 콜백 등록
        mNetworkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Finds the overlay by the same tag onLost uses, so it removes only that fragment.
                supportFragmentManager.findFragmentByTag("NoNetworkFragment")?.let {
                    FragmentUtil.removeFragment(supportFragmentManager, it)
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                FragmentUtil.replaceFragment(
                    supportFragmentManager,
                    NoNetworkFragment.newInstance(1),
                    R.id.fragmentNetworkContainer,
                    "NoNetworkFragment"
                )
            }
        }
        val request = builder.build()
        connectivityManager.registerNetworkCallback(request, mNetworkCallback)
    }

    /**
     * Exceptions are ignored, for example the IllegalArgumentException ConnectivityManager throws
     * for a callback that isn't registered.
     */
    private fun unRegisterNetworkCallback() {
        try {
            val connectivityManager =
                getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.unregisterNetworkCallback(mNetworkCallback)
        } catch (e: Exception) {

        }
    }

    /**
     * Replaces the request's parameters with just a LocationInfo. That is the last known fix, or
     * LocationInfo(false) when none exists yet. Before a successful InitLocation it answers
     * unauthorization.
     */
    fun locationInfo(toNative: ToNative) {
        if (mLocationUpdatesService != null) {
            val location = mLocationUpdatesService!!.getLastLocation()
            toNative.parameter = Parameter()
            if(location != null) {
                toNative.parameter.locationInfo = LocationInfo(
                    true,
                    location.accuracy,
                    location.altitude,
                    location.bearing,
                    location.elapsedRealtimeNanos,
                    location.latitude,
                    location.longitude,
                    location.speed,
                    location.time
                )
            }else {
                toNative.parameter.locationInfo = LocationInfo(false)
            }
            webViewLoadUrl(FromNative.ok(toNative, ""))
        } else {
            webViewLoadUrl(
                FromNative.fail(
                    toNative,
                    Enums.WebviewFailMsg.unauthorization.name
                )
            )
        }
    }

    fun initLocation(toNative: ToNative) {
        // Stops any earlier helper before replacing it, so updates from two helpers never run at
        // once.
        mLocationUpdatesService?.stopUpdates()
        mLocationUpdatesService = LocationHelper(this)
        if (mLocationUpdatesService!!.startUpdates()) {
            webViewLoadUrl(FromNative.ok(toNative, ""))
        } else {
            webViewLoadUrl(
                FromNative.fail(
                    toNative,
                    Enums.WebviewFailMsg.unauthorization.name
                )
            )
            // Cleared on failure so locationInfo keeps answering unauthorization and onResume
            // doesn't restart it.
            mLocationUpdatesService = null
        }
    }

    /**
     * Upload-fragment success: the result goes to the page, then every camera and upload overlay
     * is removed on the UI thread.
     */
    override fun onSuccess(fromNative: FromNative?) {
        webViewLoadUrl(fromNative!!)
        runOnUiThread {
            fragmentAllRemove()
        }
    }

    override fun onError(fromNative: FromNative?) {
        webViewLoadUrl(fromNative!!)
        runOnUiThread {
            fragmentAllRemove()
        }
    }

    /**
     * The camera or editor was closed. The page gets ClickedCancel along with the request's
     * fallback, the fragment fields are cleared, and only the given fragment is removed.
     */
    override fun onCancel(toNative: ToNative?, fragment: Fragment?) {
        webViewLoadUrl(
            FromNative.ok(
                "ClickedCancel",
                "exe", "", toNative!!.fallback
            )
        )
        cameraFragment = null
        videoCameraFragment = null
        imageEditorFragment = null
        runOnUiThread {
            fragmentRemove(fragment!!)
        }
    }

    /**
     * Sends the fragment's error to the page, then clears the fields and removes only the given
     * fragment.
     */
    override fun onError(fromNative: FromNative?, fragment: Fragment?) {
        webViewLoadUrl(fromNative!!)
        cameraFragment = null
        videoCameraFragment = null
        imageEditorFragment = null
        runOnUiThread {
            fragmentRemove(fragment!!)
        }
    }

    /**
     * A photo or video was accepted. CaptureCamera with isImageEdit opens the editor. Everything
     * else increases lastSeq and opens the upload fragment in the second container. For example,
     * lastSeq 3 uploads as 4. It requires the ids that isPageInit checked before the camera
     * opened.
     */
    override fun onUse(filePath: String?, mimeType: String?, toNative: ToNative?) {
        val webviewFile = toNative!!.type
        if (
            webviewFile == Enums.WebviewType.CaptureCamera.name &&
            toNative.parameter.isImageEdit
        ) {
            imageEditorFragment =
                ImageEditorFragment.newInstance(filePath!!, toNative)
            imageEditorFragment!!.setOnImageEditorListener(this)
            FragmentUtil.replaceFragment(
                supportFragmentManager,
                imageEditorFragment!!,
                R.id.fragmentContainer2,
                "imageEditorFragment"
            )
        } else {
            lastSeq = lastSeq!!.plus(1)
            fileUploadFragment = FileUploadFragment.newInstance(FileUploadWebview(lastSeq!!, projectId!!, dataId!!, groupId.toString(), mimeType!!, filePath!!, toNative))
            fileUploadFragment!!.setCallback(this)
            FragmentUtil.replaceFragment(
                supportFragmentManager,
                fileUploadFragment!!,
                R.id.fragmentContainer2,
                "FileUploadWebviewFragment"
            )
        }

        binding.fragmentContainer2.show()
    }

    /**
     * Hides only the second container and removes the given fragment, so a camera in the first
     * container stays open.
     */
    override fun onCancle(fragment: Fragment?) {
        runOnUiThread {
            binding.fragmentContainer2.hide()
            FragmentUtil.removeFragment(supportFragmentManager, fragment!!)
        }
    }

    override fun onImageEditorCancel(toNative: ToNative?, fragment: Fragment?) {
        // Editor cancel and error use the camera handlers, so the page gets the same messages.
        onCancel(toNative, fragment)
    }

    override fun onImageEditorError(fromNative: FromNative?, fragment: Fragment?) {
        onError(fromNative, fragment)
    }

    /**
     * After editing, this follows the same upload path as a direct capture, with the edited file
     * path and its MIME type.
     */
    override fun onImageEditorUse(filePath: String?, mimeType: String?, toNative: ToNative?) {
        lastSeq = lastSeq!!.plus(1)
        fileUploadFragment = FileUploadFragment.newInstance(FileUploadWebview(lastSeq!!, projectId!!, dataId!!, groupId.toString(), mimeType!!, filePath!!, toNative!!))
        fileUploadFragment!!.setCallback(this)
        binding.fragmentContainer2.show()
        FragmentUtil.replaceFragment(
            supportFragmentManager,
            fileUploadFragment!!,
            R.id.fragmentContainer2,
            "FileUploadWebviewFragment"
        )
    }

    override fun onPause() {
        super.onPause()
        unRegisterNetworkCallback()
        if (mLocationUpdatesService != null) {
            mLocationUpdatesService!!.stopUpdates()
        }
    }

    /**
     * Creates filesDir/cw when it is missing, which is the folder recorderSetup writes into, and
     * returns its path. The result of mkdirs isn't checked.
     */
    fun getBatchDirectoryName(): String {
        val app_batch_path = filesDir.toString() + "/cw"
        val videoPath = File(app_batch_path)
        if (!videoPath.exists()) {
            videoPath.mkdirs()
        }
        return app_batch_path
    }

}
