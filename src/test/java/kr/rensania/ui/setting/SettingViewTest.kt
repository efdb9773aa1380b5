/*
 * Checks the settings screen against the test backend. It covers the ad push switch and how its
 * changes reach the backend, the screen each row starts, logout, and how a push failure noticed on
 * the main screen leads here. openSettings reaches the screen as a user does, and pushYn reads a
 * member's stored push flag from the backend's state. message, texts and findButton search a
 * dialog's view tree for its text and buttons.
 */
package kr.rensania.ui.setting

import android.app.Dialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.dev.DevActivity
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.my_page.open
import kr.rensania.ui.my_page.openMain
import kr.rensania.ui.my_page.tab
import kr.rensania.ui.web_view.basic.WebviewView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Opens the settings screen the way the user does: My page, then the settings row. */
internal fun openSettings(id: String, pw: String): SettingView {
    // Goes through the tab page_3 and its settingRL row; open returns the intent that row starts,
    // and the screen is built from it.
    val intent = openMain(id, pw).tab(R.id.page_3).open(R.id.settingRL)
    // Settles after setup so the screen's first server data is shown before it is returned.
    return Robolectric.buildActivity(SettingView::class.java, intent).setup().get().also { TestApp.settle() }
}

@RunWith(RobolectricTestRunner::class)
class SettingViewTest {
    private lateinit var server: BackendServer

    @After fun stop() { server.stop() }

    private fun pushYn(memberId: Long) = server.snapshot().getAsJsonArray("members").map { it.asJsonObject }
        .first { it["memberId"].asLong == memberId }["pushYn"].asInt

    /**
     * Joins every text in the dialog with spaces so part of the message can be searched for.
     */
    private fun message(d: Dialog): String = texts(d.window!!.decorView).joinToString(" ")

    /**
     * Depth-first in child order; every TextView in the tree, including Buttons, adds its text.
     */
    private fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }

    @Test
    fun adPushSwitchRecordsConsentAndRefusalOnTheServer() {
        server = TestApp.startBackend()
        val ctx = RuntimeEnvironment.getApplication()
        val screen = openSettings("worker2@example.com", "Secret123!")
        val switch = screen.findViewById<Switch>(R.id.pushAdSwitch)!!
        // This member starts with ad push off and the other push switch on.
        assertFalse(switch.isChecked)
        assertTrue(screen.findViewById<TextView>(R.id.versionTV)!!.text.endsWith("V1.13.06"))
        assertEquals("ON", screen.findViewById<TextView>(R.id.pushEnableTV)!!.text)
        assertTrue(screen.findViewById<Switch>(R.id.pushCwSwitch)!!.isChecked)
        switch.performClick()
        TestApp.settle()
        // Turning ads on records consent at once, without asking first.
        assertEquals(1, pushYn(1002))
        // Only the part of the message after the first "%s " placeholder is compared, so the check
        // holds whatever fills the placeholder.
        assertTrue(message(ShadowDialog.getLatestDialog()).contains(ctx.getString(R.string.popup_message_header).substringAfter("%s ")))
        ShadowDialog.getLatestDialog().dismiss()
        // turning ads off asks first; declining to keep them sends the refusal
        switch.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertTrue(ask is app.dialog.ModalDialog)
        // Nothing is sent while the question is open.
        assertEquals(1, pushYn(1002))
        findButton(ask.window!!.decorView, ctx.getString(R.string.btn_ad_push_no_agree))!!.performClick()
        TestApp.settle()
        // Declining sends the refusal, and the switch turns off.
        assertEquals(0, pushYn(1002))
        assertFalse(switch.isChecked)
        assertTrue(message(ShadowDialog.getLatestDialog()).contains(ctx.getString(R.string.popup_message_header_reject).substringAfter("%s ")))
        ShadowDialog.getLatestDialog().dismiss()
        // once the server has ended the session the update fails: the switch goes back, without asking again
        (URL(server.url() + "/api/member/logout.api").openConnection() as HttpURLConnection).run {
            // Ends member 1002's session on the backend directly, outside the app.
            requestMethod = "POST"; setRequestProperty("mid", "1002"); assertEquals(200, responseCode)
        }
        switch.performClick()
        TestApp.settle()
        assertFalse(switch.isChecked)
        assertEquals(0, pushYn(1002))
        // Turning ads on doesn't ask, so the latest dialog is still the dismissed one and nothing
        // new is showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    /**
     * Depth-first search for a Button with exactly this text; null when none matches.
     */
    private fun findButton(v: View, text: String): Button? = when (v) {
        is Button -> v.takeIf { it.text == text }
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findButton(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun linksDevModeAndLogout() {
        server = TestApp.startBackend()
        val screen = openSettings("worker1@example.com", "Passw0rd!")
        // Taps a row and takes the intent it started; nextStartedActivity removes that intent from
        // the queue, so each call sees only its own row's intent.
        fun open(id: Int) = screen.findViewById<View>(id)!!.performClick().let { shadowOf(screen).nextStartedActivity!! }
        assertEquals(WebviewView::class.java.name to server.url() + "/member/profile",
            open(R.id.userModifyRL).let { it.component!!.className to it.getStringExtra("url") })
        assertEquals(server.url() + "/member/password", open(R.id.userPassWordRL).getStringExtra("url"))
        assertEquals(server.url() + "/policy/terms", open(R.id.termsRL).getStringExtra("url"))
        assertEquals(server.url() + "/policy/privacy", open(R.id.privacyRL).getStringExtra("url"))
        // The push settings row opens the system's notification settings for the app rather than a
        // web page.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, open(R.id.pushSettingRL).action)
        assertEquals(DevActivity::class.java.name, open(R.id.devModeRL).component!!.className)
        screen.findViewById<View>(R.id.logoutRL)!!.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The logout question's positive button logs out on the backend and returns to the login
        // screen.
        TestApp.settle()
        assertEquals(LoginView::class.java.name, shadowOf(screen).nextStartedActivity!!.component!!.className)
        assertTrue(screen.isFinishing)
        // the server has ended the session: the member's id no longer opens its data
        val conn = URL(server.url() + "/my").openConnection() as HttpURLConnection
        conn.setRequestProperty("mid", "1001")
        assertEquals(401, conn.responseCode)
    }

    @Test
    fun pushFailureNoticedOnTheMainScreenOpensSettingsWithTheSwitchSet() {
        server = TestApp.startBackend()
        // Both are set before the main screen opens, so it finds the pending failure on start.
        RensaNiaApplication.setPushErrorPending(true)
        RensaNiaApplication.setPushFailCode(1)
        val main = openMain()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The failure notice's positive button opens settings.
        TestApp.settle(1)
        val intent = shadowOf(main).nextStartedActivity!!
        // The intent carries the failure code as push_fail; the default of -1 makes a missing
        // extra fail the check.
        assertEquals(SettingView::class.java.name to 1, intent.component!!.className to intent.getIntExtra("push_fail", -1))
        // The pending flag is cleared once the notice has been handled.
        assertFalse(RensaNiaApplication.getPushErrorPending())
        // with the app's notifications turned off in the system, neither switch can be used
        shadowOf(main.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = Robolectric.buildActivity(SettingView::class.java, intent).setup().get()
        TestApp.settle()
        val ad = screen.findViewById<Switch>(R.id.pushAdSwitch)!!
        // The ad switch keeps its checked state but isn't clickable, and the push status reads
        // OFF.
        assertTrue(ad.isChecked && !ad.isClickable)
        assertEquals("OFF", screen.findViewById<TextView>(R.id.pushEnableTV)!!.text)
    }
}
