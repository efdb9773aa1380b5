package kr.rensania

import android.app.Activity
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

    /** Builds the activity [from] started last, and lets its first answers land. */
    fun next(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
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
        val splash = Robolectric.buildActivity(SplashView::class.java).setup().get()
        TestApp.settle()
        val login = next(splash)
        login.findViewById<EditText>(R.id.et_id)!!.setText(id)
        login.findViewById<EditText>(R.id.et_pw)!!.setText(pw)
        login.findViewById<View>(R.id.btn_login)!!.performClick()
        TestApp.settle()
        return next(login) as MainView
    }
}
