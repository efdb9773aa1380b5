/*
 * Fetches the replies for the Q&A entry with the given id and leaves the body untyped.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun getQaReplyListResponse(
    service: CwService,
    id: Long
): Response<*> {
    return service.getQaReplyList(id)
}
