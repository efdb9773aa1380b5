package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.dto.qa.QaCategoryResponse
import kr.rensania.data.remote.service.CwService

/**
 * One of the few typed results here; callers get List<QaCategoryResponse> without casting.
 */
suspend fun getQaCategoryListResponse(
    service: CwService
): ApiResult<List<QaCategoryResponse>> {
    return service.getQaCategoryList()
}
