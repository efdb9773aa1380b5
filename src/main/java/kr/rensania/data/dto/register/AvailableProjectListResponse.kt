/*
 * Passes sort and both limits unchanged to the service; the star-projected response leaves casting
 * the body to callers.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun availableProjectListResponse(
    cwService: CwService,
    sort: String,
    startLimit: Int,
    endLimit: Int,
): Response<*> = cwService.getAvailableProjectList(sort, startLimit, endLimit)
