package kr.rensania.util

import android.util.Size

/**
 * Fixed values sent to the server and the camera resolutions (portrait, width x height).
 */
object Const {
    /** Platform name sent with login and launch requests and in the "platform" header. */
    const val PLATFORM = "android"

    /** Registration type of an e-mail/password login. */
    const val REG_DIV_CD = "EMAIL"

    @JvmField
    val UHD = Size(2160, 3840)

    @JvmField
    val QHD = Size(1440, 2560)

    @JvmField
    val FHD = Size(1080, 1920)

    @JvmField
    val HD = Size(720, 1280)
}
