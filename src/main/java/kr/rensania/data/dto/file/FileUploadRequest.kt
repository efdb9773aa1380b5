/*
 * Groups an open flag and text with three OkHttp request bodies holding the upload's file parts.
 */
package kr.rensania.data.dto.file

import okhttp3.RequestBody

data class FileUploadRequest(
    val openYn: Boolean,
    val textarea: String,
    val addFile2: RequestBody,
    val addFile1: RequestBody,
    val uploadFile: RequestBody
)
