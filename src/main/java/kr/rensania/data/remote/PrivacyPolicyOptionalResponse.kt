package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.remote.service.CwService

/**
 * Optional policy variant; shares AboutResponse with the required policy and terms helpers.
 */
suspend fun getPrivacyPolicyOptionalResponse(
    service: CwService
): ApiResult<AboutResponse> {
    return service.getPrivacyPolicyOptional()
}
