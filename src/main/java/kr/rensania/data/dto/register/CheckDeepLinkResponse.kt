/*
 * Checks a deep link for the given task id; callers must cast the star-projected body.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun checkDeepLinkResponse(
    cwService: CwService,
    taskId: String
): Response<*> = cwService.getCheckDeepLink(taskId)
