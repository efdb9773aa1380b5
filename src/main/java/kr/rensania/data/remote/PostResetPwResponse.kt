/*
 * Suspends while cwService.postResetPw sends the FindPwPostRequest, then returns the Retrofit
 * Response without reading its status.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.remote.service.CwService

suspend fun postResetPwResponse(
    cwService: CwService,
    findPwPostRequest: FindPwPostRequest
) : Response<*> =
    cwService.postResetPw(
        findPwPostRequest
    )
