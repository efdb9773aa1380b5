/*
 * Forwards a QaUpdateRequest to cwService.postQaModify, whose name differs from this wrapper's,
 * and returns the Response unchecked.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.qa.QaUpdateRequest
import kr.rensania.data.remote.service.CwService

suspend fun postQaUpdateResponse(
    cwService: CwService,
    qaUpdateRequest: QaUpdateRequest
): Response<*> =
    cwService.postQaModify(
        qaUpdateRequest
    )
