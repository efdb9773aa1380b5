/*
 * Returns the badge-count Retrofit response as is, leaving success checks and body unwrapping to
 * callers.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.dto.badge.BadgeCount
import kr.rensania.data.remote.service.CwService

suspend fun badgeCountResponse(
    cwService: CwService
): Response<BadgeCount> = cwService.getBadgeCount()
