/*
 * Thin static wrappers over FirebaseAnalytics.getInstance, callable from Java through @JvmStatic.
 */
package kr.rensania.util

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Screen views and events sent to Firebase Analytics.
 */
object FirebaseAnalyticsHelper {

    @JvmStatic
    fun firebaseLogEvent(context: Context, eventName: String, params: Bundle?) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params)
    }

    @JvmStatic
    fun firebaseCurrentScreen(context: Context, screenName: String) {
        val params = Bundle()
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        // The screen class is the runtime class name of the passed context, so passing an
        // application context records the application class rather than the screen.
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, context.javaClass.simpleName)
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }
}
