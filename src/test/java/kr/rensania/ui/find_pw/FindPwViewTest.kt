/*
 * Covers the three tabs of the find-password screen against a local backend. Results are checked
 * in the server's stored member records, not only on screen. openFindPw reaches the screen through
 * the login link. next() builds whatever activity was started last, by class name, so one helper
 * can follow each step of a flow. Certification leads to a screen for setting a new password,
 * while the other two tabs mail a temporary password and show a notice screen.
 */
package kr.rensania.ui.find_pw

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.register.certify
import kr.rensania.ui.register.click
import kr.rensania.ui.register.fill
import kr.rensania.ui.register.page
import kr.rensania.ui.register.text
import kr.rensania.ui.register.modal.AuthModal
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class FindPwViewTest {
    private lateinit var server: BackendServer

    @After fun stop() { server.stop() }

    private fun openFindPw(tab: Int): FindPwView {
        server = TestApp.startBackend()
        PrefUtil.setFirstStart(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginView::class.java).setup().get()
        login.findViewById<View>(R.id.tv_pw_find)!!.performClick()
        val view = Robolectric.buildActivity(FindPwView::class.java, shadowOf(login).nextStartedActivity).setup().get()
        view.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(tab)!!.select()
        TestApp.settle(3)
        return view
    }

    @Suppress("UNCHECKED_CAST")
    private fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        // The target class is loaded by name from the intent's component, and the unchecked cast
        // is why the warning is suppressed. Building the activity from the started intent keeps
        // its extras.
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /**
     * Returns the member's current record from the server. first throws if no member has this
     * login ID.
     */
    private fun member(loginId: String) = server.snapshot().getAsJsonArray("members").map { it.asJsonObject }.first { it["loginId"].asString == loginId }

    @Test
    fun certificationSetsANewPasswordThatLogsIn() {
        val view = openFindPw(0)
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        certify(ShadowDialog.getLatestDialog() as AuthModal, "이서연", "01098765432", "19950515")
        TestApp.settle()
        val reset = next(view) as FindPwResultView
        // The decor view is used as the root, so fill, click and text can reach fields anywhere in
        // the window.
        val root = reset.window.decorView
        fill(root, R.id.password_et to "Fresh2024", R.id.password_confirmation_et to "Fresh2024")
        root.click(R.id.next_btn)
        TestApp.settle()
        // The server record already holds the new password before the confirmation dialog is
        // dismissed.
        assertEquals("Fresh2024", member("worker2@example.com")["pw"].asString)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle(1)
        // Confirming the dialog starts the login screen and finishes the reset screen.
        val login = next(reset)
        assertTrue(login is LoginView && reset.isFinishing)
        fill(login.window.decorView, R.id.et_id to "worker2@example.com", R.id.et_pw to "Fresh2024")
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        TestApp.settle()
        // Reaching MainView with the new password shows that the change took effect on the server.
        assertEquals(MainView::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
    }

    @Test
    fun idNameAndNicknameMailATemporaryPassword() {
        val view = openFindPw(1)
        fill(view.page(FindPwNameNicknameFragment::class.java),
            R.id.id_et to "worker2@example.com", R.id.name_et to "이서연", R.id.nickname_et to "seoyeon")
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        TestApp.settle()
        val tmp = next(view)
        assertTrue(tmp is FindPwTmpView)
        val mail = server.snapshot().getAsJsonArray("outbox").last().asJsonObject
        assertEquals("worker2@example.com", mail["to"].asString)
        // The mail body must equal the member's stored password, so the mailed text is the
        // temporary password itself.
        assertEquals(mail["body"].asString, member("worker2@example.com")["pw"].asString)
        tmp.findViewById<View>(R.id.login_btn)!!.performClick()
        assertTrue(next(tmp) is LoginView && tmp.isFinishing)
    }

    @Test
    fun idNameAndPhoneMailATemporaryPassword() {
        val view = openFindPw(2)
        fill(view.page(FindPwNamePhoneFragment::class.java),
            R.id.id_et to "worker1@example.com", R.id.name_et to "김민준", R.id.phone_et to "010-1234-5678")
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        TestApp.settle()
        assertTrue(next(view) is FindPwTmpView)
        // Only a change is checked, because the temporary password is whatever the server
        // generated.
        assertNotEquals("Passw0rd!", member("worker1@example.com")["pw"].asString)
    }

    @Test
    fun wrongDetailsAndWeakPasswordsChangeNothing() {
        val view = openFindPw(2)
        val tab = view.page(FindPwNamePhoneFragment::class.java)
        // This phone number does not match the ID and name, so no screen starts and the stored
        // password stays the same.
        fill(tab, R.id.id_et to "worker1@example.com", R.id.name_et to "김민준", R.id.phone_et to "01099999999")
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        TestApp.settle()
        assertNull(shadowOf(view).nextStartedActivity)
        assertEquals("Passw0rd!", member("worker1@example.com")["pw"].asString)

        view.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(0)!!.select()
        TestApp.settle(3)
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        // Certifying a person who has no account starts no screen.
        certify(ShadowDialog.getLatestDialog() as AuthModal, "홍길동", "01000000000", "19800101")
        TestApp.settle()
        assertNull(shadowOf(view).nextStartedActivity)

        view.findViewById<View>(R.id.find_btn)!!.performClick()
        certify(ShadowDialog.getLatestDialog() as AuthModal, "이서연", "01098765432", "19950515")
        TestApp.settle()
        val root = (next(view) as FindPwResultView).window.decorView
        // Two checks fail at once: the first value does not meet the rule shown by
        // find_pw_input_guide, and the two values differ. Each field therefore shows its own
        // error.
        fill(root, R.id.password_et to "password", R.id.password_confirmation_et to "passw0rd")
        root.click(R.id.next_btn)
        TestApp.settle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.find_pw_input_guide), root.text(R.id.password_error_tv))
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.find_pw_check_not_equals), root.text(R.id.password_confirmation_error_tv))
        // The member keeps the password from the seed data, so the rejected entries were never
        // sent.
        assertEquals("Secret123!", member("worker2@example.com")["pw"].asString)
    }
}
