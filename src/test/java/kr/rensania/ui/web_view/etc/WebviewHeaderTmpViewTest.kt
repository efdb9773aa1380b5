/*
 * Checks WebviewHeaderTmpView, the screen LoginView opens for a result when a dormant member logs
 * in. setUp marks the second seeded member dormant. logInDormant logs that member in and builds
 * the screen from the for-result intent, and finishInto passes the screen's result back to
 * LoginView. The tests follow the headers handed to the page through localStorage, the page's
 * postLogin and its Certification answer: pass Y lets LoginView go on to MainView, pass N keeps
 * the user on login with an error toast, and pages on another host cannot pass the login on.
 */
package kr.rensania.ui.web_view.etc

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import backend.BackendServer
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.network.URLManager
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.web_view.basic.Page
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WebviewHeaderTmpViewTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestApp.startBackend()
        // The member at index 1 of the backend's members array gets memberStatusCd DORMANT before
        // any test logs in.
        server.edit { db -> db.getAsJsonArray("members")[1].asJsonObject.addProperty("memberStatusCd", "DORMANT") }
    }

    @After
    fun tearDown() = server.stop()

    /** worker2, now dormant, logs in on LoginView, which opens the dormant page for a result. */
    private fun logInDormant(): Pair<LoginView, WebviewHeaderTmpView> {
        val login = Robolectric.buildActivity(LoginView::class.java).setup().get()
        login.findViewById<EditText>(R.id.et_id)!!.setText("worker2@example.com")
        login.findViewById<EditText>(R.id.et_pw)!!.setText("Secret123!")
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        TestApp.settle()
        // Taken from the for-result queue so the result can be returned against this start; the
        // plain copy is then removed so that later checks of nextStartedActivity see only what
        // follows.
        val forResult = shadowOf(login).nextStartedActivityForResult
        shadowOf(login).nextStartedActivity   // the same start, in the plain list
        return login to Robolectric.buildActivity(WebviewHeaderTmpView::class.java, forResult.intent).setup().get()
    }

    private fun bridge(v: WebviewHeaderTmpView) = shadowOf(Page.web(v)).getJavascriptInterface("webview") as WebviewHeaderTmpViewInterface

    /** Hands the page's answer back to LoginView, as the system does when the page's screen finishes. */
    private fun finishInto(login: LoginView, header: WebviewHeaderTmpView) {
        assertTrue(header.isFinishing)
        // Uses the screen's own intent, result code and result data as set before it finished;
        // settle(2) lets LoginView act on them.
        shadowOf(login).receiveResult(header.intent, shadowOf(header).resultCode, shadowOf(header).resultIntent)
        TestApp.settle(2)
    }

    @Test
    fun dormantPageLogsInAgainAndPassesTheLoginOn() {
        val (login, header) = logInDormant()
        val web: WebView = Page.web(header)
        // The dormant page loads with callbackAppYN=Y and the dormant member's mid, 1002.
        assertEquals(URLManager.getMyServerUrl() + "/member/dormant?callbackAppYN=Y", shadowOf(web).lastLoadedUrl)
        assertEquals("1002", shadowOf(web).lastAdditionalHttpHeaders["mid"])
        // as the page starts, the app's headers are handed to it through localStorage
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        val stored = shadowOf(web).lastEvaluatedJavascript
        // The headers are stored as one JSON object under the CW_CO_APP_HEADERS key.
        assertTrue(stored, stored.startsWith("window.localStorage.setItem('CW_CO_APP_HEADERS','{") && stored.contains("\"mid\":\"1002\""))
        // the page releases the account, logs in again through the bridge and says the login may pass
        Page.call { bridge(header).postLogin("worker2@example.com", "Secret123!", "/member/dormant/done") }
        // postLogin loads the redirect on the server URL and stores the user id.
        assertEquals(URLManager.getServerUrl() + "/member/dormant/done", shadowOf(web).lastLoadedUrl)
        assertEquals("worker2@example.com", PrefUtil.getUserId(RuntimeEnvironment.getApplication()))
        // pass Y sets the result that lets LoginView go on: after finishInto it starts MainView,
        // and the mid header stays 1002.
        Page.call { bridge(header).toNative(Page.toNative("Certification", "{\"pass\":\"Y\"}")) }
        finishInto(login, header)
        val main = shadowOf(login).nextStartedActivity
        assertEquals(MainView::class.java.name, main.component!!.className)
        assertEquals("1002", RensaNiaApplication.getHeaders("mid"))
    }

    @Test
    fun refusedCertificationKeepsTheUserOnLogin() {
        val (login, header) = logInDormant()
        // a page of another site, reached through a followed link, cannot pass the login on
        val web: WebView = Page.web(header)
        shadowOf(web).webViewClient.onPageStarted(web, "https://elsewhere.example/page", null)
        // On another host neither the Certification answer nor pageFinish takes effect, so the
        // screen stays open.
        Page.call { bridge(header).toNative(Page.toNative("Certification", "{\"pass\":\"Y\"}")) }
        Page.call { bridge(header).pageFinish() }
        assertTrue(!header.isFinishing)
        shadowOf(web).webViewClient.onPageStarted(web, shadowOf(web).lastLoadedUrl, null)
        // pass N finishes the screen; LoginView then shows popup_err_login, starts nothing and
        // stays open.
        Page.call { bridge(header).toNative(Page.toNative("Certification", "{\"pass\":\"N\"}")) }
        finishInto(login, header)
        assertEquals(login.getString(R.string.popup_err_login), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(!login.isFinishing)
    }
}
