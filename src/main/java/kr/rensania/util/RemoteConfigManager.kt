package kr.rensania.util

import callback.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Firebase Remote Config behind one instance. The defaults below are the values used until a
 * fetch brings others; each one matches the fallback its reader uses when a value is unusable.
 */
class RemoteConfigManager private constructor() {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        remoteConfig.setDefaultsAsync(DEFAULTS)
    }

    /** Fetches and activates the config, then calls [listener] on the main thread. */
    fun fetchAndActivate(listener: OnCompleteListener) {
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) listener.onComplete() else listener.onError()
        }
    }

    /** The active value of [key], "" when it has none. */
    fun getString(key: String): String = remoteConfig.getString(key)

    companion object {
        private val DEFAULTS: Map<String, Any> = mapOf(
            "service_check" to
                """{"enabled":false,"date":"","comments":"","eventName":"","startDate":"","endDate":""}""",
            "error_content" to """{"qaUrl":"http://guide.taskhub.example/index.php/knowledge-base/faq/"}""",
            "android_opt" to """{"camerax":true,"logURL":false,"resolutionCheck":true}""",
            "join_complete_banner" to
                """{"enabled":false,"imageUrl":"","type":"","startDate":"","endDate":"","url":"","screenName":"","eventName":""}""",
            "my_middle_banner" to
                """{"startDate":"","endDate":"","imageUrl":"","type":"","url":"","enabled":false,"screenName":"","eventName":""}""",
            "more_top_banner" to
                """{"imageUrl":"","type":"","url":"","enabled":false,"screenName":"","eventName":""}""",
            "point_request" to
                """{"enabled":false,"fontColor":"","fontBold":false,"startDate":"","endDate":"","messageKR":[],"messageEN":[],"messageJP":[]}"""
        )

        @Volatile
        private var instance: RemoteConfigManager? = null

        @JvmStatic
        fun getInstance(): RemoteConfigManager =
            instance ?: synchronized(this) {
                instance ?: RemoteConfigManager().also { instance = it }
            }
    }
}
