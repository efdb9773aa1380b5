package kr.rensania.ui.splash

import androidx.constraintlayout.widget.ConstraintLayout
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SplashViewTest {

    @Test
    fun launcherStartsThroughTheApplicationAndShowsTheFirstRunNotice() {
        val activity = Robolectric.buildActivity(SplashView::class.java).setup().get()
        assertTrue(RuntimeEnvironment.getApplication() is RensaNiaApplication)
        val content = activity.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0)
        assertTrue(content is ConstraintLayout)
        // first start: the permission notice is shown before the service check
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ServicePermissionModal && dialog.isShowing)
        assertTrue(dialog.findViewById<android.view.View>(R.id.next_btn) != null)
    }
}
