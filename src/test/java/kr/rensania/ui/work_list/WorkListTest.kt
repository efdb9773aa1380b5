/*
 * Tests the main screen's work list, search, filter sheet, bookmarks and project opening against
 * the backend replacement. Each test starts the backend and may edit its JSON store: adding
 * projects, removing participations, changing a member's status. It then logs in through
 * AppFlow.mainAs and reaches list fragments by page index. Views are driven with the WorkScreens
 * helpers. Results are checked through card titles, counts, started intents and the store
 * snapshot. Several tests end by restoring the activity with sheets open, and check that no modal
 * comes back.
 */
package kr.rensania.ui.work_list

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.network.URLManager
import kr.rensania.ui.badge.BadgeDetailBottomModal
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.web_view.project.WebviewProjectView
import kr.rensania.ui.work_list.WorkScreens.card
import kr.rensania.ui.work_list.WorkScreens.find
import kr.rensania.ui.work_list.WorkScreens.page
import kr.rensania.ui.work_list.WorkScreens.pull
import kr.rensania.ui.work_list.WorkScreens.tab
import kr.rensania.ui.work_list.WorkScreens.text
import kr.rensania.ui.work_list.WorkScreens.titles
import kr.rensania.ui.work_list.modal.WorkListFilterListModal
import kr.rensania.ui.work_list.modal.WorkListInspectionSearchingModal
import kr.rensania.ui.work_list.modal.WorkListSearchingModal
import kr.rensania.ui.work_list.modal.WorkListMatchingModal
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class WorkListTest {
    /**
     * A fresh backend for every test; tearDown stops it.
     */
    private lateinit var server: BackendServer

    @Before fun setUp() { server = TestApp.startBackend() }
    @After fun tearDown() { server.stop() }

    /** An operator publishes [n] open projects (any member matches them). */
    private fun publish(n: Int, name: String = "Extra", platforms: List<String> = listOf("ANDROID"), reward: Long = 100, style: Long = 1) =
        server.edit { db ->
            val projects = db.getAsJsonArray("projects")
            // Each copy takes the first stored project as its template, so the store must hold at
            // least one project.
            repeat(n) { i ->
                val p = projects[0].asJsonObject.deepCopy()
                // The id is based on the current size, which grows with each add, so ids stay
                // distinct. With five projects, the copies get 905, 906, and so on, and task ids
                // 9905, 9906.
                val id = 900L + projects.size()
                p.addProperty("projectId", id); p.addProperty("taskId", 9000 + id)
                // A single project keeps the plain name; several get numbered names such as "Extra
                // 0" to "Extra 23".
                p.addProperty("projectName", if (n == 1) name else "$name $i"); p.addProperty("workerReward", reward)
                p.addProperty("workStyleGroupId", style)
                // Conditions are emptied, so no badge is needed and any member matches the
                // project.
                p.add("platforms", com.google.gson.Gson().toJsonTree(platforms)); p.add("conditions", com.google.gson.JsonArray())
                projects.add(p)
            }
        }

    @Test
    fun browseTabsSwitchPagingAndRefresh() {
        // worker1 has one ongoing project, so the list opens on the ongoing tab.
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val list = page<MainWorkListFragment>(main, 0).requireView()
        val rv = list.find<RecyclerView>(R.id.recycler_view)
        // ongoing (the login's /worker-projects/count found one, so this tab stays)
        assertEquals(listOf("Street sign photos"), titles(rv))
        // The count shown matches the single ongoing project.
        assertEquals("1", text(list, R.id.work_cnt_tv))
        // The switch widens the ongoing tab to two projects; the order is not checked, hence the
        // sort.
        list.find<Switch>(R.id.top_switch).performClick()
        TestApp.settle()
        assertEquals(listOf("Receipt OCR check", "Street sign photos"), titles(rv).sorted())
        assertEquals("2", text(list, R.id.work_cnt_tv))
        // Tabs 1, 2 and 3 each show their own list from the seeded store.
        tab(list, 1)
        assertEquals(listOf("Korean sentence recording"), titles(rv))
        tab(list, 2)
        assertEquals(listOf("Product review labeling"), titles(rv))
        tab(list, 3)
        assertEquals(listOf("Korean sentence recording"), titles(rv))
        // new projects appear on pull to refresh; the first page holds 20, the rest come at the bottom
        tab(list, 1)
        // 24 new projects plus the one already available, so 25 in total.
        publish(24)
        pull(list.find<SwipeRefreshLayout>(R.id.swipe_refresh_layout))
        assertEquals("25", text(list, R.id.work_cnt_tv))
        // Only the first page of 20 is loaded at first.
        assertEquals(20, rv.adapter!!.itemCount)
        // Scrolling far past the end asks for the next page, which brings the remaining 5.
        rv.scrollBy(0, 100_000)
        TestApp.settle()
        assertEquals(25, rv.adapter!!.itemCount)
        rv.scrollBy(0, 100_000)
        TestApp.settle()
        // A further scroll adds nothing: the last card is the last one published, i = 23.
        assertEquals("Extra 23", titles(rv).last())
    }

    @Test
    fun filterAndSortFromTheTitleBar() {
        // PC only, 900 points, work style 3: it is hidden by the ANDROID filter but leads when
        // sorted by points.
        publish(1, "Menu translation", listOf("PC"), 900, 3)
        // ANDROID, 100 points, work style 1.
        publish(1, "Bridge photos", listOf("ANDROID"), 100, 1)
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val frag = page<MainWorkListFragment>(main, 0)
        val list = frag.requireView()
        val rv = list.find<RecyclerView>(R.id.recycler_view)
        tab(list, 1)
        // Opens the sheet from the title-bar button, applies a change, confirms, and lets the list
        // reload.
        fun filter(change: (View) -> Unit) {
            main.findViewById<View>(R.id.rightLeftIVBtn)!!.performClick()
            TestApp.settle()
            val sheet = (frag.childFragmentManager.findFragmentByTag("filterModal") as WorkListFilterListModal).requireView()
            change(sheet)
            sheet.find<View>(R.id.confirm_tv).performClick()
            TestApp.settle()
        }
        filter { sheet ->
            // the choices come from /work-styles and /work-platforms
            assertEquals("Voice", (sheet.findViewWithTag<CheckBox>(2L)!!.parent as ViewGroup).getChildAt(1).let { (it as TextView).text })
            // Ticks the ANDROID platform and picks the second sort tab.
            sheet.findViewWithTag<CheckBox>("ANDROID")!!.performClick()
            sheet.find<TabLayout>(R.id.sort_tab_layout).getTabAt(1)!!.select()
        }
        // The PC project is filtered out; the rest follow the chosen sort.
        assertEquals(listOf("Korean sentence recording", "Bridge photos"), titles(rv))
        // reopening keeps the confirmed sort: dropping the platform choice still sorts by points
        filter { sheet -> sheet.findViewWithTag<CheckBox>("ANDROID")!!.performClick() }
        // With the platform unticked, the 900-point project comes first, above the others.
        assertEquals(listOf("Menu translation", "Korean sentence recording", "Bridge photos"), titles(rv))
        // a restart with the sheet up brings the list back without it
        main.findViewById<View>(R.id.rightLeftIVBtn)!!.performClick()
        TestApp.settle()
        assertTrue(TestApp.fragments(TestApp.restore(main)).none { it is WorkListFilterListModal })
    }

    @Test
    fun searchProjectsAndTutorials() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        // The title bar's search button opens a sheet in whichever list fragment is passed as
        // host.
        fun open(host: androidx.fragment.app.Fragment): View {
            main.findViewById<View>(R.id.rightLeftLeftIVBtn)!!.performClick()
            TestApp.settle()
            return (host.childFragmentManager.findFragmentByTag("WorkListSearchingModal") as DialogFragment).requireView()
        }
        fun search(sheet: View, term: String) {
            sheet.find<EditText>(R.id.search_et).setText(term)
            sheet.find<View>(R.id.search_iv).performClick()
            TestApp.settle()
        }
        val frag = page<MainWorkListFragment>(main, 0)
        var sheet = open(frag)
        // A one-letter term is refused with a dialog instead of a search.
        search(sheet, "s")
        assertEquals("2글자 이상 입력이 가능합니다", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_tv)!!.text)
        ShadowDialog.getLatestDialog().dismiss()
        // A match shows its card and a count of 1.
        search(sheet, "street")
        assertEquals(listOf("Street sign photos"), titles(sheet.find(R.id.recycler_view)))
        assertEquals("1", text(sheet, R.id.work_cnt_tv))
        search(sheet, "voice")
        // No match shows the empty layout.
        assertTrue(sheet.find<View>(R.id.zero_ll).isShown)
        // Back removes the sheet from its host.
        sheet.find<View>(R.id.back_iv).performClick()
        TestApp.settle()
        assertNull(frag.childFragmentManager.findFragmentByTag("WorkListSearchingModal"))
        // The tutorials page (index 1) has its own search sheet and results.
        sheet = open(page<MainWorkInspectionFragment>(main, 1))
        search(sheet, "tutorial")
        assertEquals(listOf("Street sign photos tutorial"), titles(sheet.find(R.id.recycler_view)))
        // a restart with both search sheets up brings the lists back without them
        open(page<MainWorkListFragment>(main, 0))
        assertTrue(TestApp.fragments(TestApp.restore(main)).none { it is WorkListSearchingModal || it is WorkListInspectionSearchingModal })
    }

    @Test
    fun bookmarkAndUnbookmark() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val list = page<MainWorkListFragment>(main, 0).requireView()
        val rv = list.find<RecyclerView>(R.id.recycler_view)
        // Remembers the dialog shown before, so the wait ends only when a new dialog is showing.
        // It then checks that dialog's message and dismisses it.
        fun star(title: String, message: Int) {
            val before = ShadowDialog.getLatestDialog()
            card(rv, title).find<View>(R.id.bookmark_cv).performClick()
            AppFlow.until { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
            assertEquals(main.getString(message), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content_tv)!!.text)
            ShadowDialog.getLatestDialog().dismiss()
        }
        // Bookmarked project ids of member 1001, sorted, read from the store.
        fun marked() = server.snapshot().getAsJsonArray("bookmarks").map { it.asJsonObject }
            .filter { it["memberId"].asLong == 1001L }.map { it["projectId"].asLong }.sorted()
        star("Street sign photos", R.string.work_bookmark_set)
        // 102 was already bookmarked; 101 is added.
        assertEquals(listOf(101L, 102L), marked())
        star("Street sign photos", R.string.work_bookmark_remove) // the id the server gave is used
        assertEquals(listOf(102L), marked())
        star("Street sign photos", R.string.work_bookmark_set)
        // Tab 3 lists the bookmarked projects.
        tab(list, 3)
        assertEquals(listOf("Korean sentence recording", "Street sign photos"), titles(rv).sorted())
        // Removing it from this tab takes it out of the store.
        star("Street sign photos", R.string.work_bookmark_remove)
        assertEquals(listOf(102L), marked())
        // The card leaves this tab's list only after a refresh.
        pull(list.find(R.id.swipe_refresh_layout))
        assertEquals(listOf("Korean sentence recording"), titles(rv))
    }

    @Test
    fun openProjectOrItsMatchingConditions() {
        // worker2 is missing a badge that one project needs, so that project opens its conditions
        // rather than the page.
        val main = AppFlow.mainAs("worker2@example.com", "Secret123!")
        val frag = page<MainWorkListFragment>(main, 0)
        val list = frag.requireView()
        val rv = list.find<RecyclerView>(R.id.recycler_view)
        // A matched project starts the web page activity with the project URL for task 5101.
        card(rv, "Street sign photos").performClick()
        TestApp.settle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(WebviewProjectView::class.java.name, started.component!!.className)
        assertEquals(URLManager.getProjectUrl("5101"), started.getStringExtra("url"))
        // worker2 lacks badge 1: the project's conditions are shown, and the badge opens its detail
        tab(list, 2)
        card(rv, "Korean sentence recording").performClick()
        TestApp.settle()
        // The conditions sheet is found by its tag "matchingModal".
        val modal = frag.childFragmentManager.findFragmentByTag("matchingModal") as WorkListMatchingModal
        val sheet = modal.requireView()
        assertEquals("Korean sentence recording에 참여하기 위한 조건은 다음과 같습니다.", text(sheet, R.id.project_name_tv))
        // The badge row is tagged "1".
        sheet.findViewWithTag<View>("1")!!.performClick()
        TestApp.settle()
        assertTrue(modal.childFragmentManager.findFragmentByTag("badgeDetailBottomModal") is BadgeDetailBottomModal)
        // No activity was started for the unmatched project.
        assertNull(shadowOf(main).nextStartedActivity)
        // a restart with both sheets up brings the list back without them
        assertTrue(TestApp.fragments(TestApp.restore(main)).none { it is WorkListMatchingModal || it is BadgeDetailBottomModal })
    }

    @Test
    fun browseAndStartTutorialsAndExams() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        // The tutorial page is at index 1; its card opens the inspection URL for 104 with role
        // "worker".
        val tutorials = page<MainWorkInspectionFragment>(main, 1).requireView()
        card(tutorials.find(R.id.recycler_view), "Street sign photos tutorial").performClick()
        TestApp.settle()
        var started = shadowOf(main).nextStartedActivity
        assertEquals(WebviewProjectView::class.java.name, started.component!!.className)
        assertEquals(URLManager.getInspectionUrl("104", "worker"), started.getStringExtra("url"))
        // The exam page is at index 2. Its first tab is empty, and its second tab holds the
        // checker exam, which opens 105 with role "checker".
        val exams = page<MainWorkInspectionFragment>(main, 2).requireView()
        assertTrue(exams.find<View>(R.id.zero_ll).isShown)
        tab(exams, 1)
        card(exams.find(R.id.recycler_view), "Recording checker exam").performClick()
        TestApp.settle()
        started = shadowOf(main).nextStartedActivity
        assertEquals(URLManager.getInspectionUrl("105", "checker"), started.getStringExtra("url"))
    }

    @Test
    fun withoutOngoingWorkTheListOpensOnAvailable() {
        // Deletes every participation of member 1002, so worker2 has nothing ongoing.
        server.edit { db ->
            val parts = db.getAsJsonArray("participations")
            // Walks backwards, so a removal does not shift entries that are still to be checked.
            for (i in parts.size() - 1 downTo 0) if (parts[i].asJsonObject["memberId"].asLong == 1002L) parts.remove(i)
        }
        val main = AppFlow.mainAs("worker2@example.com", "Secret123!")
        val list = page<MainWorkListFragment>(main, 0).requireView()
        // With no ongoing work, the list opens on tab 1 instead.
        assertEquals(1, list.find<TabLayout>(R.id.tab_layout).selectedTabPosition)
        assertEquals(listOf("Street sign photos"), titles(list.find(R.id.recycler_view)))
    }

    @Test
    fun lostSessionLogsInAgainAndClosedAccountReturnsToLogin() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        // the server forgets the session (signed out elsewhere): the next list load gets 401
        (java.net.URL(server.url() + "/api/member/logout.api").openConnection() as java.net.HttpURLConnection).run {
            // Logs member 1001 out directly on the server; reading the response makes sure the
            // request has finished before the list reloads.
            requestMethod = "POST"; setRequestProperty("mid", "1001"); doOutput = true
            outputStream.close(); inputStream.readBytes(); disconnect()
        }
        // The reload gets 401: the main screen closes and a new MainView follows.
        pull(page<MainWorkListFragment>(main, 0).requireView().find(R.id.swipe_refresh_layout))
        assertTrue(main.isFinishing)
        // The new main screen loads the list again with the new session.
        val again = AppFlow.next(main) as MainView
        assertEquals(listOf("Street sign photos"), titles(page<MainWorkListFragment>(again, 0).requireView().find(R.id.recycler_view)))
        // an account the server no longer serves (403) is logged out and sent to the login screen
        server.edit { db -> db.getAsJsonArray("members")[0].asJsonObject.addProperty("memberStatusCd", "DORMANT") }
        // After the member is set to DORMANT, the reload gets 403. The app opens the login screen
        // and clears the stored user id.
        pull(page<MainWorkListFragment>(again, 0).requireView().find(R.id.swipe_refresh_layout))
        assertEquals(LoginView::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertEquals("", PrefUtil.getUserId(again))
    }
}
