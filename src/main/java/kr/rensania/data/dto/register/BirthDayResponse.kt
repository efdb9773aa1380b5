/*
 * Returns the service's birthday response, whose body arrives as a plain string.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun birthDayResponse(
    cwService: CwService
): Response<String> = cwService.getBirthDay()
