/*
 * Shared helpers for the screen tests, plus three Robolectric tests of the My page tab. openMain
 * logs in, tab selects a bottom navigation item and settles, text reads a TextView, and open
 * clicks a view and returns the intent it started, so callers chain openMain().tab(...).open(...).
 * RemoteConfigValue overrides one remote-config key by rebuilding the defaults and must be paired
 * with restore, which clears the singletons; bannerPeriod gives a window around the current time
 * so that date-limited banners count as running. The tests check the member's figures, the target
 * of each link, and which sections show for each service type and profile state.
 */
package kr.rensania.ui.my_page

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.ui.badge.BadgeView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.point_page.PointPageView
import kr.rensania.ui.qa.QaView
import kr.rensania.ui.setting.SettingView
import kr.rensania.ui.web_view.basic.WebviewView
import kr.rensania.ui.work_page.MyInspectionPageView
import kr.rensania.ui.work_page.MyWorkPageView
import kr.rensania.util.RemoteConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The program's start up to the main screen, logged in as [id]. */
internal fun openMain(id: String = "worker1@example.com", pw: String = "Passw0rd!"): MainView = AppFlow.mainAs(id, pw)

/** Selects a bottom tab of MainView and lets its fragment load. */
internal fun MainView.tab(id: Int): MainView {
    // Sets the selected item on the BottomNavigationView instead of clicking a view, so the
    // navigation's selection listener swaps the fragment.
    findViewById<BottomNavigationView>(R.id.bottomNavi)!!.selectedItemId = id
    TestApp.settle()
    return this
}

/**
 * The !! throws if the id is not in the current layout, which fails the test.
 */
internal fun MainView.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

/** Clicks the view and returns the intent it started. */
internal fun MainView.open(id: Int): Intent {
    findViewById<View>(id)!!.performClick()
    // nextStartedActivity takes the intent off the shadow's queue, so each call sees the next
    // launch; !! fails if the click started nothing.
    return shadowOf(this).nextStartedActivity!!
}

/** Gives one remote-config key a value (the config stand-in answers from its defaults) until [restore]. */
internal class RemoteConfigValue(key: String, json: String) {
    init {
        // Called only for its side effect: the app's manager exists before the Firebase instance
        // is read.
        RemoteConfigManager.getInstance()
        val rc = FirebaseRemoteConfig.getInstance()
        // Rebuilds the defaults from the current values of the listed keys with key mapped to
        // json; because the right-hand map wins in +, a listed key gets the new value instead of
        // its copy.
        rc.setDefaultsAsync(listOf("service_check", "error_content", "android_opt", "join_complete_banner", "my_middle_banner",
            "more_top_banner", "point_request").associateWith { rc.getString(it) } + (key to json))
    }

    /** Remote Config is a process-wide singleton: the next user starts from the app's defaults again. */
    fun restore() {
        for (c in listOf(RemoteConfigManager::class.java, FirebaseRemoteConfig::class.java))
            // Nulls the private static instance field of both classes by reflection, so the next
            // getInstance call builds fresh objects.
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }
}

internal fun bannerPeriod(): Pair<String, String> {
    // Locale.US keeps the digits ASCII in the date strings the banner JSON expects.
    val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    // 86,400,000 ms is 24 hours, so the pair runs from one day before now to one day after.
    return f.format(Date(System.currentTimeMillis() - 86_400_000)) to f.format(Date(System.currentTimeMillis() + 86_400_000))
}

@RunWith(RobolectricTestRunner::class)
class MypageFragmentTest {
    private lateinit var server: BackendServer
    private var config: RemoteConfigValue? = null

    /**
     * Same teardown as the other tests: stop the backend, then restore the config if this test set
     * one.
     */
    @After fun stop() { server.stop(); config?.restore() }

    @Test
    fun summaryShowsTheMembersFiguresAndTheMiddleBannerOpensItsPage() {
        server = TestApp.startBackend()
        val (from, to) = bannerPeriod()
        config = RemoteConfigValue("my_middle_banner", """{"startDate":"$from","endDate":"$to","imageUrl":"${server.url()}/img/m.png",
            "type":"webview","url":"${server.url()}/event/1","enabled":true,"screenName":"","eventName":""}""")
        val main = openMain().tab(R.id.page_3)
        // Nickname, name, member class and used points, in the order of the ids; the points are
        // grouped with a comma.
        assertEquals(listOf("minjun", "김민준", "SILVER", "30,500"),
            listOf(R.id.nicknameTV, R.id.nameTV, R.id.memberClassTV, R.id.usedPointTV).map { main.text(it) })
        // work summary of the member's three projects, the jobs statistics and the badge count
        assertEquals(listOf("41", "3", "38", "35", "1", "1", "1", "1", "2"),
            listOf(R.id.workEndCountTV, R.id.checkRejectCountTV, R.id.checkEndCountTV, R.id.allFinishedCountTV,
                R.id.applyCompleteCountTV, R.id.documentPassCountTV, R.id.finalPassCountTV, R.id.failureCountTV,
                R.id.badgeCountTV).map { main.text(it) })
        // the jobs profile is COMPLETE: no banner asking to fill it in
        assertEquals(View.GONE, main.findViewById<View>(R.id.profileBannerCL)!!.visibility)
        // Visible because the config above is enabled and its dates include now.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.middleBannerIV)!!.visibility)
        val banner = main.open(R.id.middleBannerIV)
        assertEquals(WebviewView::class.java.name, banner.component!!.className)
        assertEquals(server.url() + "/event/1", banner.getStringExtra("url"))
    }

    @Test
    fun eachLinkOpensItsScreen() {
        server = TestApp.startBackend()
        val main = openMain().tab(R.id.page_3)
        val my = server.url()
        // Pairs the component with the url extra or, failing that, the inspectionType extra, so
        // the two MyInspectionPageView links are told apart by their exam type.
        fun target(id: Int) = main.open(id).let { it.component!!.className to (it.getStringExtra("url") ?: it.getStringExtra("inspectionType")) }
        assertEquals(PointPageView::class.java.name to null, target(R.id.pointCL))
        assertEquals(MyWorkPageView::class.java.name to null, target(R.id.midCL))
        assertEquals(QaView::class.java.name to null, target(R.id.qaRL))
        assertEquals(SettingView::class.java.name to null, target(R.id.settingRL))
        // Only the class is compared for the badge link; the extras are not checked.
        assertEquals(BadgeView::class.java.name, target(R.id.badgeRL).first)
        assertEquals(MyInspectionPageView::class.java.name to "QUALIFYING_EXAM", target(R.id.qualifyRL))
        assertEquals(MyInspectionPageView::class.java.name to "TUTORIAL", target(R.id.tutoRL))
        // The jobs history and profile links are backend URLs built on the base read above.
        assertEquals(WebviewView::class.java.name to "$my/history/jobs", target(R.id.jobsCL))
        assertEquals(WebviewView::class.java.name to "$my/member/profile/jobs", target(R.id.myProfileTV))
        assertEquals(WebviewView::class.java.name, target(R.id.matchingRL).first)
    }

    @Test
    fun sectionsFollowTheServiceTypeAndTheProfileState() {
        server = TestApp.startBackend()
        // worker2's jobs profile is only saved as a draft: the banner asks to complete it
        val main = openMain("worker2@example.com", "Secret123!").tab(R.id.page_3)
        // worker2's banner is visible, which is the reverse of worker1 in the first test.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.profileBannerCL)!!.visibility)
        // Visibility of each id, in order, as true or false.
        fun shown(vararg ids: Int) = ids.map { main.findViewById<View>(it)!!.visibility == View.VISIBLE }
        // The service type is set on the application, and the page only shows it after being
        // rebuilt, hence the switch to the first tab and back.
        RensaNiaApplication.setServiceType("OFFLINE")
        main.tab(R.id.page_1).tab(R.id.page_3)
        assertEquals(listOf(false, false, false, false, true), shown(R.id.badgeRL, R.id.matchingRL, R.id.myProfileTV, R.id.jobsCL, R.id.qaRL))
        // an offline worker has no badges: none counted
        assertEquals("", main.text(R.id.badgeCountTV))
        RensaNiaApplication.setServiceType("SAAS")
        main.tab(R.id.page_1).tab(R.id.page_3)
        // Under SAAS only the QA and badge rows are checked, and both are hidden.
        assertEquals(listOf(false, false), shown(R.id.qaRL, R.id.badgeRL))
        // the non-ONLINE point link shows the point history page
        assertEquals(server.url() + "/history/point/work", main.open(R.id.pointCL).getStringExtra("url"))
    }
}
