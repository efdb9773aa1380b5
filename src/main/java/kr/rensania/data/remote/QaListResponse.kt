/*
 * Fetches one page of the Q&A list and leaves the body type to callers.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun getQaListResponse(
    service: CwService,
    page: Int
): Response<*> {
    return service.getQAList(page)
}
