package kr.rensania.ui.web_view.project

import android.Manifest
import android.webkit.WebView
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import kr.rensania.R
import kr.rensania.RensaNiaApplication
import kr.rensania.TestApp
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.data.remote.ServiceGenerator
import kr.rensania.data.remote.service.CwService
import kr.rensania.util.Const
import app.ui.AuthManager
import app.ui.IntentFactory
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebviewProjectViewTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = TestApp.startBackend()
    }

    @After
    fun tearDown() = server.stop()

    private fun login() = runBlocking {
        val ctx = RuntimeEnvironment.getApplication()
        val res = ServiceGenerator().createService(CwService::class.java)
            .postLogin(LoginRequest("worker1@example.com", "Passw0rd!", Const.PLATFORM, Const.REG_DIV_CD, "dev-1", ""))
        AuthManager.saveLoginInfo(res.body()!!.data, ctx)
    }

    private fun open(): Pair<WebviewProjectView, WebviewProjectInterface> {
        login()
        val ctx = RuntimeEnvironment.getApplication()
        shadowOf(ctx).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val intent = IntentFactory.createProjectIntent(ctx, ProjectCheckResponse(101L, 5101L, "Sign photo", "IMAGE_CAPTURE").copy(projectCreationType = "TEMPLATE"))!!
        val activity = Robolectric.buildActivity(WebviewProjectView::class.java, intent).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        val bridge = shadowOf(web).getJavascriptInterface("webview") as WebviewProjectInterface
        return activity to bridge
    }

    private fun lastPost(a: WebviewProjectView) = shadowOf(a.findViewById<WebView>(R.id.webView)).lastLoadedUrl

    private val fb = """"fallback":{"uid":"u1","timestamp":"1","type":"t","index":"0"}"""
    private fun init(b: WebviewProjectInterface) = b.toNative("""{"command":"exe","type":"InitWebview","parameter":{"title":"Sign photo","taskId":5101,"projectId":101,"dataId":7,"groupId":3,"lastSeqNum":0,"isBackPress":"N"},$fb}""")

    @Test
    fun explore() {
        val (a, b) = open()
        init(b); TestApp.settle(2)
        println("INIT: " + lastPost(a))
        b.toNative("""{"command":"show","type":"CaptureCamera","parameter":{"aspectRatio":0,"cameraConfig":0,"flashConfig":0,"lastSeqNum":0},$fb}""")
        TestApp.settle(5)
        println("FRAGS: " + a.supportFragmentManager.fragments)
        println("POST: " + lastPost(a))
    }
}
