package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.remote.service.CwService

/**
 * Required policy variant; any failure comes back inside ApiResult, not as an exception.
 */
suspend fun getPrivacyPolicyRequiredResponse(
    service: CwService
): ApiResult<AboutResponse> {
    return service.getPrivacyPolicyRequired()
}
