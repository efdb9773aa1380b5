package kr.rensania.ui.my_page

import com.bumptech.glide.request.RequestOptions

/**
 * Glide request options for the my-page images.
 */
object GlideOptions {
    // The profile picture is shown as a circle.
    @JvmStatic
    fun profileImageOptions(): RequestOptions = RequestOptions.circleCropTransform()
}
