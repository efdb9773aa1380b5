package kr.rensania.data.remote

import ee.t_2
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.data.remote.service.CwService

/**
 * Takes FindPwPutRequest; postResetPwResponse uses FindPwPostRequest for its request instead.
 */
suspend fun putResetPwResponse(
    cwService: CwService,
    findPwPutRequest: FindPwPutRequest
) : t_2<*> =
    cwService.putResetPw(
        findPwPutRequest
    )
