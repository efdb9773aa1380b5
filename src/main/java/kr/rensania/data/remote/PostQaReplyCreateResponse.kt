/*
 * Sends a QaReplyCreateRequest through cwService.postQaReplyCreate and returns the star-typed
 * Response as-is, so callers must check success.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.qa.QaReplyCreateRequest
import kr.rensania.data.remote.service.CwService

suspend fun postQaReplyCreateResponse(
    cwService: CwService,
    qaReplyCreateRequest: QaReplyCreateRequest
): Response<*> =
    cwService.postQaReplyCreate(
        qaReplyCreateRequest
    )
