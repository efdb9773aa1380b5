package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.remote.service.CwService

/**
 * Required policy variant; any failure comes back inside Response, not as an exception.
 */
suspend fun getPrivacyPolicyRequiredResponse(
    service: CwService
): Response<AboutResponse> {
    return service.getPrivacyPolicyRequired()
}
