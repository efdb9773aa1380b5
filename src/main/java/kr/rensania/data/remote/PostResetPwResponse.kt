package kr.rensania.data.remote

import ee.t_2
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.remote.service.CwService

/**
 * Takes FindPwPostRequest; putResetPwResponse uses FindPwPutRequest for its request instead.
 */
suspend fun postResetPwResponse(
    cwService: CwService,
    findPwPostRequest: FindPwPostRequest
) : t_2<*> =
    cwService.postResetPw(
        findPwPostRequest
    )
