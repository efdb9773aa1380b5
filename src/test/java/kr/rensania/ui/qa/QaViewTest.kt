/*
 * Checks the inquiry list screen's paging and row contents against the test backend. ask files
 * inquiries through the backend's HTTP API as member 1001. lay forces a measure and layout so the
 * RecyclerView creates its rows. The test then scrolls until every page is loaded and opens the
 * last row's web detail.
 */
package kr.rensania.ui.qa

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.my_page.open
import kr.rensania.ui.my_page.openMain
import kr.rensania.ui.my_page.tab
import kr.rensania.ui.web_view.basic.WebviewView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class QaViewTest {
    private lateinit var server: BackendServer

    @After fun stop() { server.stop() }

    /** Files an inquiry for the member as the inquiry web page would. */
    private fun ask(title: String) {
        val conn = URL(server.url() + "/api/qna/create.api").openConnection() as HttpURLConnection
        conn.requestMethod = "POST"
        conn.doOutput = true
        // The backend takes the member from this header, so the inquiries belong to the member the
        // app is logged in as.
        conn.setRequestProperty("mid", "1001")
        conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"categoryId":"3","title":"$title","contents":"question"}""".toByteArray()) }
        assertEquals(200, conn.responseCode)
    }

    private fun RecyclerView.lay(): RecyclerView {
        // Without an explicit measure and layout at a fixed size, the list creates no child rows
        // to read or click.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return this
    }

    @Test
    fun myInquiriesLoadPageByPageAndOpenTheirWebDetail() {
        server = TestApp.startBackend()
        val main = openMain().tab(R.id.page_4)
        (1..21).forEach { ask("Question $it") }
        val screen = Robolectric.buildActivity(QaView::class.java, main.open(R.id.qaCL)).setup().get()
        TestApp.settle()
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)!!.lay()
        // At first only one page of 20 is loaded.
        assertEquals(20, list.adapter!!.itemCount)
        // reaching the bottom loads the next page once; the last page asks for no more
        repeat(3) { list.scrollBy(0, 100_000); TestApp.settle(3); list.lay() }
        // After three scrolls the count stops at 23, so the scrolls past the last page add
        // nothing.
        assertEquals(23, list.adapter!!.itemCount)
        val last = list.getChildAt(list.childCount - 1)
        // The last row is one of the member's earlier inquiries, not one filed by ask; the check
        // covers its type, title, status and comment count.
        assertEquals(listOf("Points", "When is my payout sent?", "COMPLETE", "1"),
            listOf(R.id.typeTV, R.id.titleTV, R.id.statusTV, R.id.commentTV).map { last.findViewById<TextView>(it)!!.text.toString() })
        assertTrue(last.findViewById<TextView>(R.id.dateTV)!!.text.matches(Regex("\\d{4}-\\d{2}-\\d{2}")))
        last.performClick()
        TestApp.settle(2)
        val detail = shadowOf(screen).nextStartedActivity!!
        // Tapping the row opens the web view screen, with the inquiry's id in the address it
        // loads.
        assertEquals(WebviewView::class.java.name to server.url() + "/cs/qna/detail/1", detail.component!!.className to detail.getStringExtra("url"))
    }
}
