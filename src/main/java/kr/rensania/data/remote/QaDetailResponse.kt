/*
 * Fetches one Q&A entry by id and leaves the body type star-projected.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun getQaDetailResponse(
    service: CwService,
    id: Long
): Response<*> {
    return service.getQaDetail(id)
}
