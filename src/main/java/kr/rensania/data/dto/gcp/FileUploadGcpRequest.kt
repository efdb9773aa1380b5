package kr.rensania.data.dto.gcp

import kr.rensania.data.dto.web_view.ToNative
import xc.c0_2

/**
 * Data class equality and copy include all five fields, requestBody and toNative among them.
 */
data class FileUploadGcpRequest(
    val siteUrl: String,
    val uploadUrl: String,
    val requestBody: c0_2,
    val contentType: String,
    val toNative: ToNative,
)
