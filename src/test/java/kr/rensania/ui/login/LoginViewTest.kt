/*
 * Tests the login screen against a local backend that is started once per test instance. logIn()
 * types the ID and password and clicks login. It waits through AppFlow.until for a started
 * activity or a new toast, then returns the started intent and removes it from the record. The
 * result is null when only a toast came. logins() counts members who logged in within the last
 * minute, to show whether the server was asked at all.
 */
package kr.rensania.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import backend.BackendServer
import com.google.gson.JsonPrimitive
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.network.URLManager
import kr.rensania.ui.integration.AccountIntegrationView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.web_view.etc.WebviewHeaderTmpView
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginViewTest {

    private val server: BackendServer = TestApp.startBackend()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    private fun start(): LoginView = Robolectric.buildActivity(LoginView::class.java).setup().get()

    private fun LoginView.logIn(id: String, pw: String): Intent? {
        findViewById<EditText>(R.id.et_id)!!.setText(id)
        findViewById<EditText>(R.id.et_pw)!!.setText(pw)
        // The count is taken before the click, so a toast from an earlier attempt cannot end the
        // wait.
        val toasts = ShadowToast.shownToastCount()
        findViewById<View>(R.id.btn_login)!!.performClick()
        // Either outcome ends the wait: a started screen on success or a new toast on refusal.
        AppFlow.until { shadowOf(this).peekNextStartedActivity() != null || ShadowToast.shownToastCount() > toasts }
        return shadowOf(this).nextStartedActivity
    }

    /**
     * has() skips members that never logged in, and the 60-second window counts only logins made
     * during this test.
     */
    private fun logins() = server.snapshot().getAsJsonArray("members").count { it.asJsonObject.has("lastLoginAt") &&
        it.asJsonObject.get("lastLoginAt").asLong > System.currentTimeMillis() - 60_000 }

    @Test
    fun checksTheFieldsBeforeAskingTheServer() {
        val login = start()
        // Each case fails a different check on the screen: a blank ID, an address without a domain
        // suffix, and an empty password.
        for ((id, pw, message) in listOf(
            Triple(" ", "x", R.string.popup_wrong_email),
            Triple("worker1@example", "x", R.string.signup_input_email_correctly),
            Triple("worker1@example.com", "", R.string.popup_input_password))) {
            assertNull(login.logIn(id, pw))
            assertEquals(login.getString(message), ShadowToast.getTextOfLatestToast())
        }
        // Zero recent logins proves that none of the three attempts reached the server.
        assertEquals(0, logins())
    }

    @Test
    fun seedMemberLogsInCountsItsWorkAndOpensMain() {
        // The spaces around the ID do not stop the login.
        val next = start().logIn(" worker1@example.com ", "Passw0rd!")!!
        assertEquals(MainView::class.java.name, next.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertEquals(1, RensaNiaApplication.joinedProjectCount)   // ONGOING, counted by the server
        assertEquals("1001", RensaNiaApplication.getHeaders("mid"))
        assertEquals("worker1@example.com", PrefUtil.getUserId(app))
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = start()
        assertNull(login.logIn("worker1@example.com", "Wrong123!"))
        assertEquals("The ID or password is incorrect.", ShadowToast.getTextOfLatestToast())
        // The progress bar is hidden again after the refusal.
        assertEquals(View.GONE, login.findViewById<View>(R.id.progressBar)!!.visibility)
        assertTrue(PrefUtil.getUserId(app).isEmpty())
    }

    @Test
    fun savedCredentialsLogInOnTheNextStart() {
        start().logIn("worker2@example.com", "Secret123!")
        // The second LoginView logs in by itself with the ID and password saved by the first,
        // without any typing.
        assertEquals(MainView::class.java.name, AppFlow.started(start()).component!!.className)
        assertEquals("1002", RensaNiaApplication.getHeaders("mid"))
    }

    @Test
    fun accountStatesLeadToIntegrationOrToTheWebPageForAResult() {
        val integration = start().logIn("dup@example.com", "Merge1234!")!!
        assertEquals(AccountIntegrationView::class.java.name, integration.component!!.className)
        // The token and toLoginId extras come from the server's answer for the duplicate account.
        assertEquals("int-1003", integration.getStringExtra("token"))
        assertEquals("worker1@example.com", integration.getStringExtra("toLoginId"))

        val my = URLManager.getMyServerUrl()
        for ((field, value, page) in listOf(Triple("memberStatusCd", JsonPrimitive("DORMANT"), "/member/dormant"),
            Triple("hasCiKey", JsonPrimitive(false), "/member/certification"), Triple("pwReset", JsonPrimitive(true), "/member/password"),
            Triple("residence", JsonPrimitive(""), "/member/profile"))) {
            // Each pass first resets the second member to a state that logs in normally, then
            // changes a single field. Each expected page is therefore caused by that field alone.
            server.edit { db -> db.getAsJsonArray("members")[1].asJsonObject.apply { addProperty("memberStatusCd", "NORMAL");
                addProperty("hasCiKey", true); addProperty("pwReset", false); addProperty("residence", "KR"); add(field, value) } }
            val login = start()
            val web = login.logIn("worker2@example.com", "Secret123!")!!
            assertEquals(WebviewHeaderTmpView::class.java.name, web.component!!.className)
            // Each page is opened on the member server URL with callbackAppYN=Y added.
            assertEquals("$my$page?callbackAppYN=Y", web.getStringExtra("url"))
            // the page ends the flow with LOGIN_PASS: Y goes on to the main screen
            shadowOf(login).receiveResult(web, Activity.RESULT_OK, Intent().putExtra("LOGIN_PASS", "Y"))
            assertEquals(MainView::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        }
    }
}
