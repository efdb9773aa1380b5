/*
 * Robolectric tests of the My page's work entries. Each test logs a worker in through AppFlow,
 * selects the My page tab of the bottom navigation, taps one entry and checks the list screen that
 * opens. Titles are read from the cards the list has laid out. A tap on a card is checked by the
 * activity it starts and the URL it passes.
 */
package kr.rensania.ui.work_page

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.network.URLManager
import kr.rensania.ui.main.MainView
import kr.rensania.ui.web_view.project.WebviewProjectView
import kr.rensania.ui.work_list.WorkScreens.card
import kr.rensania.ui.work_list.WorkScreens.find
import kr.rensania.ui.work_list.WorkScreens.titles
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The tall screen gives the lists room for their cards, since titles() reads only the cards that
 * are present as children of the RecyclerView.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class MyWorkPagesTest {
    private lateinit var server: BackendServer

    /**
     * Each test starts its own backend here, and tearDown stops it, so no server is left running
     * into the next test.
     */
    @Before fun setUp() { server = TestApp.startBackend() }
    @After fun tearDown() { server.stop() }

    /** My page tab, then one of its entries, as the user taps them. */
    private fun openFromMyPage(main: MainView, entry: Int): android.app.Activity {
        main.findViewById<BottomNavigationView>(R.id.bottomNavi)!!.selectedItemId = R.id.page_3
        TestApp.settle()
        // The entry id picks the list that opens: midCL opens the work list, tutoRL the tutorials
        // and qualifyRL the exams, matching the screen casts in the tests below.
        main.supportFragmentManager.findFragmentByTag("MypageFragment")!!.requireView().find<View>(entry).performClick()
        return AppFlow.next(main)
    }

    @Test
    fun myWorkListOpensAProject() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val screen = openFromMyPage(main, R.id.midCL) as MyWorkPageView
        val rv = screen.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(listOf("Street sign photos", "Receipt OCR check"), titles(rv))
        card(rv, "Street sign photos").performClick()
        // nextStartedActivity gives the intent the screen started on the tap, and its URL extra
        // must be the project page for id 5101.
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(WebviewProjectView::class.java.name, started.component!!.className)
        assertEquals(URLManager.getProjectUrl("5101"), started.getStringExtra("url"))
    }

    @Test
    fun myTutorialsStartAndMyExamsEmpty() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val tutorials = openFromMyPage(main, R.id.tutoRL) as MyInspectionPageView
        val rv = tutorials.findViewById<RecyclerView>(R.id.recyclerView)!!
        assertEquals(listOf("Street sign photos tutorial"), titles(rv))
        card(rv, "Street sign photos tutorial").performClick()
        TestApp.settle()
        val started = shadowOf(tutorials).nextStartedActivity
        assertEquals(WebviewProjectView::class.java.name, started.component!!.className)
        assertEquals(URLManager.getInspectionUrl("104", "worker"), started.getStringExtra("url"))
        val exams = openFromMyPage(main, R.id.qualifyRL) as MyInspectionPageView
        // This worker has no exams listed, so the empty-state layout is the one on screen.
        assertTrue(exams.findViewById<View>(R.id.zero_ll)!!.isShown)
    }
}
