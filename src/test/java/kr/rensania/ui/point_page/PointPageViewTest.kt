package kr.rensania.ui.point_page

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.login.LoginView
import kr.rensania.util.PrefUtil
import backend.BackendServer
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointPageViewTest {
    private lateinit var server: BackendServer

    @After fun stop() { server.stop() }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun next(a: Activity): Activity {
        val i = shadowOf(a).nextStartedActivity
        println("next: ${i?.component} toast=${ShadowToast.getTextOfLatestToast()}")
        return Robolectric.buildActivity(Class.forName(i!!.component!!.className) as Class<Activity>, i).setup().get()
    }

    @Test
    fun explore() {
        server = TestApp.startBackend()
        PrefUtil.setFirstStart(RuntimeEnvironment.getApplication())
        val login = Robolectric.buildActivity(LoginView::class.java).setup().get()
        login.findViewById<TextView>(R.id.et_id).setText("worker1@example.com")
        login.findViewById<TextView>(R.id.et_pw).setText("Passw0rd!")
        login.findViewById<View>(R.id.btn_login).performClick()
        TestApp.settle()
        val main = next(login)
        TestApp.settle()
        main.findViewById<BottomNavigationView>(R.id.bottomNavi).selectedItemId = R.id.page_3
        TestApp.settle()
        println(texts(main.window.decorView))
        main.findViewById<View>(R.id.pointCL).performClick()
        val page = next(main)
        TestApp.settle()
        println(texts(page.window.decorView))
        page.findViewById<View>(R.id.profitTV).performClick()
        val sub = next(page)
        TestApp.settle()
        println(texts(sub.window.decorView))
        println("dialog: " + ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView) })
    }
}
