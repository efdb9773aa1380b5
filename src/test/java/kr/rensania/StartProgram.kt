package kr.rensania

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kr.rensania.ui.splash.SplashView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * Starts the program the way its host does: the backend replacement on 127.0.0.1, then RensaNiaApplication and the
 * launcher activity under Robolectric. Follows each screen the app opens (tapping the one button of the first-start
 * notices) until it waits for the user's input, printing the class and visible texts of each screen and saving a PNG
 * of it under target/screens.
 * Run: mvn -B test -Dtest=StartProgram (not part of the test run).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun run() {
        val server = TestApp.startBackend()
        val out = File("target/screens").apply { mkdirs() }
        var activity: Activity = Robolectric.buildActivity(SplashView::class.java).setup().get()
        for (step in 1..10) {
            TestApp.settle(30)
            show(step, activity)
            var next = shadowOf(activity).nextStartedActivity
            if (next == null && acknowledgeNotice()) {
                TestApp.settle(30)
                next = shadowOf(activity).nextStartedActivity ?: continue
            }
            if (next == null) break
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(next.component!!.className) as Class<Activity>
            activity = Robolectric.buildActivity(cls, next).setup().get()
        }
        server.stop()
    }

    /** A first start stops at one-button notices (permissions, storage): taps their button, as the user would. */
    private fun acknowledgeNotice(): Boolean {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: return false
        val button = dialog.findViewById<View>(R.id.next_btn)
            ?: (dialog as? AlertDialog)?.getButton(DialogInterface.BUTTON_POSITIVE)?.takeIf {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.isShown != true } ?: return false
        println("   [taps \"${(button as? TextView)?.text ?: "next"}\"]")
        button.performClick()
        return true
    }

    private fun show(step: Int, activity: Activity) {
        val root = activity.window.decorView
        println("== screen $step: ${activity.javaClass.name}")
        texts(root).forEach { println("   $it") }
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("   [dialog ${dialog.javaClass.name}]")
            dialog.window?.decorView?.let { d -> texts(d).forEach { println("   $it") } }
        }
        val w = root.width.takeIf { it > 0 } ?: 1080
        val h = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$step-${activity.javaClass.simpleName}.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   saved ${file.path}")
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
