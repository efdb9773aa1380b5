package kr.rensania.ui.point_page

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.web_view.basic.WebviewView
import kr.rensania.network.URLManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The way a member reaches the point screens: login, My page tab, the point card. */
object PointFlow {
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** Clicks the shown view whose text is [text] under [root]. */
    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        find(root)!!.performClick()
        TestApp.settle()
    }

    fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    /** Starts the activity [from] last started, as the system would. */
    fun next(from: Activity): ActivityController<Activity> = start(shadowOf(from).nextStartedActivity!!)

    @Suppress("UNCHECKED_CAST")
    fun start(i: Intent): ActivityController<Activity> {
        val a = Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<Activity>, i).setup()
        TestApp.settle()
        return a
    }

    /** From the launcher through login to My page → point card: the PointPageView. */
    fun openPointPage(id: String, pw: String): ActivityController<Activity> {
        val main = AppFlow.mainAs(id, pw)
        main.findViewById<BottomNavigationView>(R.id.bottomNavi)!!.selectedItemId = R.id.page_3
        TestApp.settle()
        main.findViewById<View>(R.id.pointCL)!!.performClick()
        return next(main)
    }
}

@RunWith(RobolectricTestRunner::class)
class PointPageViewTest {
    private val server: BackendServer = TestApp.startBackend()

    @After fun stop() = server.stop()

    @Test
    fun balanceHistoryFilterPagingAndWebLink() {
        val page = PointFlow.openPointPage("worker1@example.com", "Passw0rd!").get() as PointPageView
        val rows = page.findViewById<RecyclerView>(R.id.recyclerView)!!
        // balance: 50,500 earned less the 20,000 paid (cancelled payouts give their points back)
        assertEquals("30,500", page.findViewById<TextView>(R.id.pointTV)!!.text.toString())
        assertEquals(10, rows.adapter!!.itemCount)
        // the bottom of the first page asks for the next one; the last page asks no further
        repeat(2) { rows.scrollToPosition(rows.adapter!!.itemCount - 1); TestApp.settle() }
        assertEquals(11, rows.adapter!!.itemCount)

        page.findViewById<View>(R.id.dropDownCL)!!.performClick()
        PointFlow.click(ShadowDialog.getLatestDialog().window!!.decorView, page.getString(R.string.point_payment_complete))
        assertEquals(page.getString(R.string.point_payment_complete), page.findViewById<TextView>(R.id.dropDownTV)!!.text.toString())
        assertEquals(1, rows.adapter!!.itemCount)
        assertTrue(PointFlow.texts(rows).containsAll(listOf(page.getString(R.string.point_payment_complete), "20,000P")))
        rows.getChildAt(0).findViewById<View>(R.id.topCL)!!.performClick()   // the row opens: paid date, 20,000 less 3.3% tax
        TestApp.settle()
        assertTrue(PointFlow.texts(rows).containsAll(listOf(page.getString(R.string.point_deposit_date), "19,340P")))
        // the after-tax row shows again in the row that held a cancelled payout before the filter
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById<View>(R.id.rl6)!!.visibility)

        page.findViewById<View>(R.id.rightTVBtn)!!.performClick()
        TestApp.settle()
        assertTrue(page.supportFragmentManager.findFragmentByTag("DepositManagementModal")!!.isVisible)

        page.findViewById<View>(R.id.pointPageTV)!!.performClick()
        val web = shadowOf(page).nextStartedActivity
        assertEquals(WebviewView::class.java.name, web.component!!.className)
        assertEquals(URLManager.getMyServerUrl() + "/history/point/work", web.getStringExtra("url"))
    }
}
