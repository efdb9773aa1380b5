package kr.rensania

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import org.robolectric.Robolectric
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

    /** The system's restart of [a] (rotation, process restore): a new copy built from its saved state. */
    fun <T : Activity> restore(a: T): T {
        val state = Bundle()
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(a, state)
        return Robolectric.buildActivity(a.javaClass, a.intent).setup(state).get().also { settle() }
    }

    /** Every fragment [a] holds, nested ones included. */
    fun fragments(a: FragmentActivity): List<Fragment> {
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(a.supportFragmentManager)
    }
}
