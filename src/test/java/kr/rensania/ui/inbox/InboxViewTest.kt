/*
 * Tests the inbox by delivering pushes through the app's messaging service and opening the inbox
 * from the main screen's bell. The push's cwValue holds query-style pairs. webhook_open_url names
 * the gateway address that is called when the message is opened, and cta_label sets the action
 * button text, with ^ shown as a space. The proxy properties route that gateway call to the
 * backend, which records each path in gatewayHits. rows() lays out the list in a tall fixed box so
 * that every row view exists before it is read.
 */
package kr.rensania.ui.inbox

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.activity.fingerpush.IntentService
import kr.rensania.ui.badge.BadgeDetailModal
import kr.rensania.ui.badge.BadgeView
import kr.rensania.ui.my_page.open
import kr.rensania.ui.my_page.openMain
import kr.rensania.ui.web_view.project.WebviewProjectView
import kr.rensania.ui.work_page.MyInspectionPageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InboxViewTest {
    private lateinit var server: BackendServer

    /**
     * The gateway host named in a message (".kr") is reached through the backend as the HTTP proxy: the JVM's
     * standard proxy setting, which 127.0.0.1 itself bypasses.
     */
    @Before fun start() {
        server = TestApp.startBackend()
        System.setProperty("http.proxyHost", "127.0.0.1")
        // The port is the text after the last colon of the server's base URL.
        System.setProperty("http.proxyPort", server.url().substringAfterLast(':'))
    }

    @After fun stop() {
        // Cleared so that later tests in the same JVM reach hosts without the proxy.
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        server.stop()
    }

    /** A push as the push service delivers it to the app. */
    private fun push(title: String, cwType: String, cwAction: String, cwValue: String, link: String = "", content: String = "$title body") =
        Robolectric.setupService(IntentService::class.java).onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", title); putString("content", content); putString("link", link)
            putString("cwType", cwType); putString("cwAction", cwAction); putString("cwValue", cwValue)
        }))

    /** The main screen's bell opens the inbox. */
    private fun openInbox(): InboxView {
        val main = openMain()
        // The inbox is built from the intent that the bell click started, and the list gets time
        // to load.
        return Robolectric.buildActivity(InboxView::class.java, main.open(R.id.rightIVBtn)).setup().get().also { TestApp.settle() }
    }

    private fun InboxView.rows(): List<View> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)!!
        // EXACTLY fixes the list at 1080 by 5000 pixels, which is tall enough here for every
        // pushed message to get a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun InboxView.titles() = rows().map { it.findViewById<TextView>(R.id.title_tv)!!.text.toString() }
    private fun InboxView.row(title: String) = rows().first { it.findViewById<TextView>(R.id.title_tv)!!.text == title }
    /**
     * Returns the same inbox, so a tab switch can be chained with titles().
     */
    private fun InboxView.tab(i: Int): InboxView { findViewById<TabLayout>(R.id.tabLayout)!!.getTabAt(i)!!.select(); TestApp.settle(2); return this }

    /**
     * Each entry is a path the gateway was called with, such as open/71 for the first push below.
     */
    private fun gatewayHits() = server.snapshot().getAsJsonArray("gatewayHits").map { it.asJsonObject["path"].asString }

    @Test
    fun pushesAreListedByTabAndTappingOneMarksItReadAndReportsTheOpen() {
        push("Event", "SERVICE", "DEFAULT", "webhook_open_url=http://gw.rensania.kr/gateway/open/71&cta_label=Join^now", "https://event.example/71")
        push("Sale", "ADS", "DEFAULT", "webhook_open_url=http://gw.rensania.kr/gateway/ads/72", "https://shop.example/72")
        push("New badge", "MEMBER", "GET_BADGE", "badgeId=3")
        val inbox = openInbox()
        assertTrue(inbox.titles().containsAll(listOf("Event", "Sale", "New badge")))
        assertEquals("Join now", inbox.row("Event").findViewById<TextView>(R.id.retry_tv)!!.text)
        // Tab 1 holds the service and member messages but not the ad, and tab 2 holds only the ad.
        inbox.tab(1).titles().let { assertTrue(it.containsAll(listOf("Event", "New badge")) && "Sale" !in it) }
        inbox.tab(2).titles().let { assertTrue("Sale" in it && "Event" !in it && "New badge" !in it) }
        inbox.tab(0)
        val row = inbox.row("Event")
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.new_dot_iv)!!.visibility)
        row.performClick()
        TestApp.settle()
        // The new mark disappears at once, and the open is reported once, under the tapped
        // message's path only.
        assertEquals(View.GONE, row.findViewById<View>(R.id.new_dot_iv)!!.visibility)
        assertEquals(listOf("open/71"), gatewayHits())
        // the push service now holds the message as read: the reloaded list shows no new mark
        val again = openInbox()
        assertEquals(View.GONE, again.row("Event").findViewById<View>(R.id.new_dot_iv)!!.visibility)
        // The untapped ad keeps its mark, which shows that read state is kept per message.
        assertEquals(View.VISIBLE, again.row("Sale").findViewById<View>(R.id.new_dot_iv)!!.visibility)
    }

    @Test
    fun eachActionLeadsToItsPage() {
        push("Go event", "SERVICE", "DEFAULT", "webhook_open_url=http://gw.rensania.kr/gateway/open/81&cta_label=Open", "https://event.example/81")
        push("Badge got", "MEMBER", "GET_BADGE", "badgeId=3")
        // The content is split at the line break into a title and a body, which the row shows
        // separately.
        push("Rejected", "PROJECT", "REJECT", "taskId=5101&platforms=android,ios&weightLen=5", content = "Title\nPlease redo the photos.")
        push("Exam passed", "PROJECT", "PASS", "projectId=105")
        val inbox = openInbox()
        fun action(title: String, button: Int): Intent {
            inbox.row(title).findViewById<View>(button)!!.performClick()
            TestApp.settle()
            return shadowOf(inbox).nextStartedActivity!!
        }
        action("Go event", R.id.retry_ll).let { assertEquals(Intent.ACTION_VIEW to "https://event.example/81", it.action to it.dataString) }
        assertTrue("open/81" in gatewayHits())
        assertEquals(listOf("Title", "Please redo the photos."), listOf(R.id.content_title_tv, R.id.content_tv).map { inbox.row("Rejected").findViewById<TextView>(it)!!.text.toString() })
        action("Rejected", R.id.retry_ll).let {
            // The project address is built from the server URL and the taskId pair.
            assertEquals(WebviewProjectView::class.java.name to server.url() + "/project/task/5101/worker", it.component!!.className to it.getStringExtra("url"))
        }
        action("Exam passed", R.id.retry_ll).let {
            // A PASS action opens the inspection page with the qualifying exam type.
            assertEquals(MyInspectionPageView::class.java.name to "QUALIFYING_EXAM", it.component!!.className to it.getStringExtra("inspectionType"))
        }
        val badge = action("Badge got", R.id.badge_ll)
        // The badge ID from cwValue is passed as a string extra.
        assertEquals(BadgeView::class.java.name to "3", badge.component!!.className to badge.getStringExtra("badgeId"))
        // Setting up BadgeView with that intent opens the detail modal for badge 3 without a tap.
        Robolectric.buildActivity(BadgeView::class.java, badge).setup()
        TestApp.settle()
        val detail = ShadowDialog.getLatestDialog() as BadgeDetailModal
        assertTrue(detail.isShowing)
        assertEquals("First check", detail.findViewById<TextView>(R.id.badgeNameTV)!!.text)
        // Following these actions never finishes the inbox.
        assertFalse(inbox.isFinishing)
    }
}
