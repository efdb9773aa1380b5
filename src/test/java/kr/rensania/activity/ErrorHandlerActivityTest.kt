/*
 * Checks that losing the backend sends the main screen to ErrorHandlerActivity. That screen's
 * question row opens a view intent for the FAQ address, and its refresh row restarts the app at
 * SplashView with a cleared task. The test first logs in normally and only then stops the server.
 */
package kr.rensania.activity

import android.content.Intent
import android.view.View
import backend.BackendServer
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.main.MainView
import kr.rensania.ui.splash.SplashView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ErrorHandlerActivityTest {

    private val server: BackendServer = TestApp.startBackend()

    @After
    fun stop() = server.stop()

    @Test
    fun unreachableServerOpensTheErrorScreenWhichRestartsTheAppOrOpensTheQuestionPage() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        // With the server gone, a fresh MainView built from the same intent cannot reach it, and
        // AppFlow.next waits until that view starts the error screen.
        server.stop()
        val again = Robolectric.buildActivity(MainView::class.java, main.intent).setup().get()
        val error = AppFlow.next(again) as ErrorHandlerActivity
        error.findViewById<View>(R.id.write_ll)!!.performClick()
        val qa = shadowOf(error).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, qa.action)
        // This is the same value as RemoteConfigManager's error_content default.
        assertEquals("http://guide.taskhub.example/index.php/knowledge-base/faq/", qa.dataString)
        error.findViewById<View>(R.id.refresh_rl)!!.performClick()
        val restart = shadowOf(error).nextStartedActivity
        assertEquals(SplashView::class.java.name, restart.component!!.className)
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && error.isFinishing)
    }
}
