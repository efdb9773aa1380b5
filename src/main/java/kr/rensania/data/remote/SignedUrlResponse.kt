/*
 * Fetches a signed URL; with(request) passes its five fields by position, so their order must
 * match the service's parameters.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.gcp.SignUrlRequest
import kr.rensania.data.remote.service.CwService

suspend fun getSignedUrlResponse(
    service: CwService,
    request: SignUrlRequest
): Response<*> {
    return with(request) {
        service.getSignedURL(groupId, contentType, seqNum, projectId, dataId)
    }
}
