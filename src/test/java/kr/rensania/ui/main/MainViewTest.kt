/*
 * Robolectric tests drive the main screen after a real login against a local backend, which is
 * started when each test instance is built and stopped after each test. Small helpers wait for a
 * showing dialog of a given type, flatten a view tree to find buttons by their text, and click a
 * tab, settle, then read the fragment in the container. The tests cover the tab order and each
 * tab's content, the inbox launch, the support popup once it is declined, the push-consent answer
 * as the server records it, the error path when the server is down, and the exit prompt on back.
 */
package kr.rensania.ui.main

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.dialog.ModalDialog
import app.dialog.NotiPopupDialog
import backend.BackendServer
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.WorkFragment
import kr.rensania.network.URLManager
import kr.rensania.ui.inbox.InboxView
import kr.rensania.ui.more.MoreFragment
import kr.rensania.ui.my_page.MypageFragment
import kr.rensania.ui.setting.SettingView
import kr.rensania.ui.web_view.basic.WebviewFragment
import kr.rensania.ui.work_list.MainWorkListFragment
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainViewTest {

    /**
     * Runs in the constructor, and JUnit builds a new instance for every test method, so each test
     * gets its own backend; stop() releases it afterwards.
     */
    private val server: BackendServer = TestApp.startBackend()
    /**
     * A getter, so every access reads the application of the test that is running now.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    /**
     * Reads the backend's current data rather than app state, so assertions see what the app
     * actually sent; i indexes the members array.
     */
    private fun member(i: Int) = server.snapshot().getAsJsonArray("members")[i].asJsonObject

    private inline fun <reified D : Dialog> shown(): D {
        // Polls until some dialog of type D is showing; reified D lets the is-check work at
        // runtime.
        AppFlow.until { ShadowDialog.getShownDialogs().any { it is D && it.isShowing } }
        // Picks the most recently shown dialog of that type that is still showing, so older
        // dismissed dialogs of the same type are skipped.
        return ShadowDialog.getShownDialogs().filterIsInstance<D>().last { it.isShowing }
    }

    /**
     * Depth-first list of v and all its descendants, parent before children; a view that is not a
     * ViewGroup gives a one-element list.
     */
    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: listOf())
    /**
     * Exact text match over every Button in the dialog's window; first throws if none matches,
     * which fails the test.
     */
    private fun Dialog.button(text: String) = views(window!!.decorView).filterIsInstance<Button>().first { it.text.toString() == text }

    private fun MainView.tab(id: Int): androidx.fragment.app.Fragment {
        // Clicks the tab view itself, then settles with 5 as the argument before the container is
        // read.
        findViewById<View>(id)!!.performClick()
        TestApp.settle(5)
        return supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
    }

    @Test
    fun fourTabsWithWorkFirst() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val work = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer)
        // The first tab must be a WorkFragment carrying this tag, and the next line requires the
        // work list as one of its child fragments.
        assertTrue(work is WorkFragment && work.tag == "MainLabelFragment")
        assertTrue(work!!.childFragmentManager.fragments.any { it is MainWorkListFragment })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rightLeftIVBtn)!!.visibility)   // filter
        val jobs = main.tab(R.id.page_2)
        assertTrue(jobs is WebviewFragment)
        // The shadow WebView records the last URL it was asked to load, which must be the jobs
        // server address.
        assertEquals(URLManager.getJobsServerUrl(), shadowOf(jobs.view!!.findViewById<android.webkit.WebView>(R.id.webView)).lastLoadedUrl)
        // On the jobs tab the right toolbar button is hidden.
        assertEquals(View.GONE, main.findViewById<View>(R.id.rightIVBtn)!!.visibility)
        assertTrue(main.tab(R.id.page_3) is MypageFragment)
        assertTrue(main.tab(R.id.page_4) is MoreFragment)
        // Returning to the first tab last checks that the container gets the work fragment back
        // after the other three tabs.
        assertTrue(main.tab(R.id.page_1) is WorkFragment)
    }

    @Test
    fun bellOpensTheInbox() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        main.findViewById<View>(R.id.rightIVBtn)!!.performClick()
        // The bell starts an activity rather than a dialog, so the test reads the next started
        // intent from the activity's shadow.
        assertEquals(InboxView::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun supportPopupIsOfferedUntilDeclined() {
        var main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val popup = shown<NotiPopupDialog>()
        // The popup holds exactly one WebView (single() fails otherwise), and it loads the
        // backend's popup page with id 7.
        assertEquals(server.url() + "/popup/7", shadowOf(views(popup.window!!.decorView).filterIsInstance<android.webkit.WebView>().single()).lastLoadedUrl)
        popup.button("다시 보지 않기").performClick()
        // Declining stores the popup's id, 7, in preferences; the second login below relies on it.
        assertEquals(7, PrefUtil.getNotiPopup(app))
        main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        // none() also holds when no popup was created at all, so this checks only that no
        // NotiPopupDialog is showing after the second login.
        assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<NotiPopupDialog>().none { it.isShowing })
    }

    @Test
    fun adPushConsentIsAskedOnceAndSentToTheServer() {
        // The first member's pushYn is set to -1 before login; with that value a ModalDialog
        // asking for consent is expected.
        server.edit { it.getAsJsonArray("members")[0].asJsonObject.addProperty("pushYn", -1) }
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val consent = shown<ModalDialog>()
        val minute = SimpleDateFormat(main.getString(R.string.common_date_long))
        val before = minute.format(Date())   // the notice is stamped to the minute, which may turn during the wait
        consent.button(main.getString(R.string.btn_push_agree)).performClick()
        // The answer goes to the server asynchronously, so the test waits until the stored pushYn
        // becomes 1.
        AppFlow.until { member(0).get("pushYn").asInt == 1 }
        assertEquals(1, member(0).get("pushYn").asInt)
        val notice = shown<AlertDialog>()
        val texts = views(notice.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
        // The header is accepted with either the minute read before the click or the one read now;
        // for example, with 10:59 before and 11:00 after, both strings are tried against every
        // text in the dialog.
        assertTrue(setOf(before, minute.format(Date())).any { String.format(main.getString(R.string.popup_message_header), it) in texts })
    }

    @Test
    fun failedPushUpdateShowsTheErrorNoticeAndOpensSettings() {
        server.edit { it.getAsJsonArray("members")[0].asJsonObject.addProperty("pushYn", -1) }
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        server.stop()   // the consent cannot reach the server
        // The decline button is chosen, and with the backend already stopped the update fails.
        shown<ModalDialog>().button(main.getString(R.string.btn_push_no_agree)).performClick()
        val notice = shown<AlertDialog>()
        assertEquals(main.getString(R.string.popup_err_push), notice.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button of the error notice leads on to the settings screen.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle(1)
        val settings = shadowOf(main).nextStartedActivity
        assertEquals(SettingView::class.java.name, settings.component!!.className)
        // The default of -1 tells a missing extra apart from the expected 0.
        assertEquals(0, settings.getIntExtra("push_fail", -1))
    }

    @Test
    fun backAsksBeforeLeaving() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        main.onBackPressed()
        val ask = shown<AlertDialog>()
        assertEquals(main.getString(R.string.popup_end_app), ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative button cancels leaving.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestApp.settle(1)
        // Both must be false: the dialog has closed and the activity is not finishing.
        assertFalse(ask.isShowing || main.isFinishing)
    }
}
