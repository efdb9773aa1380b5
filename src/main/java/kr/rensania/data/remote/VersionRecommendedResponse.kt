package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.dto.launch.VersionResponse
import kr.rensania.data.remote.service.CwService

suspend fun getVersionRecommendedResponse(
    service: CwService
): ApiResult<VersionResponse> {
    // Delegates directly to getVersion, typed as VersionResponse.
    return service.getVersion()
}
