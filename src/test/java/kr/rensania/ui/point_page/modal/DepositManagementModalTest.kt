/*
 * Drives the payout request screen's account sheet end to end against an in-process backend,
 * checking both what the sheet shows and what the backend stores. Each test logs in through
 * openRequest and opens the sheet from the request screen. It then taps through the sheet with tap
 * and bankCheck and reads the backend's stored state with deposit. The backend is started as each
 * test instance is built, and JUnit builds a new instance per test, so every test begins from the
 * backend's starting data and stop ends it.
 */
package kr.rensania.ui.point_page.modal

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import backend.BackendServer
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.point_page.PointFlow
import kr.rensania.ui.register.modal.ListObjectModal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DepositManagementModalTest {
    /**
     * Started on construction rather than in a setup method; stop shuts it at the end of each
     * test.
     */
    private val server: BackendServer = TestApp.startBackend()

    @After fun stop() = server.stop()

    /** Login, point page, payout request screen. */
    private fun openRequest(id: String, pw: String): Activity {
        // Both PointFlow calls return holders whose get yields the activity; tapping profitTV on
        // the point page is what starts the request screen that next returns.
        val page = PointFlow.openPointPage(id, pw).get()
        page.findViewById<View>(R.id.profitTV)!!.performClick()
        return PointFlow.next(page).get()
    }

    private fun sheet(sub: Activity) =
        (sub as AppCompatActivity).supportFragmentManager.findFragmentByTag("DepositManagementModal") as DepositManagementModal

    /**
     * Settles after every tap so the sheet's server calls and redraws finish before the next
     * assertion reads the view.
     */
    private fun tap(sheet: DepositManagementModal, id: Int) { sheet.requireView().findViewById<View>(id)!!.performClick(); TestApp.settle() }

    private fun text(sheet: DepositManagementModal, id: Int) = sheet.requireView().findViewById<TextView>(id)!!.text.toString()

    /** Picks [bank], checks [account] and saves, once the identification number passed. */
    private fun bankCheck(sheet: DepositManagementModal, bank: String, account: String) {
        tap(sheet, R.id.bank_input_mcv)
        // The bank list opens as a dialog, and the latest dialog is searched for the row with the
        // bank's label.
        PointFlow.click(ShadowDialog.getLatestDialog().window!!.decorView, bank)
        sheet.requireView().findViewById<EditText>(R.id.account_tv)!!.setText(account)
        tap(sheet, R.id.account_verify_cv)
        // The save button becomes enabled only after the account check succeeds, so both are
        // asserted before saving.
        assertEquals(sheet.getString(R.string.bank_verify_ok), text(sheet, R.id.account_verify_ok_tv))
        assertTrue(sheet.requireView().findViewById<View>(R.id.verify_mcv)!!.isEnabled)
        tap(sheet, R.id.verify_mcv)
    }

    /** worker2's payout request screen, with the sheet opened to register an account. */
    private fun openNewAccountSheet(): Activity {
        // This member starts without a registered account, which the tests rely on to reach the
        // create path.
        val sub = openRequest("worker2@example.com", "Secret123!")
        sub.findViewById<View>(R.id.createTVBtn)!!.performClick()
        TestApp.settle()
        return sub
    }

    /**
     * Reads the backend's current state; single fails unless exactly one member has this id, and
     * the result is null once that member has no deposit entry.
     */
    private fun deposit(memberId: Long) = server.snapshot().getAsJsonArray("members").map { it.asJsonObject }
        .single { it["memberId"].asLong == memberId }.getAsJsonObject("deposit")

    @Test
    fun deletingTheAccountMakesThePayoutRequestAskForOne() {
        // This member starts with a saved account, so the update button opens the sheet already
        // filled in and past verification.
        val sub = openRequest("worker1@example.com", "Passw0rd!")
        sub.findViewById<View>(R.id.updateTVBtn)!!.performClick()
        TestApp.settle()
        val sheet = sheet(sub)
        assertEquals("KB Kookmin Bank", text(sheet, R.id.bank_tv))
        assertEquals("12345678901234", text(sheet, R.id.account_tv))
        assertTrue(sheet.requireView().findViewById<View>(R.id.after_verify_ll)!!.isShown)

        tap(sheet, R.id.delete_mcv)
        assertTrue(PointFlow.dialogTexts().contains(sub.getString(R.string.bank_delete_question)))
        PointFlow.click(ShadowDialog.getLatestDialog().window!!.decorView, sub.getString(R.string.common_confirm))
        // The deletion has reached the backend before the success message is checked.
        assertNull(deposit(1001))
        assertTrue(PointFlow.dialogTexts().contains(sub.getString(R.string.bank_delete_ok)))

        tap(sheet, R.id.back_iv)
        // After going back, the request screen shows the create section instead of the update one
        // and keeps submit disabled until an account exists again.
        assertTrue(sub.findViewById<View>(R.id.createLL)!!.isShown)
        assertFalse(sub.findViewById<View>(R.id.updateLL)!!.isShown)
        assertFalse(sub.findViewById<View>(R.id.subTVBtn)!!.isEnabled)
    }

    @Test
    fun registerWithBothChecksThenChangeTheBank() {
        val sub = openRequest("worker2@example.com", "Secret123!")
        assertTrue(sub.findViewById<View>(R.id.createLL)!!.isShown)
        sub.findViewById<View>(R.id.createTVBtn)!!.performClick()
        TestApp.settle()
        val sheet = sheet(sub)
        // The first part of the identification number is already filled in, and saving stays
        // disabled until both checks pass.
        assertEquals("950515", text(sheet, R.id.num_tv_1))
        assertFalse(sheet.requireView().findViewById<View>(R.id.verify_mcv)!!.isEnabled)

        tap(sheet, R.id.national_radio_btn)
        val number = sheet.requireView().findViewById<EditText>(R.id.num_tv_2)!!
        number.setText("7234567")                 // a foreigner's number for a national: the server's reason is shown inline
        tap(sheet, R.id.num_verify_cv)
        assertEquals("The identification number is not valid.", text(sheet, R.id.num_verify_ok_tv))
        number.setText("2345678")
        tap(sheet, R.id.num_verify_cv)
        assertEquals(sub.getString(R.string.bank_verify_ok), text(sheet, R.id.num_verify_ok_tv))

        bankCheck(sheet, "Shinhan Bank", "110123456789")
        assertEquals("088", deposit(1002)["bankCode"].asString)
        // The stored identification number is the prefilled part followed by the typed digits, for
        // example the shown prefix plus "2345678".
        assertEquals("9505152345678", deposit(1002)["identificationNumber"].asString)
        assertTrue(PointFlow.dialogTexts().contains(sub.getString(R.string.bank_write_ok)))

        tap(sheet, R.id.modify_mcv)                // change: only the bank part opens again
        bankCheck(sheet, "Kakao Bank", "3333012345678")
        assertEquals("090", deposit(1002)["bankCode"].asString)
        // Changing the bank replaces only the bank code; the stored identification number stays
        // the same.
        assertEquals("9505152345678", deposit(1002)["identificationNumber"].asString)

        tap(sheet, R.id.back_iv)
        assertEquals("Kakao Bank", sub.findViewById<TextView>(R.id.bankNameTV)!!.text.toString())
        // Back on the request screen the newly chosen bank is shown and submit is enabled.
        assertTrue(sub.findViewById<View>(R.id.subTVBtn)!!.isEnabled)
    }

    @Test
    fun deletingAnAccountSavedInTheSameSheetOpensBothChecksAgain() {
        val sub = openNewAccountSheet()
        val sheet = sheet(sub)
        val v = sheet.requireView()
        tap(sheet, R.id.national_radio_btn)
        v.findViewById<EditText>(R.id.num_tv_2)!!.setText("2345678")
        tap(sheet, R.id.num_verify_cv)
        bankCheck(sheet, "Shinhan Bank", "110123456789")
        assertEquals("088", deposit(1002)["bankCode"].asString)

        tap(sheet, R.id.delete_mcv)
        PointFlow.click(ShadowDialog.getLatestDialog().window!!.decorView, sub.getString(R.string.common_confirm))
        // The confirm click starts the deletion, so one more settle lets it finish before the
        // backend is read.
        TestApp.settle()
        assertNull(deposit(1002))
        // With the account gone the sheet returns to its starting state: save is disabled and both
        // checks are open again.
        assertFalse(v.findViewById<View>(R.id.verify_mcv)!!.isEnabled)
        assertTrue(v.findViewById<View>(R.id.num_verify_cv)!!.isEnabled)
        assertTrue(v.findViewById<View>(R.id.account_verify_cv)!!.isEnabled)
    }

    @Test
    fun aRestartWithTheBankListUpBringsTheRequestBackWithoutTheSheets() {
        val sub = openNewAccountSheet()
        // Opens the bank list dialog on top of the sheet so the restart happens while both are up.
        tap(sheet(sub), R.id.bank_input_mcv)
        // Recreates the activity; the restored request screen still shows its create section, but
        // neither the sheet nor its list comes back.
        val again = TestApp.restore(sub)
        assertTrue(again.findViewById<View>(R.id.createLL)!!.isShown)
        assertTrue(TestApp.fragments(again as AppCompatActivity).none { it is DepositManagementModal || it is ListObjectModal })
    }
}
