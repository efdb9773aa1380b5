package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.remote.service.CwService

/**
 * The body type is star-projected here, so callers must cast before reading fields.
 */
suspend fun badgeDetailResponse(
    cwService: CwService,
    badgeCode: Long
): t_2<*> = cwService.getBadgeDetail(badgeCode)
