/*
 * Carries the data for one upload: two URL strings, an OkHttp RequestBody with its content type,
 * and a ToNative value.
 */
package kr.rensania.data.dto.gcp

import kr.rensania.data.dto.web_view.ToNative
import okhttp3.RequestBody

data class FileUploadGcpRequest(
    val siteUrl: String,
    val uploadUrl: String,
    val requestBody: RequestBody,
    val contentType: String,
    val toNative: ToNative,
)
