/*
 * Looks up one badge by its code; callers must cast the star-projected body.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun badgeDetailResponse(
    cwService: CwService,
    badgeCode: Long
): Response<*> = cwService.getBadgeDetail(badgeCode)
