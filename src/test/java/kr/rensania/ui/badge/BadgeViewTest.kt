/*
 * Drives the badge screen under Robolectric against a local backend. The test starts the server,
 * overrides one remote config value, and opens the badge screen through the main screen's third
 * tab. It then reads the tab titles and the rendered badge rows. The helper names() forces a
 * layout pass so that the row views exist, and detail() clicks a row by its title and returns the
 * modal that the click opens. The @After step stops the server and restores the config, so the
 * test must start the server itself.
 */
package kr.rensania.ui.badge

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.android.material.tabs.TabLayout
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.main.MainView
import kr.rensania.ui.my_page.RemoteConfigValue
import kr.rensania.ui.my_page.open
import kr.rensania.ui.my_page.openMain
import kr.rensania.ui.my_page.tab
import kr.rensania.ui.point_page.PointPageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BadgeViewTest {
    private lateinit var server: BackendServer
    /**
     * Stays null until a test overrides a remote config key, and stop() restores the key only when
     * one was set.
     */
    private var config: RemoteConfigValue? = null

    @After fun stop() { server.stop(); config?.restore() }

    private fun BadgeView.names(): List<String> {
        val list = findViewById<RecyclerView>(R.id.recyclerView)!!
        // A RecyclerView attaches no children until it is measured and laid out, so without this
        // pass childCount would be 0. The 1080×1920 bounds decide which rows get created, and only
        // those rows are read.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv)!!.text.toString() }
    }

    private fun BadgeView.detail(name: String): BadgeDetailModal {
        // This call is made only for its layout pass, so that the rows exist before one is
        // searched. If no laid-out row has this title, first throws NoSuchElementException.
        names()
        val list = findViewById<RecyclerView>(R.id.recyclerView)!!
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tv)!!.text == name }.performClick()
        // Pending work runs through TestApp.settle before the latest dialog is read. The cast
        // fails if the click opened any other kind of dialog.
        TestApp.settle(3)
        return ShadowDialog.getLatestDialog() as BadgeDetailModal
    }

    @Test
    fun categoriesFilterMyBadgesAndEachOpensItsDetail() {
        server = TestApp.startBackend()
        // Maps the key bankManage to the link value bankManage under badge_control. The Text
        // master case below relies on this mapping to reach the points screen.
        config = RemoteConfigValue("badge_control", """{"bankManage":"bankManage"}""")
        // The intent comes from the main screen: page_3 is selected first, then the badgeRL click
        // there records the intent that builds this screen.
        val screen = Robolectric.buildActivity(BadgeView::class.java, openMain().tab(R.id.page_3).open(R.id.badgeRL)).setup().get()
        TestApp.settle()
        val tabs = screen.findViewById<TabLayout>(R.id.tabLayout)!!
        assertEquals(listOf("전체", "텍스트", "음성", "이미지", "검수"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // earned badges first, newest first, then the others
        assertEquals(listOf("First check", "Voice beginner", "Image expert", "Text master"), screen.names())
        // Index 2 is the third title in the list above, and only one badge falls under it.
        tabs.getTabAt(2)!!.select()
        assertEquals(listOf("Voice beginner"), screen.names())
        tabs.getTabAt(0)!!.select()
        // an unearned badge whose link is the bank page (remote config) leads to the points screen
        screen.detail("Text master").let {
            assertEquals("Register a deposit account and finish five text projects.", it.findViewById<TextView>(R.id.howBadgeTV)!!.text)
            it.findViewById<View>(R.id.btn_2)!!.performClick()
        }
        TestApp.settle(2)
        // nextStartedActivity removes the recorded intent, so each later check sees only the
        // intent from its own click.
        assertEquals(PointPageView::class.java.name, shadowOf(screen).nextStartedActivity!!.component!!.className)
        // an unearned badge with a web link opens it in the browser
        screen.detail("Image expert").findViewById<View>(R.id.btn_2)!!.performClick()
        TestApp.settle(2)
        shadowOf(screen).nextStartedActivity!!.let { assertEquals(Intent.ACTION_VIEW to "https://guide.taskhub.example/badge/image", it.action to it.dataString) }
        // an earned badge shows the day it was given and sends the worker back to the projects
        screen.detail("Voice beginner").let {
            // Only the shape is checked: four, two and two digits joined by dashes, then a space
            // and more text. The test therefore does not depend on the clock.
            assertTrue(it.findViewById<TextView>(R.id.dateTV)!!.text.matches(Regex("\\d{4}-\\d{2}-\\d{2} .+")))
            it.findViewById<View>(R.id.btn_2)!!.performClick()
        }
        assertEquals(MainView::class.java.name, shadowOf(screen).nextStartedActivity!!.component!!.className)
        // Sending the worker back also finishes the badge screen.
        assertTrue(screen.isFinishing)
    }
}
