package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.remote.service.CwService

/**
 * Arguments are passed by position, so their order must match getAvailableProjectList.
 */
suspend fun availableProjectListResponse(
    cwService: CwService,
    sort: String,
    startLimit: Int,
    endLimit: Int,
): t_2<*> = cwService.getAvailableProjectList(sort, startLimit, endLimit)
