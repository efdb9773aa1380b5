package kr.rensania.data.remote

import ee.t_2
import kr.rensania.data.dto.JsonResponse
import kr.rensania.data.remote.service.CwService

/**
 * Takes no request: invoke only calls postLogout on the given service.
 */
class PostLogoutResponse(private val cwService: CwService) {
    suspend operator fun invoke(): t_2<JsonResponse<String>> = cwService.postLogout()
}
