/*
 * Checks how a logged-in session ends. AppFlow logs in and walks to the settings screen, and edits
 * to the backend data make the server refuse the session. Each path must end at the login screen,
 * checked by assertBackAtLogin. That helper requires the intent to clear the task, and the stored
 * ID, password, login flag and mid header to be empty.
 */
package kr.rensania.ui.base

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Leaving a session: logging out, and what the screens do when the server answers 401 or 403. */
@RunWith(RobolectricTestRunner::class)
class BaseViewTest {

    /**
     * JUnit creates a new instance for each test method, so this field initializer starts one
     * backend per test.
     */
    private val server: BackendServer = TestApp.startBackend()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Reads the first seeded member's last login time from the server data. A later value than
     * before proves that a new login reached the server.
     */
    private fun lastLogin() = server.snapshot().getAsJsonArray("members")[0].asJsonObject.get("lastLoginAt").asLong

    private fun assertBackAtLogin(next: Intent) {
        assertEquals(LoginView::class.java.name, next.component!!.className)
        // This is an equality check, not a bit test, so the intent must carry exactly these two
        // flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        assertTrue(PrefUtil.getUserId(app).isEmpty() && PrefUtil.getStringPref(app, PrefUtil.USER_PW, "").isEmpty())
        assertFalse(RensaNiaApplication.isLogined)
        // An empty mid header shows that the member ID sent with requests was cleared.
        assertEquals("", RensaNiaApplication.getHeaders("mid"))
    }

    @Test
    fun logOutFromTheSettingsEndsTheSessionAndReturnsToLogin() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        main.findViewById<View>(R.id.page_3)!!.performClick()
        TestApp.settle(5)
        main.findViewById<View>(R.id.settingRL)!!.performClick()
        val settings = AppFlow.next(main)
        settings.findViewById<View>(R.id.logoutRL)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertBackAtLogin(AppFlow.started(settings))
        assertTrue(settings.isFinishing)
    }

    @Test
    fun expiredSessionLogsInAgainAndA403SendsBackToLogin() {
        var main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val firstLogin = lastLogin()
        // the server drops every session: the work list's 401 logs in again with the stored login
        server.edit { it.getAsJsonObject("settings").addProperty("sessionsRevokedBefore", System.currentTimeMillis()) }
        // Rebuilding MainView from its own intent makes it load the work list again and meet the
        // 401.
        main = Robolectric.buildActivity(MainView::class.java, main.intent).setup().get()
        assertEquals(MainView::class.java.name, AppFlow.started(main).component!!.className)
        // Strictly greater proves that the stored login was sent again, not that the old session
        // was reused.
        assertTrue(lastLogin() > firstLogin)
        assertTrue(main.isFinishing && RensaNiaApplication.isLogined)

        // the member is suspended: a 403 drops the stored login
        server.edit { it.getAsJsonArray("members")[0].asJsonObject.addProperty("memberStatusCd", "DORMANT") }
        main = Robolectric.buildActivity(MainView::class.java, main.intent).setup().get()
        assertBackAtLogin(AppFlow.started(main))
    }
}
