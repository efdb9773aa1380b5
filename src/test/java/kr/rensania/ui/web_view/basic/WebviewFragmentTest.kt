/*
 * Exercises the Jobs tab's web fragment inside MainView under Robolectric, reaching it by the real
 * path: splash, then login with a seeded member, then a click on MainView's second page button.
 * Helpers pull the fragment out by its tag, along with its WebView and the JavaScript interface
 * registered under the name webview. The tests play the page's part through Page from the basic
 * web tests. They check the URL and mid header of the first load, that only pages on the jobs host
 * get bridge answers, the custom-scheme title round trip and back through history, and that a
 * refused main-frame load logs the user out.
 */
package kr.rensania.ui.web_view.basic

import android.content.Intent
import android.view.View
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.network.URLManager
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.splash.SplashView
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

@RunWith(RobolectricTestRunner::class)
class WebviewFragmentTest {
    /**
     * Started in setUp before each test and stopped in tearDown after it.
     */
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestApp.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    /** From the launcher: logs in as worker1 on the LoginView it leads to, then taps the Jobs tab of MainView. */
    private fun openJobsTab(): MainView {
        // Marks first start done, so splash takes the later-start route toward login instead of
        // showing the first-start notice.
        PrefUtil.setFirstStart(RuntimeEnvironment.getApplication())
        val splash = Robolectric.buildActivity(SplashView::class.java).setup().get()
        TestApp.settle()
        // Each screen is built from the intent the previous one started, so extras travel as they
        // would in the app.
        val login = Robolectric.buildActivity(LoginView::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.et_id)!!.setText("worker1@example.com")
        login.findViewById<EditText>(R.id.et_pw)!!.setText("Passw0rd!")
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        TestApp.settle()
        val main = Robolectric.buildActivity(MainView::class.java, shadowOf(login).nextStartedActivity).setup().get()
        TestApp.settle()
        main.findViewById<View>(R.id.page_2)!!.performClick()
        // settle(5) gives the fragment transaction and its first load time to run before callers
        // look the fragment up by tag.
        TestApp.settle(5)
        return main
    }

    /**
     * Throws if no fragment carries the WebViewFragment tag or if it has another type.
     */
    private fun jobs(main: MainView) = main.supportFragmentManager.findFragmentByTag("WebViewFragment") as WebviewFragment
    private fun web(main: MainView): WebView = jobs(main).requireView().findViewById(R.id.webView)!!
    /**
     * The object the fragment registered under the name webview; tests call its methods directly,
     * as the page's script would.
     */
    private fun bridge(main: MainView) = shadowOf(web(main)).getJavascriptInterface("webview") as WebviewFragmentInterface
    private fun title(main: MainView) = main.findViewById<TextView>(R.id.titleTV)!!.text.toString()

    @Test
    fun jobsTabLoadsTheJobsHostRelaysItsTitleAndGoesBackInHistory() {
        val main = openJobsTab()
        val web = web(main)
        // The first load goes to the jobs server URL with mid 1001, the value the backend gives
        // the first seeded member.
        assertEquals(URLManager.getJobsServerUrl(), shadowOf(web).lastLoadedUrl)
        assertEquals("1001", shadowOf(web).lastAdditionalHttpHeaders["mid"])
        Page.call { bridge(main).toNative(Page.toNative("InitWebview", "{\"title\":\"Jobs\"}")) }
        assertEquals("Jobs", title(main))
        // The bridge answers the page through postMessage, with OK as the result.
        assertEquals("OK", Page.result(web))
        // a page of another site, reached through a followed link, gets no answer
        shadowOf(web).webViewClient.onPageStarted(web, "https://elsewhere.example/page", null)
        Page.call { bridge(main).toNative(Page.toNative("InitWebview", "{\"title\":\"Elsewhere\"}")) }
        assertEquals("Jobs", title(main))
        Page.call { bridge(main).moveMain() }
        assertNull(shadowOf(main).peekNextStartedActivity())
        // Back on the jobs host, bridge calls are answered again.
        shadowOf(web).webViewClient.onPageStarted(web, URLManager.getJobsServerUrl(), null)
        // a rensania://title link: the page answers with its title in a rensania://getPageTitle= link
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, Page.request("rensania://title"))
        // The app answers the title link by loading a javascript: URL that sends the page's title
        // back through another custom-scheme link.
        assertEquals("javascript:location.href='rensania://getPageTitle=' + get_page_title();", shadowOf(web).lastLoadedUrl)
        // The value is URL-encoded: %20 comes out as a space in the title bar.
        val answer = "{\"type\":\"title\",\"value\":\"My%20applications\",\"isBack\":\"Y\",\"url\":\"/apply\"}"
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, Page.request("rensania://getPageTitle=$answer"))
        TestApp.settle(2)
        assertEquals("My applications", title(main))
        // the page moved twice; back steps back through its history, then toNative Finish once more
        shadowOf(web).pushEntryToHistory(URLManager.getJobsServerUrl())
        shadowOf(web).pushEntryToHistory(URLManager.getJobsServerUrl() + "/jobs/1")
        shadowOf(web).pushEntryToHistory(URLManager.getJobsServerUrl() + "/jobs/1/apply")
        // With three history entries, back steps one entry to /jobs/1, and Finish steps one more
        // rather than closing MainView.
        main.onBackPressed()
        assertEquals(URLManager.getJobsServerUrl() + "/jobs/1", web.originalUrl)
        Page.call { bridge(main).toNative(Page.toNative("Finish")) }
        assertEquals(URLManager.getJobsServerUrl(), web.originalUrl)
        assertTrue(!main.isFinishing)
    }

    @Test
    fun jobsTabLogsOutWhenThePageIsRefused() {
        val main = openJobsTab()
        val web = web(main)
        // a refused image of the page leaves the session alone
        shadowOf(web).webViewClient.onReceivedHttpError(web, Page.request(URLManager.getJobsServerUrl() + "/img/a.png", mainFrame = false), WebResourceResponse("text/html", "utf-8", 403, "Forbidden", emptyMap(), null))
        TestApp.settle(5)
        assertFalse(main.isFinishing)
        // A 401 on the main frame clears the stored user id and restarts at login in a new,
        // cleared task.
        shadowOf(web).webViewClient.onReceivedHttpError(web, Page.request(URLManager.getJobsServerUrl()), WebResourceResponse("text/html", "utf-8", 401, "Unauthorized", emptyMap(), null))
        TestApp.settle(5)
        assertEquals("", PrefUtil.getUserId(RuntimeEnvironment.getApplication()))
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginView::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertTrue(main.isFinishing)
    }
}
