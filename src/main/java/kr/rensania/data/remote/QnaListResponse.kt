package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.remote.service.CwService

suspend fun getQnaListResponse(
    service: CwService,
    pageNo: Int
): ApiResult<*> {
    // Separate from getQaListResponse; it calls getQnaList with pageNo unchanged.
    return service.getQnaList(pageNo)
}
