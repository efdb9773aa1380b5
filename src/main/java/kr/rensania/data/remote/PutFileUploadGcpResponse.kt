/*
 * Unpacks a FileUploadGcpRequest into uploadUrl, requestBody and contentType and passes them in
 * that order to gcpService.fileUpload, returning the Response unchecked.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.gcp.FileUploadGcpRequest
import kr.rensania.data.remote.service.GcpService

suspend fun putFileUploadGcpResponse(
    gcpService: GcpService,
    fileUploadGcpRequest: FileUploadGcpRequest,
) : Response<*> =
    gcpService.fileUpload(
        fileUploadGcpRequest.uploadUrl,
        fileUploadGcpRequest.requestBody,
        fileUploadGcpRequest.contentType
    )
