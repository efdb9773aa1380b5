/*
 * Fetches version information through getVersion as a raw Response that wraps a VersionResponse.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.launch.VersionResponse
import kr.rensania.data.remote.service.CwService

suspend fun getVersionRecommendedResponse(
    service: CwService
): Response<VersionResponse> {
    return service.getVersion()
}
