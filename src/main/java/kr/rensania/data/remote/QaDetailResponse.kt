package kr.rensania.data.remote

import ee.ApiResult
import kr.rensania.data.remote.service.CwService

suspend fun getQaDetailResponse(
    service: CwService,
    id: Long
): ApiResult<*> {
    // The id goes through unchanged; the result is star-projected, so check the payload before
    // use.
    return service.getQaDetail(id)
}
