package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.remote.service.CwService

suspend fun getTermsUseResponse(
    service: CwService
): ApiResult<AboutResponse> {
    // Terms of use reuse AboutResponse, the same shape as the policy helpers.
    return service.getTermsUse()
}
