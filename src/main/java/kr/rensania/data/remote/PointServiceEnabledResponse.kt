package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.dto.point.PointServiceResponse
import kr.rensania.data.remote.service.CwService

/**
 * Forwards straight to the service; no retry, mapping or error handling happens here.
 */
suspend fun getPointServiceEnabledResponse(
    service: CwService
): ApiResult<PointServiceResponse> {
    return service.getPointServiceEnabled()
}
