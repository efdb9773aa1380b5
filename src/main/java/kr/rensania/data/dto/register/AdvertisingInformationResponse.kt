/*
 * Fetches advertising information through the service and returns the raw Retrofit response with
 * an AboutResponse body.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.remote.service.CwService

suspend fun advertisingInformationResponse(
    cwService: CwService
): Response<AboutResponse> = cwService.getAdvertisingInformation()
