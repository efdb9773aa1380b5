package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.remote.service.CwService

suspend fun getQaListResponse(
    service: CwService,
    page: Int
): ApiResult<*> {
    // The page is passed without bounds checks; it calls getQAList, not getQnaList.
    return service.getQAList(page)
}
