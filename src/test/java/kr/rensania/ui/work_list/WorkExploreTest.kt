package kr.rensania.ui.work_list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kr.rensania.TestApp
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.util.PrefUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WorkExploreTest {
    @Test
    fun explore() {
        val server = TestApp.startBackend()
        val ctx = RuntimeEnvironment.getApplication()
        PrefUtil.setFirstStart(ctx)
        PrefUtil.setUserId(ctx, "worker1@example.com")
        PrefUtil.setStringPref(ctx, PrefUtil.USER_PW, "Passw0rd!")
        val login = Robolectric.buildActivity(LoginView::class.java).setup().get()
        TestApp.settle()
        val next = shadowOf(login).nextStartedActivity
        println("NEXT " + next)
        val main = Robolectric.buildActivity(MainView::class.java, next).setup().get()
        TestApp.settle()
        texts(main.window.decorView).forEach { println("  $it") }
        println(main.supportFragmentManager.fragments)
        server.stop()
    }
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.javaClass.simpleName + ":" + v.text.toString())
        else -> emptyList()
    }
}
