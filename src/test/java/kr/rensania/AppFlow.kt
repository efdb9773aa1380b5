package kr.rensania

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import kr.rensania.ui.main.MainView
import kr.rensania.ui.splash.SplashView
import kr.rensania.util.PrefUtil
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The program's own way to its screens: launcher, login, main screen. */
object AppFlow {

    /** Lets network answers land until [done] holds (gives up after ~25 s; the test's assertions then tell). */
    fun until(done: () -> Boolean) = repeat(100) { if (!done()) TestApp.settle(1) }

    /** The next activity [from] starts, once the answers that lead to it have landed. */
    fun started(from: Activity): Intent {
        until { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** Builds the activity [from] starts next, and lets its first answers land. */
    fun next(from: Activity): Activity {
        val intent = started(from)
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get().also { TestApp.settle() }
    }

    /** A later start (first-run and storage notices already seen) up to the main screen, as [id]. */
    fun mainAs(id: String, pw: String): MainView {
        val app = RuntimeEnvironment.getApplication()
        PrefUtil.setFirstStart(app)
        PrefUtil.setMemoryCheck(app, true)
        RensaNiaApplication.setPopupSupportChecked(false)
        val login = next(Robolectric.buildActivity(SplashView::class.java).setup().get())
        login.findViewById<EditText>(R.id.et_id)!!.setText(id)
        login.findViewById<EditText>(R.id.et_pw)!!.setText(pw)
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        return next(login) as MainView
    }
}
