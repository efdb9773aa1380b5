/*
 * Fetches the ranking list for the given type code and leaves the body untyped.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun getRankingListResponse(
    service: CwService,
    type: Int
): Response<*> {
    return service.getRankingList(type)
}
