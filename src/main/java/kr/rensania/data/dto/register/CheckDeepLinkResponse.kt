package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.remote.service.CwService

/**
 * The taskId is forwarded as given, with no blank or format check here.
 */
suspend fun checkDeepLinkResponse(
    cwService: CwService,
    taskId: String
): t_2<*> = cwService.getCheckDeepLink(taskId)
