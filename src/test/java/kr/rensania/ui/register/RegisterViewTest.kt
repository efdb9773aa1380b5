/*
 * Runs the sign-up flow from the login screen's link through all five steps against the test
 * backend, and also checks step one's agreements, step two's field errors and restarts. The
 * top-level helpers are shared test tools. certify feeds the certification bridge a message as the
 * web page would, page finds a fragment's view, fill types into fields so their focus-loss checks
 * run, and pick taps a row in the latest dialog. openRegister starts the backend and opens the
 * register screen, and toStepTwo and toStepThree then move the pager forward in that order.
 */
package kr.rensania.ui.register

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.register.modal.AuthModal
import kr.rensania.ui.register.modal.AuthWebviewInterface
import kr.rensania.ui.register.modal.ListModal
import kr.rensania.ui.register.modal.RegisterNotificationModal
import kr.rensania.ui.web_view.basic.WebviewView
import kr.rensania.util.PrefUtil
import kr.rensania.util.RemoteConfigManager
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
import java.util.Base64

/** Plays the certification page: hands the bridge the Certification message the page posts for this person. */
fun certify(modal: AuthModal, name: String, phone: String, birth: String, pass: String = "Y") {
    val web = modal.findViewById<WebView>(R.id.web_view)!!
    // The certificate is name, phone and birth joined by "|" and Base64-encoded; passing pass as
    // "N" makes the message report a failed certification.
    val cert = Base64.getEncoder().encodeToString("$name|$phone|$birth".toByteArray())
    (shadowOf(web).getJavascriptInterface("webview") as AuthWebviewInterface).toNative(
        """{"command":"exe","type":"Certification","parameter":{"pass":"$pass","recvCert":"$cert","salt":"5a1t"},""" +
            """"fallback":{"uid":"kmc","timestamp":"0","type":"Certification","index":"0"}}"""
    )
}

/** The view of the first fragment of [cls] the activity holds. */
fun <T : Fragment> FragmentActivity.page(cls: Class<T>): View =
    supportFragmentManager.fragments.first { cls.isInstance(it) }.requireView()

/** Types into each field in turn, leaving it as the user does, so its focus-loss check runs. */
fun fill(root: View, vararg fields: Pair<Int, String>) {
    // Focusing each field before typing takes focus off the previous one, which runs that field's
    // check.
    fields.forEach { (id, text) -> root.findViewById<EditText>(id)!!.apply { requestFocus(); setText(text) } }
    // The last field has no next field to take its focus away, so its focus is cleared explicitly.
    root.findViewById<EditText>(fields.last().first)!!.clearFocus()
}

fun View.click(id: Int) = findViewById<View>(id)!!.performClick()

fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

/** Taps the row showing [label] in the latest dialog (bottom sheets, lists). */
fun pick(label: String) {
    fun find(v: View): View? = when {
        // Depth-first search for a TextView whose text equals the label exactly; the first match
        // in child order wins.
        v is TextView && v.text.toString() == label -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    // Throws when the dialog has no such row. The tap goes to the nearest ancestor with a click
    // listener, or to the label itself when no ancestor has one.
    val row = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
    (generateSequence(row) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() } ?: row).performClick()
}

@RunWith(RobolectricTestRunner::class)
class RegisterViewTest {
    private lateinit var server: BackendServer

    @After fun stop() { server.stop() }

    private fun openRegister(serverUp: Boolean = true): RegisterView {
        // Each test starts its own backend here, so this must run before anything reads server.
        server = TestApp.startBackend()
        PrefUtil.setFirstStart(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginView::class.java).setup().get()
        login.findViewById<View>(R.id.tv_register_2)!!.performClick()
        // Stopping the backend after the login screen but before the register screen is built
        // makes the register screen's first requests fail.
        if (!serverUp) server.stop()
        // The register screen is built from the intent the login link started, as it would open
        // from that link.
        val reg = Robolectric.buildActivity(RegisterView::class.java, shadowOf(login).nextStartedActivity).setup().get()
        TestApp.settle()
        return reg
    }

    private fun toStepTwo(reg: RegisterView): View {
        val p1 = reg.page(Register1Fragment::class.java)
        // Ticks only the three required agreements by tapping their labels, leaving the optional
        // and message boxes unticked.
        listOf(R.id.age_tv, R.id.term_agree_tv_1, R.id.privacy_agree_tv_1).forEach { p1.click(it) }
        p1.click(R.id.register_btn)
        TestApp.settle()
        // Opens the domain list and picks the domain, so the typed ids become addresses under it,
        // as member checks later.
        return reg.page(Register2Fragment::class.java).also { it.click(R.id.email_cl); pick("example.com") }
    }

    /** Fills step two with a free id and a valid password and goes on. */
    private fun toStepThree(p2: View) {
        // The id and nickname are free in the starting data and the password passes the checks, so
        // next moves on.
        fill(p2, R.id.email_et to "newbie", R.id.nickname_et to "newbie1", R.id.password_et to "Abcd1234",
            R.id.password_confirmation_et to "Abcd1234")
        TestApp.settle()
        p2.click(R.id.next_btn)
        TestApp.settle()
    }

    /**
     * Returns the backend member with this login id, or null when none has it.
     */
    private fun member(loginId: String) = server.snapshot().getAsJsonArray("members")
        .map { it.asJsonObject }.firstOrNull { it["loginId"].asString == loginId }

    @Test
    fun signUpFromTheLoginLinkCreatesTheMemberAndLogsInToMain() {
        val rc = FirebaseRemoteConfig.getInstance().also { RemoteConfigManager.getInstance() }
        val keys = listOf("service_check", "android_opt", "join_complete_banner", "my_middle_banner", "more_top_banner", "point_request")
        // Saves the current values of these keys so the finally block can put them back and the
        // banner set below doesn't leak into other tests.
        val before: Map<String, Any> = keys.associateWith { rc.getString(it) }
        val reg = openRegister()
        // The banner points at the backend and its time window spans the present, so step five
        // shows it and tapping it opens the backend's event page.
        rc.setDefaultsAsync(before + ("join_complete_banner" to """{"enabled":true,"imageUrl":"${server.url()}/img/join.png","type":"webview",""" +
            """"startDate":"2000-01-01 00:00:00","endDate":"2099-12-31 23:59:59","url":"${server.url()}/event","screenName":"","eventName":"join_banner"}"""))
        try {
            val vp = reg.findViewById<ViewPager2>(R.id.vp)!!
            val p2 = toStepTwo(reg)
            // currentItem is the zero-based step, so 1 is step two.
            assertEquals(1, vp.currentItem)
            toStepThree(p2)
            assertEquals(2, vp.currentItem)

            val p3 = reg.page(Register3Fragment::class.java)
            // Step three starts with country, language and time zone already set, so only the two
            // cities need picking.
            assertEquals(listOf("대한민국", "대한민국", "한국어", "+09:00 Korea Standard Time"),
                listOf(R.id.birthplace_country_tv, R.id.residence_country_tv, R.id.language_tv, R.id.timezone_tv).map { p3.text(it) })
            p3.click(R.id.birthplace_city_cl); TestApp.settle(); pick("부산")
            p3.click(R.id.residence_city_cl); TestApp.settle(); pick("서울")
            p3.click(R.id.next_btn)
            TestApp.settle()
            assertEquals(3, vp.currentItem)

            // the message box was left unticked: the consent modal comes first; a refused certification creates nobody
            val p4 = reg.page(Register4Fragment::class.java)
            p4.click(R.id.next_btn)
            (ShadowDialog.getLatestDialog() as RegisterNotificationModal).findViewById<View>(R.id.btn_1)!!.performClick()
            // After the consent modal's first button, the certification modal opens and loads the
            // backend's certification page.
            val refused = ShadowDialog.getLatestDialog() as AuthModal
            assertEquals(server.url() + "/callback/kmc", shadowOf(refused.findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl)
            certify(refused, "박신입", "01055556666", "20000101", pass = "N")
            TestApp.settle()
            // A refused certification closes the modal, creates no member and leaves the pager at
            // index 3.
            assertFalse(refused.isShowing)
            assertEquals(3, vp.currentItem)
            p4.click(R.id.next_btn)
            (ShadowDialog.getLatestDialog() as RegisterNotificationModal).findViewById<View>(R.id.btn_2)!!.performClick()
            // With the consent modal's second button and a passing certification, the member is
            // created and the pager moves to the last step.
            certify(ShadowDialog.getLatestDialog() as AuthModal, "박신입", "01055556666", "20000101")
            TestApp.settle()
            assertEquals(4, vp.currentItem)
            val m = member("newbie@example.com")!!
            // The stored city codes, zone and language come from the step three choices and the
            // defaults shown there; the password is stored as typed.
            assertEquals(listOf("Abcd1234", "박신입", "newbie1", "01055556666", "KR", "26", "KR", "11", "Asia/Seoul", "ko-KR"),
                listOf("pw", "name", "nickname", "phoneNo", "countryOfBirth", "cityOfBirth", "residence", "cityOfResidence", "zoneName", "languageTag")
                    .map { m[it].asString })
            // Both receive flags end up true after the second consent choice, even though the
            // message box on step one was left unticked.
            assertTrue(m["emailReceive"].asBoolean && m["smsReceive"].asBoolean)

            val p5 = reg.page(Register5Fragment::class.java)
            TestApp.settle()
            assertTrue(p5.text(R.id.name_tv_1).startsWith("newbie1"))
            // The banner set through remote config above is shown on the final step.
            assertEquals(View.VISIBLE, p5.findViewById<View>(R.id.banner_iv)!!.visibility)
            p5.click(R.id.banner_iv)
            val banner = shadowOf(reg).nextStartedActivity
            assertEquals(WebviewView::class.java.name, banner.component!!.className)
            assertEquals(server.url() + "/event", banner.getStringExtra("url"))
            p5.click(R.id.next_btn)
            TestApp.settle()
            // Finishing sign-up starts the main screen, closes the register screen and keeps the
            // new login id in preferences.
            assertEquals("kr.rensania.ui.main.MainView", shadowOf(reg).nextStartedActivity.component!!.className)
            assertTrue(reg.isFinishing)
            assertEquals("newbie@example.com", PrefUtil.getUserId(reg))
        } finally {
            // Restores the saved defaults whether the test passed or failed.
            rc.setDefaultsAsync(before)
        }
    }

    @Test
    fun stepOneNeedsTheRequiredAgreementsAndShowsTheLatestTexts() {
        val reg = openRegister()
        val vp = reg.findViewById<ViewPager2>(R.id.vp)!!
        val p1 = reg.page(Register1Fragment::class.java)
        // With the backend up the texts load and the progress bar is hidden.
        assertEquals(View.GONE, p1.findViewById<View>(R.id.progressBar)!!.visibility)
        val boxes = listOf(R.id.age_agree_cb, R.id.term_agree_cb, R.id.privacy_agree_cb, R.id.privacy_agree_opt_cb, R.id.message_agree_cb)
            .map { p1.findViewById<CheckBox>(it)!! }
        p1.click(R.id.age_tv); p1.click(R.id.term_agree_tv_1)
        // Without the privacy agreement, register keeps the pager on step one.
        p1.click(R.id.register_btn)
        TestApp.settle()
        assertEquals(0, vp.currentItem)

        p1.click(R.id.all_tv)
        // The all label ticks every box as well as the all box.
        assertTrue(boxes.all { it.isChecked } && p1.findViewById<CheckBox>(R.id.all_agree_cb)!!.isChecked)
        boxes[4].performClick()
        // Unticking any one box clears the all box.
        assertFalse(p1.findViewById<CheckBox>(R.id.all_agree_cb)!!.isChecked)
        p1.click(R.id.all_agree_cb)
        // The first tap ticks everything again and the second clears every box.
        p1.click(R.id.all_agree_cb)
        assertTrue(boxes.none { it.isChecked })

        p1.click(R.id.privacy_agree_see)
        // Walks the dialog's views level by level and takes the first WebView; the sequence ends
        // at the first level with no children.
        val web = generateSequence(listOf(ShadowDialog.getLatestDialog().window!!.decorView)) { l ->
            l.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<WebView>().first()
        // The privacy text is loaded as data, and the check is that it is the latest text.
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("required) v2"))
        ShadowDialog.getLatestDialog().dismiss()

        p1.click(R.id.other_residents_tv_1)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.apply_btn)!!.performClick()
        // The apply button starts an activity whose data is the form address.
        val form: Intent = shadowOf(reg as Activity).nextStartedActivity
        assertEquals("https://airtable.com/FORM_ID_PLACEHOLDER", form.dataString)
    }

    @Test
    fun stepOneLetsGoOfTheScreenWhenItsTextsFailToLoad() {
        val reg = openRegister(serverUp = false)
        // Even when the texts fail to load, the progress bar is hidden so the screen isn't left
        // blocked.
        assertEquals(View.GONE, reg.page(Register1Fragment::class.java).findViewById<View>(R.id.progressBar)!!.visibility)
    }

    @Test
    fun aRestartWithAStepThreeListUpBringsTheStepBackWithoutIt() {
        val reg = openRegister()
        toStepThree(toStepTwo(reg))
        // Opens step three's city list so the restart happens while the list is up.
        reg.page(Register3Fragment::class.java).click(R.id.birthplace_city_cl)
        TestApp.settle()
        // restore recreates the activity, and no ListModal fragment comes back with it.
        assertTrue(TestApp.fragments(TestApp.restore(reg)).none { it is ListModal })
    }

    @Test
    fun stepTwoRejectsTakenIdsAndWeakPasswords() {
        val reg = openRegister()
        val p2 = toStepTwo(reg)
        // The id and nickname are already taken in the starting data, the password fails
        // validation and the confirmation differs from it.
        fill(p2, R.id.email_et to "worker1", R.id.nickname_et to "MINJUN", R.id.password_et to "abcdefgh",
            R.id.password_confirmation_et to "abcdefg1")
        TestApp.settle()
        // Each field shows its own error; both lists are in field order.
        assertEquals(listOf(R.string.popup_dup_email, R.string.popup_dup_nickname, R.string.find_pw_input_validation, R.string.find_pw_check_not_equals)
            .map { reg.getString(it) },
            listOf(R.id.email_error_tv, R.id.nickname_error_tv, R.id.password_error_tv, R.id.password_confirmation_error_tv).map { p2.text(it) })
        p2.click(R.id.next_btn)
        TestApp.settle()
        // While errors are showing, next keeps the pager on step two.
        assertEquals(1, reg.findViewById<ViewPager2>(R.id.vp)!!.currentItem)
    }
}
