package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.remote.service.CwService

/**
 * The countryCode is forwarded unchecked, and the result's body type is star-projected.
 */
suspend fun cityResponse(
    cwService: CwService,
    countryCode: String,
): t_2<*> = cwService.getCity(countryCode)
