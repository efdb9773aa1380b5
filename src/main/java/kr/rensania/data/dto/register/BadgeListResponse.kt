/*
 * Fetches the badge list through the service and returns the Retrofit response without inspecting
 * it.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.dto.badge.BadgeResponse
import kr.rensania.data.remote.service.CwService

suspend fun badgeListResponse(
    cwService: CwService
): Response<List<BadgeResponse>> = cwService.getBadgeList()
