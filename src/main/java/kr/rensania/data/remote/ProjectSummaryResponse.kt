/*
 * Fetches one page of the project summary by unpacking the request's type, page and size; because
 * the Response is untyped, callers parse the body.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.remote.service.CwService

suspend fun getProjectSummaryResponse(
    service: CwService,
    request: MyWorkListRequest
): Response<*> {
    return service.getProjectSummary(request.type, request.page, request.size)
}
