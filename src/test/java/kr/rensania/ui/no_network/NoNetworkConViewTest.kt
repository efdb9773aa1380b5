/*
 * One Robolectric test cuts the network through the shadow ConnectivityManager, rebuilds the main
 * screen so that it fetches again, and expects the no-network notice as the next activity. Retry
 * while still offline keeps the notice open. After the saved network info is put back and
 * onAvailable is called on every registered callback, the reconnect text shows and retry finishes
 * the notice.
 */
package kr.rensania.ui.no_network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import backend.BackendServer
import kr.rensania.AppFlow
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.ui.main.MainView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class NoNetworkConViewTest {

    private val server: BackendServer = TestApp.startBackend()

    @After
    fun stop() = server.stop()

    @Test
    fun lostNetworkOpensTheNoticeWhichStaysUntilTheNetworkIsBack() {
        val main = AppFlow.mainAs("worker1@example.com", "Passw0rd!")
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Saved before the cut so the same network info can be restored later.
        val online = cm.activeNetworkInfo
        // A Wi-Fi network info in the DISCONNECTED state with subtype 0 and isAvailable true.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        // the work list asks for its projects again: no request goes out, the notice opens
        val again = Robolectric.buildActivity(MainView::class.java, main.intent).setup().get()
        // The cast fails the test if the next started activity is anything other than the notice.
        val notice = AppFlow.next(again) as NoNetworkConView
        notice.findViewById<View>(R.id.retryTV)!!.performClick()
        assertFalse(notice.isFinishing)

        shadowOf(cm).setActiveNetworkInfo(online)
        // Calls every callback the shadow holds, with a network whose id is 1.
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        TestApp.settle(2)
        assertEquals(View.VISIBLE, notice.findViewById<View>(R.id.reconnectTV)!!.visibility)
        notice.findViewById<View>(R.id.retryTV)!!.performClick()
        // Once the network is back, retry closes the notice.
        assertTrue(notice.isFinishing)
    }
}
