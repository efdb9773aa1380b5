/*
 * Fetches the country list, typed with this package's CountryResponse, and returns the Retrofit
 * response as is.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.remote.service.CwService

suspend fun countryResponse(
    cwService: CwService
): Response<List<CountryResponse>> = cwService.getCountry()
