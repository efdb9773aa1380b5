/*
 * One Robolectric test sets the more_top_banner remote-config value to an outlink banner, opens
 * the fourth tab and clicks each menu entry in turn, comparing the intent started with the
 * expected screen or link. The server is started inside the test because the banner JSON embeds
 * its URL. After the test the backend stops and the remote-config singletons are reset.
 */
package kr.rensania.ui.more

import android.content.Intent
import android.view.View
import backend.BackendServer
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.network.URLManager
import kr.rensania.ui.my_page.RemoteConfigValue
import kr.rensania.ui.my_page.open
import kr.rensania.ui.my_page.openMain
import kr.rensania.ui.my_page.tab
import kr.rensania.ui.qa.QaView
import kr.rensania.ui.ranking.RankView
import kr.rensania.ui.web_view.basic.WebviewView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MoreFragmentTest {
    /**
     * Assigned inside the test because the config value needs the server URL first.
     */
    private lateinit var server: BackendServer
    private var config: RemoteConfigValue? = null

    /**
     * Stops the backend, then resets the config singletons so later tests start from the app's
     * defaults.
     */
    @After fun stop() { server.stop(); config?.restore() }

    @Test
    fun menuLinksAndTheTopBannerOpenTheirPages() {
        server = TestApp.startBackend()
        config = RemoteConfigValue("more_top_banner", """{"imageUrl":"${server.url()}/img/t.png","type":"outlink",
            "url":"https://event.example/more","enabled":true,"screenName":"","eventName":""}""")
        val main = openMain().tab(R.id.page_4)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.bannerIV)!!.visibility)
        // Reduces a started intent to a pair: the component class, or the action for an implicit
        // intent, with the url extra or else the data URI; for the banner this gives ACTION_VIEW
        // paired with the outlink URL.
        fun target(id: Int) = main.open(id).let { (it.component?.className ?: it.action) to (it.getStringExtra("url") ?: it.dataString) }
        assertEquals(Intent.ACTION_VIEW to "https://event.example/more", target(R.id.bannerIV))
        assertEquals(QaView::class.java.name to null, target(R.id.qaCL))
        assertEquals(RankView::class.java.name to null, target(R.id.rankCL))
        assertEquals(Intent.ACTION_VIEW to URLManager.getUseGuideAfter(), target(R.id.guideCL))
        assertEquals(Intent.ACTION_VIEW to URLManager.getFAQ(), target(R.id.faqCL))
        assertEquals(Intent.ACTION_VIEW to "https://academy.example/", target(R.id.academyCL))
        // The service entry opens the in-app WebviewView on a backend path rather than an external
        // browser.
        val about = main.open(R.id.serviceCL)
        assertEquals(WebviewView::class.java.name to server.url() + "/app/company/guidance.do",
            about.component!!.className to about.getStringExtra("url"))
    }
}
