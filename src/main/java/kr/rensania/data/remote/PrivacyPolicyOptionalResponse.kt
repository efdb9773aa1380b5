/*
 * Fetches the optional privacy policy as a raw AboutResponse, and callers check its success and
 * body.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.remote.service.CwService

suspend fun getPrivacyPolicyOptionalResponse(
    service: CwService
): Response<AboutResponse> {
    return service.getPrivacyPolicyOptional()
}
