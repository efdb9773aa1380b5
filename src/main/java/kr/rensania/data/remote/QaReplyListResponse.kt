package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.remote.service.CwService

suspend fun getQaReplyListResponse(
    service: CwService,
    id: Long
): ApiResult<*> {
    // Reply list for one item; the id is not checked before the call.
    return service.getQaReplyList(id)
}
