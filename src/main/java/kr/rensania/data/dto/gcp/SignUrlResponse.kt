/*
 * Pairs a URL and a MIME type string with a ToNative value.
 */
package kr.rensania.data.dto.gcp

import kr.rensania.data.dto.web_view.ToNative

data class SignUrlResponse(
    val toNative: ToNative,
    val url: String,
    val mimeType: String
)
