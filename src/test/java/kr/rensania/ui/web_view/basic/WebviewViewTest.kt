/*
 * Tests the stand-alone web screen WebviewView, opened from LoginView, and defines Page, which the
 * other web tests share to act as the page. Page runs bridge calls on a background thread as the
 * JavaBridge thread would, builds toNative messages with a fixed fallback, and reads the app's
 * replies back from the last javascript:window.postMessage URL the WebView loaded. The tests drive
 * each bridge entry through the interface registered as webview and check what follows: loads,
 * titles, stored login, started activities, analytics logs, location, the file chooser and the
 * answers sent to the page. They also check that pages on another host get no answer.
 */
package kr.rensania.ui.web_view.basic

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dialog.InquiryDialog
import app.ui.PermissionHelper
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.data.dto.web_view.SelectTab
import kr.rensania.network.URLManager
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/** Plays a page's part: bridge calls arrive on the WebView's own thread, replies come back as postMessage URLs. */
object Page {
    /**
     * The !! fails the test if the activity has no webView view.
     */
    fun web(a: Activity): WebView = a.findViewById(R.id.webView)!!

    /** Runs [call] on another thread, as the JavaBridge thread would, then lets the app's answers land. */
    fun call(call: () -> Unit) {
        var error: Throwable? = null
        // Any throwable is carried out of the thread and rethrown after settling, so a failure
        // inside call fails the test instead of ending only the worker thread; join makes the call
        // finish before settling starts.
        Thread { try { call() } catch (e: Throwable) { error = e } }.apply { start(); join() }
        TestApp.settle(5)
        error?.let { throw it }
    }

    /**
     * parameter is inserted as raw JSON, so it must be an object literal or null, or the message
     * will not parse; the fallback's uid u1 comes back in the app's reply.
     */
    fun toNative(type: String, parameter: String = "{}") =
        "{\"command\":\"exe\",\"type\":\"$type\",\"parameter\":$parameter,\"fallback\":{\"uid\":\"u1\",\"timestamp\":1,\"type\":\"$type\",\"index\":\"0\"}}"

    /** The message the app last posted to the page. */
    fun reply(web: WebView): JsonObject {
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith("javascript:window.postMessage("))
        // Strips the postMessage wrapper and parses what is left as a JSON object; a URL that does
        // not end in ",window.location.origin)" keeps that tail and fails to parse.
        return JsonParser.parseString(url.removePrefix("javascript:window.postMessage(").removeSuffix(",window.location.origin)")).asJsonObject
    }

    /**
     * parameter.result of the last reply, for example OK or FAIL.
     */
    fun result(web: WebView): String = reply(web).getAsJsonObject("parameter").get("result").asString

    /** A GET of [url] for the page itself or, with [mainFrame] false, for one of its resources. */
    fun request(url: String, mainFrame: Boolean = true) = object : android.webkit.WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = mainFrame
        override fun isRedirect() = false
        // hasGesture true presents the request as coming from a user's tap.
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}

@RunWith(RobolectricTestRunner::class)
class WebviewViewTest {
    /**
     * Started in setUp for each test and stopped in tearDown.
     */
    private lateinit var server: BackendServer
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = TestApp.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** The terms page, opened the way LoginView opens it. */
    private fun openTerms(): WebviewView {
        val login = Robolectric.buildActivity(LoginView::class.java).setup().get()
        login.findViewById<TextView>(R.id.tv1)!!.performClick()
        // Built from the intent LoginView started, so the screen gets the same extras as in the
        // app.
        return Robolectric.buildActivity(WebviewView::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    /**
     * The object WebviewView registered under the name webview; tests call it directly as the page
     * would.
     */
    private fun bridge(v: WebviewView) = shadowOf(Page.web(v)).getJavascriptInterface("webview") as WebviewViewInterface
    private fun title(a: Activity) = a.findViewById<TextView>(R.id.titleTV)!!.text.toString()

    @Test
    fun pageOpensWithTheAppHeadersAndShowsItsTitle() {
        val view = openTerms()
        val web = Page.web(view)
        // The terms page is the my-server URL plus /policy/terms, loaded with exactly the app's
        // current headers.
        assertEquals(URLManager.getMyServerUrl() + "/policy/terms", shadowOf(web).lastLoadedUrl)
        assertEquals(RensaNiaApplication.getHeaders(), shadowOf(web).lastAdditionalHttpHeaders)
        assertTrue(web.settings.javaScriptEnabled && web.settings.domStorageEnabled)
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        // Finishing the load evaluates get_page_title(), whose string answer carries the title.
        assertEquals("get_page_title()", shadowOf(web).lastEvaluatedJavascript)
        // the page's get_page_title() answer, as evaluateJavascript hands a returned string back
        val page = "{\"type\":\"title\",\"value\":\"Terms%20of%20use\",\"isBack\":\"Y\",\"url\":\"/policy/terms\"}"
        // evaluateJavascript hands a returned string back as a JSON string literal, so the payload
        // is wrapped with Gson's toJson first.
        shadowOf(web).lastEvaluatedJavascriptCallback.onReceiveValue(Gson().toJson(page))
        TestApp.settle(2)
        assertEquals("Terms of use", title(view))
        // links are loaded in place with the headers; the title bar's back arrow closes the screen
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, Page.request(URLManager.getMyServerUrl() + "/policy/privacy"))
        assertEquals(URLManager.getMyServerUrl() + "/policy/privacy", shadowOf(web).lastLoadedUrl)
        assertEquals(RensaNiaApplication.getHeaders(), shadowOf(web).lastAdditionalHttpHeaders)
        view.findViewById<android.view.View>(R.id.leftIVBtn)!!.performClick()
        TestApp.settle(2)
        assertTrue(view.isFinishing)
    }

    @Test
    fun postLoginFromThePageLogsInAndLoadsTheRedirect() {
        val view = openTerms()
        // postLogin logs in against the backend, stores the id and password, then loads the
        // redirect path on the server URL, not the my-server URL, with the new mid header.
        Page.call { bridge(view).postLogin("worker1@example.com", "Passw0rd!", "/app/member/matching.do") }
        assertEquals(URLManager.getServerUrl() + "/app/member/matching.do", shadowOf(Page.web(view)).lastLoadedUrl)
        assertEquals("1001", shadowOf(Page.web(view)).lastAdditionalHttpHeaders["mid"])
        assertEquals("worker1@example.com", PrefUtil.getUserId(app))
        assertEquals("Passw0rd!", PrefUtil.getStringPref(app, PrefUtil.USER_PW, ""))
        // a refused login closes the screen
        val other = openTerms()
        // A wrong password is refused by the backend.
        Page.call { bridge(other).postLogin("worker1@example.com", "wrong", "/x") }
        assertTrue(other.isFinishing)
    }

    @Test
    fun logoutFromThePageClearsTheLoginAndGoesToLogin() {
        val view = openTerms()
        // Logs in first so that logout has a session to clear; afterwards both the stored id and
        // the mid header are empty strings.
        Page.call { bridge(view).postLogin("worker1@example.com", "Passw0rd!", "/") }
        Page.call { bridge(view).logout() }
        assertEquals("", PrefUtil.getUserId(app))
        assertEquals("", RensaNiaApplication.getHeaders("mid"))
        val next = shadowOf(view).nextStartedActivity
        assertEquals(LoginView::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertTrue(view.isFinishing)
    }

    @Test
    fun movesToMainMyPageLoginAndTheBrowser() {
        val view = openTerms()
        val b = bridge(view)
        // Three starts are queued by one call; each one must restart the task with CLEAR_TASK and
        // NEW_TASK.
        Page.call { b.moveMain(); b.moveMyPage(); b.moveLogin("EMAIL", "worker1@example.com") }
        // the latest start comes first
        for (cls in listOf(LoginView::class.java, MainView::class.java, MainView::class.java)) {
            val next = shadowOf(view).nextStartedActivity
            assertEquals(cls.name, next.component!!.className)
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        }
        Page.call { b.newGuidePage("intent://x", "guide", "t"); b.newGuidePage("https://guide.example.com/a", "guide", "t") }
        assertEquals(Uri.parse("https://guide.example.com/a"), shadowOf(view).nextStartedActivity.data)
        assertNull(shadowOf(view).nextStartedActivity)
        Page.call { b.moveNewPage("https://news.example.com/1") }
        // peek leaves the start in the queue for the next line to pop and read its data.
        assertEquals(Intent.ACTION_VIEW, shadowOf(view).peekNextStartedActivity().action)
        assertEquals(Uri.parse("https://news.example.com/1"), shadowOf(view).nextStartedActivity.data)
    }

    @Test
    fun analyticsEventsKeepTextAndNumberParameters() {
        val view = openTerms()
        // The parameters hold a string, an integer, a double and a boolean.
        Page.call { bridge(view).logEvent("App_jobs_apply", "{\"job\":\"tagging\",\"count\":3,\"rate\":1.5,\"flag\":true}") }
        // Reads the last line Robolectric captured under the FirebaseAnalytics log tag.
        val logged = ShadowLog.getLogsForTag("FirebaseAnalytics").last().msg
        assertTrue(logged, logged.startsWith("event App_jobs_apply"))
        assertTrue(logged, logged.contains("job=tagging") && logged.contains("count=3") && logged.contains("rate=1.5"))
        // The boolean is dropped, while the string and number parameters are kept.
        assertFalse(logged, logged.contains("flag"))
    }

    @Test
    fun locationForThePageNeedsPermissionAndGivesTheLatestFix() {
        val view = openTerms()
        val b = bridge(view)
        // Starts as true so that assertFalse shows initLocation itself returned false without the
        // permission.
        var started = true
        Page.call { started = b.initLocation() }
        assertFalse(started)
        assertFalse(b.locationInfo().authorization)

        // With fine location granted and the GPS provider enabled, initLocation returns true.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Page.call { started = b.initLocation() }
        assertTrue(started)
        // A GPS fix at latitude 37.5 and longitude 127.0; locationInfo then reports it with
        // authorization true.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 37.5; longitude = 127.0; time = 1000 })
        TestApp.settle(2)
        val info = b.locationInfo()
        assertTrue(info.authorization)
        assertEquals(37.5, info.latitude!!, 0.0)
        assertEquals(127.0, info.longitude!!, 0.0)
    }

    @Test
    fun fileInputOpensThePickerAndAnswersThePage() {
        val view = openTerms()
        val web = Page.web(view)
        // Starts as a non-null empty array so that assertNull proves the callback was called with
        // null.
        var answer: Array<Uri>? = arrayOf()
        val callback = ValueCallback<Array<Uri>?> { answer = it }
        // without the permissions: a dialog, whose confirm answers nothing and opens the app settings
        shadowOf(web).webChromeClient.onShowFileChooser(web, callback, params("image/*"))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(view.getString(R.string.popup_need_access), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        TestApp.settle(1)
        assertNull(answer)
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(view).nextStartedActivity.action)

        // With the camera, storage and audio permissions all granted, the chooser is started
        // directly for a result.
        shadowOf(app).grantPermissions(*(PermissionHelper.cameraPermissions + PermissionHelper.storagePermissions + PermissionHelper.audioPermissions))
        shadowOf(web).webChromeClient.onShowFileChooser(web, callback, params("image/*"))
        val picker = shadowOf(view).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        // a picked file goes through FileChooserParams.parseResult, which needs the WebView provider
        // Robolectric lacks; backing out answers the page with nothing
        answer = arrayOf()
        // A cancel with no data intent answers the page with null.
        shadowOf(view).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        assertNull(answer)
    }

    @Test
    fun pageFinishClosesTheScreen() {
        val view = openTerms()
        // On its own host, pageFinish closes the screen.
        Page.call { bridge(view).pageFinish() }
        assertTrue(view.isFinishing)
    }

    @Test
    fun toNativeMessagesAreAnsweredAndActedOn() {
        val view = openTerms()
        val web = Page.web(view)
        val b = bridge(view)
        // InitWebview sets the title bar, replies OK and returns the fallback it was sent.
        Page.call { b.toNative(Page.toNative("InitWebview", "{\"title\":\"Point history\"}")) }
        assertEquals("Point history", title(view))
        assertEquals("OK", Page.result(web))
        assertEquals("u1", Page.reply(web).getAsJsonObject("fallback").get("uid").asString)
        // a page of another site, reached through a followed link, gets no answer
        shadowOf(web).webViewClient.onPageStarted(web, "https://elsewhere.example/page", null)
        Page.call { b.toNative(Page.toNative("InitWebview", "{\"title\":\"Elsewhere\"}")) }
        assertEquals("Point history", title(view))
        // A call from the other host is ignored, pageFinish included.
        Page.call { b.pageFinish() }
        assertFalse(view.isFinishing)
        shadowOf(web).webViewClient.onPageStarted(web, URLManager.getMyServerUrl() + "/history", null)

        // LoadUrl with isHistoryClear Y clears the history before loading the URL with the
        // headers.
        Page.call { b.toNative(Page.toNative("LoadUrl", "{\"url\":\"${URLManager.getMyServerUrl()}/history/jobs\",\"isLogin\":\"Y\",\"isHistoryClear\":\"Y\"}")) }
        assertTrue(shadowOf(web).wasClearHistoryCalled())
        assertEquals(URLManager.getMyServerUrl() + "/history/jobs", shadowOf(web).lastLoadedUrl)
        assertEquals(RensaNiaApplication.getHeaders(), shadowOf(web).lastAdditionalHttpHeaders)

        Page.call { b.toNative(Page.toNative("Browser", "{\"url\":\"www.example.com/help\"}")) }
        assertEquals("OK", Page.result(web))
        assertEquals(Uri.parse("https://www.example.com/help"), shadowOf(view).nextStartedActivity.data)
        Page.call { b.toNative(Page.toNative("Browser", "{\"url\":null}")) }
        assertEquals("FAIL", Page.result(web))

        // A /cw/qna/detail.do path opens the inquiry dialog, whose WebView loads the QNA detail
        // URL for qnaId 7, and the page still gets OK.
        Page.call { b.toNative(Page.toNative("Browser", "{\"url\":\"/cw/qna/detail.do?qnaId=7\"}")) }
        assertTrue(ShadowDialog.getLatestDialog() is InquiryDialog && ShadowDialog.getLatestDialog().isShowing)
        // The WebView is the second child of the first child of the dialog's content view.
        val inquiry = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(1) as WebView
        assertEquals(URLManager.getQNADetail(7), shadowOf(inquiry).lastLoadedUrl)
        assertEquals("OK", Page.result(web))

        // SelectTab starts MainView with a SelectTab parcelable of the given type and closes this
        // screen.
        Page.call { b.toNative(Page.toNative("SelectTab", "{\"type\":\"mypage\",\"landingType\":\"\",\"url\":\"\"}")) }
        val main = shadowOf(view).nextStartedActivity
        assertEquals(MainView::class.java.name, main.component!!.className)
        assertEquals("mypage", main.getParcelableExtra<SelectTab>(MainView.SELECT_TAB)!!.type)
        assertTrue(view.isFinishing)

        // A new screen, since the first one has already finished; Finish closes it.
        val other = openTerms()
        Page.call { bridge(other).toNative(Page.toNative("Finish")) }
        assertTrue(other.isFinishing)
    }

    /**
     * Minimal chooser parameters: open mode, a single accept type, no capture, and a GET_CONTENT
     * intent from createIntent.
     */
    private fun params(accept: String) = object : WebChromeClient.FileChooserParams() {
        override fun getMode() = MODE_OPEN
        override fun getAcceptTypes() = arrayOf(accept)
        override fun isCaptureEnabled() = false
        override fun getTitle(): CharSequence? = null
        override fun getFilenameHint(): String? = null
        override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT)
    }
}
