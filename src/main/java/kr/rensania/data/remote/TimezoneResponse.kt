package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.remote.service.CwService

suspend fun getTimezoneResponse(
    service: CwService,
    countryCode: String
): ApiResult<*> {
    // countryCode is sent unchanged, with no validation or case normalisation here.
    return service.getTimezone(countryCode)
}
