/*
 * Drives the splash activity under Robolectric against a test backend and checks where each kind
 * of launch leads: the first-start notice, then the memory notice, then login; the maintenance
 * redirect; the optional and forced update dialogs; and a dynamic link passed on to login. Each
 * test gets its own backend from TestApp.startBackend, and stop resets the two Remote Config
 * singletons, so defaults set in one test do not carry into the next. Later starts go through
 * laterStart, which marks first start and memory check done so that only the step under test
 * decides where splash goes.
 */
package kr.rensania.ui.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import app.dialog.MemoryCheckDialog
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.activity.ServiceCheckActivity
import kr.rensania.ui.login.LoginView
import kr.rensania.util.PrefUtil
import kr.rensania.util.RemoteConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SplashViewTest {

    /**
     * A property initializer, so JUnit's new instance for each test method starts its own backend,
     * which stop shuts down again.
     */
    private val server: BackendServer = TestApp.startBackend()
    /**
     * A getter, read on each use, so it always gives the application Robolectric set up for the
     * running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.stop()
        // Remote Config is a process-wide singleton: let the next test start from the app's defaults again
        for (c in listOf(RemoteConfigManager::class.java, FirebaseRemoteConfig::class.java))
            // getDeclaredField throws if either class has no field named instance, which would
            // fail the teardown of every test.
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Marks first start and memory check done before the activity is built, so both notices are
     * skipped. It then waits through AppFlow.until until splash has either started another
     * activity or shown a dialog. The optional intent becomes the activity's launch intent.
     */
    private fun laterStart(intent: Intent? = null): SplashView {
        PrefUtil.setFirstStart(app)
        PrefUtil.setMemoryCheck(app, true)
        val splash = Robolectric.buildActivity(SplashView::class.java, intent).setup().get()
        // peekNextStartedActivity leaves the start in the queue, so the caller's
        // nextStartedActivity still finds it.
        AppFlow.until { shadowOf(splash).peekNextStartedActivity() != null || ShadowDialog.getLatestDialog()?.isShowing == true }
        return splash
    }

    /**
     * Fails with a ClassCastException if the latest dialog is not an androidx AlertDialog.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * The !! fails the test if the dialog has no android.R.id.message view.
     */
    private fun alertText() = alert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun firstStartShowsTheNoticeThenTakesALaunchTokenAndTheMemoryNoticeBeforeLogin() {
        // Unlike laterStart, no prefs are set here, so splash takes the first-start route.
        val splash = Robolectric.buildActivity(SplashView::class.java).setup().get()
        assertTrue(app is RensaNiaApplication)
        assertTrue(splash.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) is ConstraintLayout)
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice is ServicePermissionModal && notice.isShowing)
        notice.findViewById<View>(R.id.next_btn)!!.performClick()
        // The wait ends only once the memory notice is the latest dialog; the launch checks below
        // depend on the launch call having been made by then.
        AppFlow.until { ShadowDialog.getLatestDialog() is MemoryCheckDialog }
        assertTrue(!notice.isShowing && PrefUtil.getFirstStart(app))
        // the token the server handed out for this device is kept and sent as a header
        val launch = server.snapshot().getAsJsonArray("launches").last().asJsonObject
        assertEquals("1.13.06", launch.get("appVer").asString)
        assertEquals(launch.get("launchToken").asString, PrefUtil.getLaunchToken(app))
        assertEquals(PrefUtil.getLaunchToken(app), RensaNiaApplication.getHeaders("launchToken"))
        // Robolectric reports no free storage: the memory notice comes, and login follows its dismissal
        val memory = ShadowDialog.getLatestDialog()
        assertTrue(memory is MemoryCheckDialog && memory.isShowing)
        // Login must not start while the memory notice is still showing.
        assertNull(shadowOf(splash).nextStartedActivity)
        (memory as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle(1)
        assertEquals(LoginView::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing && PrefUtil.getMemoryCheck(app))
    }

    @Test
    fun maintenanceWindowOpensTheServiceCheckScreenAndAsksForNoLaunchToken() {
        // Locale.US keeps the digits and the pattern fixed whatever the default locale is.
        val f = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        RemoteConfigManager.getInstance()
        // The window runs from now minus 60_000 ms (one minute ago) to now plus 3_600_000 ms (one
        // hour ahead), so the current time falls inside it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("service_check" to
            """{"enabled":true,"date":"01.01 02:00~04:00","comments":"DB upgrade","eventName":"upgrade",""" +
            """"startDate":"${f.format(Date(System.currentTimeMillis() - 60_000))}","endDate":"${f.format(Date(System.currentTimeMillis() + 3_600_000))}"}"""))
        val splash = laterStart()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(ServiceCheckActivity::class.java.name, next.component!!.className)
        // Either the backend has no launches array or it is empty: splash never asked for a launch
        // token.
        assertTrue(server.snapshot().getAsJsonArray("launches") == null || server.snapshot().getAsJsonArray("launches").isEmpty)
        // Built from the exact intent splash sent, so its extras reach the screen; its second text
        // line must be alert_contents, then " : ", then the comments value.
        val check = Robolectric.buildActivity(ServiceCheckActivity::class.java, next).setup().get()
        assertEquals(check.getString(R.string.alert_contents) + " : DB upgrade",
            check.findViewById<android.widget.TextView>(R.id.tv_content_2)!!.text.toString())
    }

    @Test
    fun versionCheckShowsTheForcedAndTheOptionalUpdate() {
        // a newer release with fewer digits (1.14.0 after 1.13.06) is still newer
        server.edit { it.getAsJsonObject("version").addProperty("currentVersion", "1.14.0") }
        // currentVersion is raised above 1.13.06 while minVersion is left as it is, which gives
        // the optional dialog.
        var splash = laterStart()
        assertEquals("A new version is available.", alertText())
        // The negative button runs the app without updating, so login follows.
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()   // "run the app"
        TestApp.settle(1)
        assertEquals(LoginView::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // Edits the same backend, so the second laterStart sees minVersion 1.14.0 with
        // useForceUpdate and gets the forced dialog.
        server.edit { it.getAsJsonObject("version").apply { addProperty("minVersion", "1.14.0"); addProperty("useForceUpdate", true) } }
        splash = laterStart()
        assertEquals("Please update the app to continue.", alertText())
        // The positive button opens the store page for this package and finishes splash.
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle(1)
        val market = shadowOf(splash).nextStartedActivity
        assertEquals("market://details?id=" + splash.packageName, market.dataString)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun dynamicLinkWithATaskIdIsHandedToLogin() {
        // The link parameter is the URL-encoded project URL carrying taskId 5101.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://rensania.page.link/?link=" +
            Uri.encode("https://app.rensania.example/project?taskId=5101")))
        val splash = laterStart(link)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(LoginView::class.java.name, next.component!!.className)
        // The taskId reaches login as the DEEP_LINK_PROJECT string extra.
        assertEquals("5101", next.getStringExtra(SplashView.DEEP_LINK_PROJECT))
        assertTrue(splash.isFinishing)
    }
}
