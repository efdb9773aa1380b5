/*
 * Holds request parameters: three strings, two Long ids and a ToNative value, all required and
 * non-null.
 */
package kr.rensania.data.dto.gcp

import kr.rensania.data.dto.web_view.ToNative

data class SignUrlRequest(
    val groupId: String,
    val contentType: String,
    val seqNum: String,
    val projectId: Long,
    val dataId: Long,
    val toNative: ToNative,
)
