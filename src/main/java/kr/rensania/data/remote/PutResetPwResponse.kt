/*
 * Sends a FindPwPutRequest, not the FindPwPostRequest used by postResetPwResponse, through
 * cwService.putResetPw and returns the Response unchecked.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.data.remote.service.CwService

suspend fun putResetPwResponse(
    cwService: CwService,
    findPwPutRequest: FindPwPutRequest
) : Response<*> =
    cwService.putResetPw(
        findPwPutRequest
    )
