/*
 * Invokes CwService.postLogout, which takes no arguments, and declares its
 * Response<JsonResponse<String>> return type explicitly.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.JsonResponse
import kr.rensania.data.remote.service.CwService

class PostLogoutResponse(private val cwService: CwService) {
    suspend operator fun invoke(): Response<JsonResponse<String>> = cwService.postLogout()
}
