/*
 * Fetches timezone data for the given country code and leaves the body untyped for callers.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun getTimezoneResponse(
    service: CwService,
    countryCode: String
): Response<*> {
    return service.getTimezone(countryCode)
}
