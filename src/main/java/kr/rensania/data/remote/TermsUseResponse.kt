/*
 * Fetches the terms-of-use text as an AboutResponse inside the raw Response, without unwrapping.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.remote.service.CwService

suspend fun getTermsUseResponse(
    service: CwService
): Response<AboutResponse> {
    return service.getTermsUse()
}
