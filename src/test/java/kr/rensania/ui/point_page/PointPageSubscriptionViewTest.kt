/*
 * Robolectric tests for the point payout request screen, run against a local backend. They reach
 * the screen through PointFlow, type an amount and press submit, then read the shown dialog and
 * the backend's payouts list to see which requests were stored. A handle on the remote-config
 * defaults map, obtained by reflection, lets one test set the point_request notice; the saved
 * value is put back after each test because the map belongs to the shared config instance.
 */
package kr.rensania.ui.point_page

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.util.RemoteConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PointPageSubscriptionViewTest {
    private val server: BackendServer = TestApp.startBackend()
    /** The values the remote-config stand-in answers with, after the app set its defaults (no config server to play). */
    @Suppress("UNCHECKED_CAST")
    private val config = FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
        .get(RemoteConfigManager.getInstance().run { FirebaseRemoteConfig.getInstance() }) as MutableMap<String, String>
    /**
     * Saved before any test writes to it; the !! fails if the key is absent.
     */
    private val savedNotice = config["point_request"]!!

    @After fun stop() {
        server.stop()
        config["point_request"] = savedNotice
    }

    /**
     * Types the amount, presses submit and settles, so the dialog or the finish can be checked
     * right after.
     */
    private fun request(sub: Activity, amount: String) {
        sub.findViewById<EditText>(R.id.pointET)!!.setText(amount)
        sub.findViewById<View>(R.id.subTVBtn)!!.performClick()
        TestApp.settle()
    }

    /**
     * The backend's payouts for member id 1001 that have the given status.
     */
    private fun payouts(status: String) = server.snapshot().getAsJsonArray("payouts").map { it.asJsonObject }
        .filter { it["memberId"].asLong == 1001L && it["status"].asString == status }

    @Test
    fun payoutOfAnAllowedAmountLowersTheBalanceAndJoinsTheHistory() {
        val pageCtl = PointFlow.openPointPage("worker1@example.com", "Passw0rd!")
        val page = pageCtl.get()
        page.findViewById<View>(R.id.profitTV)!!.performClick()
        val started = shadowOf(page).nextStartedActivity
        val sub = PointFlow.start(started).get()
        assertEquals("30,500P", sub.findViewById<TextView>(R.id.pointTV)!!.text.toString())
        assertEquals("KB Kookmin Bank", sub.findViewById<TextView>(R.id.bankNameTV)!!.text.toString())

        request(sub, "40000")   // over the balance: refused with the maximum, nothing sent
        // The refusal names 30000: the 30,500 balance brought down to whole thousands.
        assertTrue(PointFlow.dialogTexts().any { it.contains("30000") })
        assertTrue(payouts("STANDBY").isEmpty())

        request(sub, "10000")
        // Exactly one waiting payout for 10,000 is stored, and single() fails if there are more.
        assertEquals(10000L, payouts("STANDBY").single()["point"].asLong)
        assertTrue(sub.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(sub).resultCode)
        // Hands the sub screen's result back to the page by hand, then pauses and resumes the page
        // before the toast and balance are read.
        shadowOf(page).receiveResult(started, shadowOf(sub).resultCode, shadowOf(sub).resultIntent)
        pageCtl.pause().resume()
        TestApp.settle()
        assertEquals(page.getString(R.string.popup_payment_complete), ShadowToast.getTextOfLatestToast())
        // 30,500 less the 10,000 requested gives 20,500.
        assertEquals("20,500", page.findViewById<TextView>(R.id.pointTV)!!.text.toString())
        val first = page.findViewById<RecyclerView>(R.id.recyclerView)!!.getChildAt(0)
        assertTrue(PointFlow.texts(first).containsAll(listOf(page.getString(R.string.point_payment_request), "10,000P")))

        // a request waiting to be paid: the screen says so and locks the form
        page.findViewById<View>(R.id.profitTV)!!.performClick()
        // A second visit while the request is still waiting shows the weekly notice and disables
        // submit.
        val again = PointFlow.next(page).get()
        assertTrue(PointFlow.dialogTexts().contains(page.getString(R.string.popup_request_week)))
        assertFalse(again.findViewById<View>(R.id.subTVBtn)!!.isEnabled)
    }

    @Test
    fun amountRulesAndTheRemoteConfigNotice() {
        // Enabled, with dates that include now; only the English message is expected on screen.
        config["point_request"] = """{"enabled":true,"fontColor":"#FF0000","fontBold":true,"startDate":"2000-01-01 00:00:00",
            "endDate":"2999-12-31 23:59:59","messageKR":["KR"],"messageEN":["Paid on Fridays"],"messageJP":["JP"]}"""
        val page = PointFlow.openPointPage("worker1@example.com", "Passw0rd!").get()
        page.findViewById<View>(R.id.profitTV)!!.performClick()
        val sub = PointFlow.next(page).get()
        assertTrue(PointFlow.texts(sub.findViewById(R.id.cl1)!!).contains("Paid on Fridays"))

        // An empty amount is refused with the fixed message compared below.
        request(sub, "")
        assertTrue(PointFlow.dialogTexts().contains("\uc2e0\uccad\uae08\uc561\uc744 \uc785\ub825\ud574\uc8fc\uc138\uc694."))
        // 4999 is below the 5,000 minimum that the refusal names.
        request(sub, "4999")
        assertTrue(PointFlow.dialogTexts().any { it.contains("5,000") })
        request(sub, "30500")   // within the balance but only whole thousands may be asked
        assertTrue(PointFlow.dialogTexts().any { it.contains("30000") })
        // None of the three amounts closes the screen or stores a payout.
        assertFalse(sub.isFinishing)
        assertTrue(payouts("STANDBY").isEmpty())
    }
}
