/*
 * Fetches page pageNo of the Qna list, and the body stays star-projected for callers.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun getQnaListResponse(
    service: CwService,
    pageNo: Int
): Response<*> {
    return service.getQnaList(pageNo)
}
