package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.remote.service.CwService

/**
 * CountryResponse is the element type imported from this same package.
 */
suspend fun countryResponse(
    cwService: CwService
): t_2<List<CountryResponse>> = cwService.getCountry()
