/*
 * Tests the merging of duplicate accounts. Logging in with a seeded duplicate account makes the
 * login screen start the integration screen, which logIn() builds from that intent. The screen is
 * a ViewPager2 with a page for choosing the account to keep and a page for the result. The tests
 * check the pager position and the backend's member records. Each test starts the backend before
 * logIn and may edit the seed data first to set another integration state.
 */
package kr.rensania.ui.integration

import android.view.View
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import backend.BackendServer
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.register.click
import kr.rensania.ui.register.fill
import kr.rensania.ui.register.page
import kr.rensania.ui.register.text
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccountIntegrationViewTest {
    private lateinit var server: BackendServer

    @After fun stop() { server.stop() }

    private fun logIn(): AccountIntegrationView {
        PrefUtil.setFirstStart(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginView::class.java).setup().get()
        // Signing in as the duplicate account makes the server answer with an integration case
        // instead of the main screen.
        fill(login.window.decorView, R.id.et_id to "dup@example.com", R.id.et_pw to "Merge1234!")
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        TestApp.settle()
        val view = Robolectric.buildActivity(AccountIntegrationView::class.java, shadowOf(login).nextStartedActivity).setup().get()
        TestApp.settle()
        return view
    }

    private fun member(loginId: String) = server.snapshot().getAsJsonArray("members").map { it.asJsonObject }.first { it["loginId"].asString == loginId }

    @Test
    fun readyAccountChoosesTheAccountToKeepAndApplies() {
        server = TestApp.startBackend()
        val view = logIn()
        val vp = view.findViewById<ViewPager2>(R.id.vp)!!
        val p1 = view.page(AccountIntegration1Fragment::class.java)
        assertEquals("김민준회원님은 현재 2개의 계정 보유 중", p1.text(R.id.user_name_tv))
        val list = p1.findViewById<RecyclerView>(R.id.recycler_view)!!
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // The rows list the signed-in account first and the other account second.
        assertEquals(listOf("dup@example.com", "worker1@example.com"), rows.map { it.text(R.id.content_choice_id_tv) })
        // Choosing the second row makes it the account to keep. The message then names it and the
        // first row's points that will move over.
        rows[1].findViewById<RadioButton>(R.id.radio_btn)!!.performClick()
        TestApp.settle(2)
        assertEquals("앞으로 worker1@example.com 계정만 이용이 가능합니다.\n통합한 계정으로 ${rows[0].text(R.id.point_tv)}포인트가 이관될 예정입니다.",
            p1.text(R.id.message_box_content_tv))

        // without the agreement box the application is not sent
        p1.click(R.id.apply_btn)
        TestApp.settle(3)
        // Without the agreement checkbox, the pager stays on the first page.
        assertEquals(0, vp.currentItem)
        p1.findViewById<CheckBox>(R.id.check_box)!!.performClick()
        p1.click(R.id.apply_btn)
        TestApp.settle()
        assertEquals(1, vp.currentItem)
        // The server now marks the duplicate account as integrated and records which account it
        // was merged into.
        assertEquals("INTEGRATED", member("dup@example.com")["memberStatusCd"].asString)
        assertEquals("worker1@example.com", member("dup@example.com")["integratedTo"].asString)
        val p2 = view.page(AccountIntegration2Fragment::class.java)
        assertTrue(p2.text(R.id.tv_1).contains("worker1@example.com"))
        p2.click(R.id.confirm_btn)
        // Confirming on the result page closes the screen.
        assertTrue(view.isFinishing)
    }

    @Test
    fun requestedIntegrationShowsOnlyTheStatusPage() {
        server = TestApp.startBackend()
        // A REQUEST status set before login puts the member in the already-applied state.
        server.edit { db ->
            db.getAsJsonArray("members").map { it.asJsonObject }.first { it["loginId"].asString == "dup@example.com" }
                .getAsJsonObject("integration").addProperty("status", "REQUEST")
        }
        val view = logIn()
        // In that state, the adapter holds the status page alone.
        assertEquals(1, view.findViewById<ViewPager2>(R.id.vp)!!.adapter!!.itemCount)
        val p2 = view.page(AccountIntegration2Fragment::class.java)
        assertEquals("김민준회원님의 계정통합 신청이 완료된 상태입니다.", p2.text(R.id.user_name_tv))
        assertTrue(p2.text(R.id.tv_1).contains("worker1@example.com"))
    }
}
