/*
 * Exercises the three tabs of the find-ID screen against a local backend: certification, name with
 * nickname, and name with phone. openFindId starts the backend, opens the login screen, follows
 * its find-ID link and selects a tab. result() then follows the next started intent into the
 * result screen, and rows() reads the IDs listed there. Certification shows full IDs, while the
 * other tabs show them masked until a certification on the result screen reveals them in full.
 * Because the server is started inside openFindId, every test must call it first.
 */
package kr.rensania.ui.find_id

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.find_pw.FindPwView
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.register.certify
import kr.rensania.ui.register.fill
import kr.rensania.ui.register.page
import kr.rensania.ui.register.modal.AuthModal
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FindIdViewTest {
    private lateinit var server: BackendServer

    @After fun stop() { server.stop() }

    private fun openFindId(tab: Int): FindIdView {
        server = TestApp.startBackend()
        PrefUtil.setFirstStart(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginView::class.java).setup().get()
        login.findViewById<View>(R.id.tv_id_find)!!.performClick()
        // The find-ID screen is built from the intent that the login link actually started, so it
        // gets the same extras as in the app.
        val view = Robolectric.buildActivity(FindIdView::class.java, shadowOf(login).nextStartedActivity).setup().get()
        view.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(tab)!!.select()
        TestApp.settle(3)
        return view
    }

    private fun result(from: Activity): FindIdResultView {
        val intent = shadowOf(from).nextStartedActivity
        // The target class is checked before the screen is built, so a wrong destination fails
        // here and not during setup.
        assertEquals(FindIdResultView::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(FindIdResultView::class.java, intent).setup().get()
    }

    private fun rows(view: Activity): List<String> {
        // List loading gets time to finish first. Only children that the RecyclerView has attached
        // are counted.
        TestApp.settle(2)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)!!
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_find_id)!!.text.toString() }
    }

    /**
     * Each call removes the recorded intent, so two calls in a row check two different starts.
     */
    private fun started(a: Activity) = shadowOf(a).nextStartedActivity.component!!.className

    @Test
    fun certificationFindsTheFullIdAndLeadsToFindPassword() {
        val view = openFindId(0)
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        // certify enters name, phone and birth date in the auth modal. These details belong to a
        // person with exactly one account.
        certify(ShadowDialog.getLatestDialog() as AuthModal, "이서연", "01098765432", "19950515")
        TestApp.settle()
        val res = result(view)
        assertEquals(listOf("worker2@example.com"), rows(res))
        // On a certified result, password_tv stays hidden and password_btn leads to find password.
        assertEquals(View.GONE, res.findViewById<View>(R.id.password_tv)!!.visibility)
        res.findViewById<View>(R.id.password_btn)!!.performClick()
        assertEquals(FindPwView::class.java.name, started(res))
    }

    @Test
    fun nameAndNicknameShowMaskedIdsThenCertificationShowsThemInFull() {
        val view = openFindId(1)
        fill(view.page(FindIdNameNicknameFragment::class.java), R.id.name_et to "이서연", R.id.nickname_et to "SeoYeon")
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        TestApp.settle()
        val res = result(view)
        // Name and nickname give a masked ID that keeps the first two characters of the local part
        // and the whole domain.
        assertEquals(listOf("wo*****@example.com"), rows(res))
        // On a masked result, the same button offers to show the full IDs instead of leading to
        // find password.
        assertEquals(res.getString(R.string.find_email_all), res.findViewById<TextView>(R.id.password_btn)!!.text.toString())
        res.findViewById<View>(R.id.password_btn)!!.performClick()
        certify(ShadowDialog.getLatestDialog() as AuthModal, "이서연", "01098765432", "19950515")
        TestApp.settle()
        assertEquals(listOf("worker2@example.com"), rows(res))
        // After the certification on this screen, password_tv is the view that leads to find
        // password.
        res.findViewById<View>(R.id.password_tv)!!.performClick()
        assertEquals(FindPwView::class.java.name, started(res))
        res.findViewById<View>(R.id.login_btn)!!.performClick()
        assertEquals(LoginView::class.java.name, started(res))
        assertTrue(res.isFinishing)
    }

    @Test
    fun nameAndPhoneListEveryAccountOfThatPerson() {
        val view = openFindId(2)
        fill(view.page(FindIdNamePhoneFragment::class.java), R.id.name_et to "김민준", R.id.phone_et to "010-1234-5678")
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        TestApp.settle()
        // Both accounts of the same person are listed in server order, each masked to its first
        // two characters.
        assertEquals(listOf("wo*****@example.com", "du*@example.com"), rows(result(view)))
    }

    @Test
    fun emptyFieldsUnknownPeopleAndSharedPhonesAreTurnedAway() {
        val view = openFindId(2)
        val tab = view.page(FindIdNamePhoneFragment::class.java)
        // With empty fields, one click shows both field errors at once and starts no screen.
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        TestApp.settle(3)
        assertEquals(view.getString(R.string.find_name_input), tab.findViewById<TextView>(R.id.name_error_tv)!!.text.toString())
        assertEquals(view.getString(R.string.find_phone_input), tab.findViewById<TextView>(R.id.phone_error_tv)!!.text.toString())
        assertNull(shadowOf(view).nextStartedActivity)
        fill(tab, R.id.name_et to "홍길동", R.id.phone_et to "01000000000")
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        TestApp.settle()
        // An unknown person gets the server's message as a toast, and the screen stays open.
        assertEquals("No account matches the information you entered.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(view).nextStartedActivity)

        // one certified person owning two accounts cannot be told apart: the result screen says so and closes
        view.findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(0)!!.select()
        TestApp.settle(3)
        view.findViewById<View>(R.id.find_btn)!!.performClick()
        certify(ShadowDialog.getLatestDialog() as AuthModal, "김민준", "01012345678", "19900101")
        TestApp.settle()
        val res = result(view)
        // The result screen is built first, so the dialog it shows on setup is the latest one.
        // Confirming that dialog finishes the screen.
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle(1)
        assertTrue(res.isFinishing)
    }
}
