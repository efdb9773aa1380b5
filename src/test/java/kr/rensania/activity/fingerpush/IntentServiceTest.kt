/*
 * Checks a push end to end. After one login, a messaging event delivered to IntentService posts
 * exactly one notification carrying the message title and sets the push flag. The notification's
 * tap intent starts SplashView, which reaches the login screen, logs in with the kept login, and
 * goes from the main screen on to the inbox.
 */
package kr.rensania.activity.fingerpush

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import backend.BackendServer
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.inbox.InboxView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.splash.SplashView
import kr.rensania.util.PrefUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntentServiceTest {

    private val server: BackendServer = TestApp.startBackend()
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun stop() = server.stop()

    @Test
    fun pushBecomesANotificationWhoseTapOpensTheAppAtTheInbox() {
        // The kept login lets the LoginView reached from the tap log in by itself, with no fields
        // filled by the test.
        AppFlow.mainAs("worker1@example.com", "Passw0rd!")   // logged in once: the login is kept
        Robolectric.buildService(IntentService::class.java, Intent("com.google.firebase.MESSAGING_EVENT")
            .putExtra("title", "New project").putExtra("content", "Street sign photos is open")).create().startCommand(0, 1)
        // Two settle rounds, about 0.6 s, give the service time to post its notification.
        TestApp.settle(2)
        val nm = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val note = shadowOf(nm).allNotifications.single()
        assertEquals("New project", shadowOf(note).contentTitle.toString())
        assertTrue(PrefUtil.getPushCheck(app))

        // the tap starts the launcher, which logs in with the stored login and opens the inbox from the main screen
        val tap = shadowOf(note.contentIntent).savedIntent
        assertEquals(SplashView::class.java.name, tap.component!!.className)
        val login = AppFlow.next(Robolectric.buildActivity(SplashView::class.java, tap).setup().get())
        val main = AppFlow.next(login) as MainView
        assertEquals(InboxView::class.java.name, AppFlow.started(main).component!!.className)
        // Once a push has arrived, the main screen's right icon shows the new-notice drawable.
        assertEquals(R.drawable.icon_notice_new, shadowOf(main.findViewById<android.widget.ImageView>(R.id.rightIVBtn)!!.drawable).createdFromResId)
    }
}
