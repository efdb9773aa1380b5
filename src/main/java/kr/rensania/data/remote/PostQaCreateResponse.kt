/*
 * Passes a QaCreateRequest to cwService.postQaCreate and returns the Retrofit Response without
 * inspecting its status or body.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.qa.QaCreateRequest
import kr.rensania.data.remote.service.CwService

suspend fun postQaCreateResponse(
    cwService: CwService,
    qaCreateRequest: QaCreateRequest
): Response<*> =
    cwService.postQaCreate(
        qaCreateRequest
    )
