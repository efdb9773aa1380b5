package kr.rensania

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the tests share: the backend replacement pointed at by the app, and letting answers land. */
object TestApp {

    /** Starts the backend replacement on 127.0.0.1 and points URLManager at it, before the first request. */
    fun startBackend(): BackendServer = BackendServer.start().also { BackendServer.pointApp(it) }

    /** Network answers come back on other threads: runs the main looper until they have landed. */
    fun settle(rounds: Int = 20) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
    }
}
