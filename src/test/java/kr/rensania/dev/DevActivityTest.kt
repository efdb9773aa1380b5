/*
 * Drives the developer screen reached from settings. It covers switching to a custom server and
 * restarting, showing member, device and push details, and running the decibel meter, modal
 * previews and ad fail-count dialogs. Each test starts its own backend in server, and the
 * server-switch test starts a second one.
 */
package kr.rensania.dev

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendServer
import com.github.mikephil.charting.charts.LineChart
import com.google.firebase.messaging.RemoteMessage
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.activity.fingerpush.IntentService
import kr.rensania.ui.setting.openSettings
import kr.rensania.ui.splash.SplashView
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
class DevActivityTest {
    private lateinit var server: BackendServer
    /**
     * Null unless a test starts a second backend; stop() shuts it down only when it is set.
     */
    private var other: BackendServer? = null

    /**
     * Re-pointing at server undoes any custom-server choice before the next test; server must have
     * been assigned, or the lateinit read throws here.
     */
    @After fun stop() { server.stop(); other?.stop(); BackendServer.pointApp(server) }

    /** Settings → developer mode, as the user reaches it. */
    private fun openDev(): DevActivity {
        val settings = openSettings("worker1@example.com", "Passw0rd!")
        settings.findViewById<View>(R.id.devModeRL)!!.performClick()
        return Robolectric.buildActivity(DevActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    }

    /**
     * Clicks a row, runs three settle rounds and returns the activity so calls can chain.
     */
    private fun DevActivity.row(id: Int): DevActivity { findViewById<View>(id)!!.performClick(); TestApp.settle(3); return this }
    private fun DevActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    @Test
    fun customServerChoiceRestartsTheAppOnThatServer() {
        server = TestApp.startBackend()
        other = BackendServer.start()
        val dev = openDev().row(R.id.server)
        // The label shows the active base address after a fixed prefix; here it is still the first
        // backend's.
        assertEquals("현재서버 : " + server.url(), dev.text(R.id.nowURL))
        dev.findViewById<View>(R.id.customServer)!!.performClick()
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        // The address goes in without its scheme; after the two httpChange taps, the label shows
        // the second backend's full URL.
        findEdit(ask.window!!.decorView)!!.setText(other!!.url().removePrefix("http://"))
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle(1)
        dev.findViewById<View>(R.id.httpChange)!!.performClick()
        dev.findViewById<View>(R.id.httpChange)!!.performClick()
        assertEquals("현재서버 : " + other!!.url(), dev.text(R.id.nowURL))
        // Leaving the screen after a server change starts SplashView and finishes this activity.
        dev.onBackPressed()
        val restart = shadowOf(dev).nextStartedActivity!!
        assertEquals(SplashView::class.java.name, restart.component!!.className)
        assertTrue(dev.isFinishing)
        Robolectric.buildActivity(SplashView::class.java, restart).setup()
        TestApp.settle()
        // the restarted app asks the chosen server, not the first one, for its launch token
        assertEquals(1, other!!.snapshot().getAsJsonArray("launches").size())
    }

    /**
     * Depth-first search for the first EditText under v, so the dialog's input is found without an
     * id.
     */
    private fun findEdit(v: View): EditText? = when (v) {
        is EditText -> v
        is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { findEdit(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun userDeviceAndPushInfo() {
        server = TestApp.startBackend()
        val dev = openDev().row(R.id.userInfo)
        // Login id, member id and name come from the seed member shown on the user-info row.
        assertEquals(listOf("worker1@example.com", "1001", "김민준"), listOf(R.id.loginId, R.id.memberId, R.id.memberName).map { dev.text(it) })
        dev.onBackPressed()
        dev.row(R.id.deviceInfo)
        assertEquals(listOf("35", "1.13.06"), listOf(R.id.androidVersion, R.id.appVersion).map { dev.text(it) })
        dev.onBackPressed()
        // The message goes straight to onMessageReceived, so the push list gets an entry with no
        // notification involved.
        Robolectric.setupService(IntentService::class.java).onMessageReceived(
            RemoteMessage(android.os.Bundle().apply { putString("title", "Dev notice"); putString("content", "hello") }))
        dev.row(R.id.pushInfo)
        val list = dev.findViewById<ListView>(R.id.listView)!!
        // Each item is a string beginning with "title : " followed by the title and a comma, so
        // the check matches that prefix only.
        assertTrue((0 until list.adapter.count).any { (list.adapter.getItem(it) as String).startsWith("title : Dev notice,") })
        val before = dev.text(R.id.pushYN)
        dev.row(R.id.pushYnLayout)
        // The push setting label flips to the other of its two values, whichever one it started
        // as.
        assertEquals(if (before == "활성화") "비활성화" else "활성화", dev.text(R.id.pushYN))
    }

    @Test
    fun testScreenRunsTheDecibelMeterAndOpensModalDialogs() {
        server = TestApp.startBackend()
        val dev = openDev().row(R.id.testInfo).row(R.id.decibel_tv)
        // Recording through three settle rounds fills the level list with more than one reading.
        dev.row(R.id.iv_rec)
        val levels = dev.findViewById<ListView>(R.id.list_view)!!.adapter
        assertTrue(levels.count > 1 && (levels.getItem(0) as String).startsWith("LEVEL : "))
        // Each reading is also a point in the chart's first data set, so the two counts match.
        assertEquals(levels.count, dev.findViewById<LineChart>(R.id.chart)!!.data.getDataSetByIndex(0).entryCount)
        // the recorder's silence under test reads as -Infinity dBFS
        assertEquals("-Infinity", dev.text(R.id.tv_db))
        dev.row(R.id.iv_stop)
        // stopping ends the sampling loop
        val stopped = levels.count
        TestApp.settle(2)
        assertEquals(stopped, levels.count)
        // The record button is visible again once recording has stopped.
        assertEquals(View.VISIBLE, dev.findViewById<View>(R.id.iv_rec)!!.visibility)
        dev.onBackPressed()
        dev.row(R.id.modal_tv)
        dev.findViewById<EditText>(R.id.et_title)!!.setText("Modal title")
        dev.findViewById<EditText>(R.id.et_confirm)!!.setText("OK")
        // btn_basic previews a ModalDialog built from the title and confirm text entered above.
        dev.row(R.id.btn_basic)
        assertTrue(ShadowDialog.getLatestDialog() is app.dialog.ModalDialog)
        dev.row(R.id.btn_image_4).row(R.id.btn_popup_card)
        assertTrue(ShadowDialog.getLatestDialog() is app.dialog.CardPopupDialog)
        dev.row(R.id.btn_popup_full)
        assertTrue(ShadowDialog.getLatestDialog() is app.dialog.FullPopupDialog)
        // a fail count confirmed empty leaves both counts as they were
        dev.onBackPressed()
        // Both fail counts are static on the application, so they are read before the dialogs and
        // compared after.
        val counts = RensaNiaApplication.fingerPushAdFailCount to RensaNiaApplication.cwAdFailCount
        listOf(R.id.camera_tv, R.id.push_tv).forEach { id ->
            dev.row(id)
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertEquals(counts, RensaNiaApplication.fingerPushAdFailCount to RensaNiaApplication.cwAdFailCount)
    }
}
