package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.dto.badge.BadgeCount
import kr.rensania.data.remote.service.CwService

/**
 * Suspends until cwService returns and does no caching, so each call asks again.
 */
suspend fun badgeCountResponse(
    cwService: CwService
): t_2<BadgeCount> = cwService.getBadgeCount()
