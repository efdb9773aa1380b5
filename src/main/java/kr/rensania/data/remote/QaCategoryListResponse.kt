/*
 * Fetches the Q&A categories as a typed list, returned inside the raw Response without unwrapping.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.qa.QaCategoryResponse
import kr.rensania.data.remote.service.CwService

suspend fun getQaCategoryListResponse(
    service: CwService
): Response<List<QaCategoryResponse>> {
    return service.getQaCategoryList()
}
