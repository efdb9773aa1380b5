/*
 * Fetches the point-service enabled flag and returns the raw Response, so callers inspect its
 * status and body.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.point.PointServiceResponse
import kr.rensania.data.remote.service.CwService

suspend fun getPointServiceEnabledResponse(
    service: CwService
): Response<PointServiceResponse> {
    return service.getPointServiceEnabled()
}
