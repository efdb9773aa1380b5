/*
 * Checks the ranking screen's three tabs against the test backend's points. rows selects a tab,
 * finds that tab's page fragment and lays out its list at a fixed size. It then turns each visible
 * row into one string of member, projects and points, with an asterisk added when the ribbon is
 * visible.
 */
package kr.rensania.ui.ranking

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.item.CwTabLayout
import kr.rensania.ui.my_page.open
import kr.rensania.ui.my_page.openMain
import kr.rensania.ui.my_page.tab
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RankViewTest {
    private lateinit var server: BackendServer

    @After fun stop() { server.stop() }

    /** The rows the page of this tab shows: member, joined projects, points, ribbon shown. */
    private fun RankView.rows(position: Int): List<String> {
        findViewById<CwTabLayout>(R.id.tabLayout)!!.getTabAt(position)!!.select()
        // Settles several times so the selected tab's page is created and its data loaded before
        // the fragment is looked up.
        TestApp.settle(5)
        // Page fragments are found by the tag "f" followed by the tab position, e.g. "f1" for the
        // second tab.
        val page = supportFragmentManager.findFragmentByTag("f$position")!!.requireView()
        val list = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        // Without this fixed-size measure and layout the list has no child rows to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            listOf(R.id.userIdTV, R.id.joinProjectTV, R.id.pointTV).joinToString(" ") { row.findViewById<TextView>(it)!!.text } +
                (if (row.findViewById<View>(R.id.ribbonIV)!!.visibility == View.VISIBLE) " *" else "")
        }
    }

    @Test
    fun allMonthAndWeekTabsRankWorkersByTheirPointsInThePeriod() {
        server = TestApp.startBackend()
        val screen = Robolectric.buildActivity(RankView::class.java, openMain().tab(R.id.page_4).open(R.id.rankCL)).setup().get()
        TestApp.settle()
        // In each tab the rows are ordered by points, highest first, and every row shown carries
        // the ribbon.
        assertEquals(listOf("wor*** 참여 프로젝트 2개 50,500 *", "wor*** 참여 프로젝트 1개 6,000 *", "dup*** 참여 프로젝트 1개 3,000 *"), screen.rows(0))
        assertEquals(listOf("wor*** 참여 프로젝트 1개 20,500 *", "wor*** 참여 프로젝트 1개 6,000 *"), screen.rows(1))
        assertEquals(listOf("wor*** 참여 프로젝트 1개 8,500 *", "wor*** 참여 프로젝트 1개 6,000 *"), screen.rows(2))
    }
}
