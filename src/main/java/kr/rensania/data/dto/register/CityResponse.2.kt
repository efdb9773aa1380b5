/*
 * Requests cities for one country code, passed through unchanged; the body type is star-projected.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun cityResponse(
    cwService: CwService,
    countryCode: String,
): Response<*> = cwService.getCity(countryCode)
