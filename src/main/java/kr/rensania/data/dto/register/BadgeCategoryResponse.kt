/*
 * Awaits the badge-category call and returns its Retrofit response, whose body is a list of
 * categories.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.dto.badge.BadgeCategory
import kr.rensania.data.remote.service.CwService

suspend fun badgeCategoryResponse(cwService: CwService): Response<List<BadgeCategory>> =
    cwService.getBadgeCategory()
