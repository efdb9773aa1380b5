/*
 * Logs in a second seed member through LoginView, then opens AccountSettingView with a plain
 * intent and saves a deposit account twice: once as a new registration, then as a change. The
 * nested save() walks the screen's checks in order, and each rejected step leaves a toast.
 * deposit() reads what the backend stored for that member.
 */
package kr.rensania.ui.account

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import backend.BackendServer
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.register.click
import kr.rensania.ui.register.fill
import kr.rensania.ui.register.text
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountSettingViewTest {
    private lateinit var server: BackendServer

    @After fun stop() { server.stop() }

    @Test
    fun startedByItsIntentItRegistersThenChangesTheDepositAccount() {
        server = TestApp.startBackend()
        val app = RuntimeEnvironment.getApplication()
        PrefUtil.setFirstStart(app)
        val login = Robolectric.buildActivity(LoginView::class.java).setup().get()
        fill(login.window.decorView, R.id.et_id to "worker2@example.com", R.id.et_pw to "Secret123!")
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        TestApp.settle()

        // The screen is started after the login has settled, so it loads that member's account.
        val view = Robolectric.buildActivity(AccountSettingView::class.java, Intent(app, AccountSettingView::class.java)).setup().get()
        TestApp.settle()
        val root = view.window.decorView
        val spinner = view.findViewById<Spinner>(R.id.spinner)!!
        fun deposit() = server.snapshot().getAsJsonArray("members").map { it.asJsonObject }
            .first { it["loginId"].asString == "worker2@example.com" }.getAsJsonObject("deposit")
        fun save(bank: String, number: String) {
            // The first tap only switches the screen to editing, which turns the button into the
            // confirm label.
            root.click(R.id.bottomBtn)
            assertEquals(view.getString(R.string.common_confirm), root.text(R.id.bottomBtn))
            // Index 0 of the bank spinner is not a bank, so confirming with it gives the
            // select-bank toast.
            spinner.setSelection(0)
            root.click(R.id.bottomBtn)
            assertEquals(view.getString(R.string.popup_select_bank), ShadowToast.getTextOfLatestToast())
            spinner.setSelection(view.resources.getStringArray(R.array.account_spinner_array).indexOf(bank))
            // An empty number gives the input-account toast instead of a save.
            view.findViewById<EditText>(R.id.editText)!!.setText("")
            root.click(R.id.bottomBtn)
            assertEquals(view.getString(R.string.popup_input_account), ShadowToast.getTextOfLatestToast())
            view.findViewById<EditText>(R.id.editText)!!.setText(number)
            root.click(R.id.bottomBtn)
            TestApp.settle()
        }

        assertEquals(view.getString(R.string.point_bank_regist), root.text(R.id.bottomBtn))
        save("Shinhan Bank", "110-123-456789")
        // Hyphens are dropped before saving, and the bank is stored as a code; each check reads a
        // fresh backend snapshot.
        assertEquals(listOf("088", "110123456789"), listOf(deposit()["bankCode"].asString, deposit()["bankAccount"].asString))
        // After saving, the button offers a change, and the shown bank, number and holder match
        // what was stored.
        assertEquals(listOf(view.getString(R.string.point_modify_account), "Shinhan Bank", "110123456789", "이서연"),
            listOf(R.id.bottomBtn, R.id.bankName, R.id.accNum, R.id.userName).map { root.text(it) })

        // The second save runs the same steps from the registered state and replaces the stored
        // account.
        save("Kakao Bank", "3333-01-2345678")
        assertEquals(listOf("090", "3333012345678"), listOf(deposit()["bankCode"].asString, deposit()["bankAccount"].asString))
        assertEquals("Kakao Bank", root.text(R.id.bankName))
    }
}
