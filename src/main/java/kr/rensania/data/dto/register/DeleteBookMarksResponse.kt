/*
 * Asks the service to delete the bookmark with the given id and returns its star-projected
 * response.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun deleteBookMarksResponse(
    cwService: CwService,
    bookMarksId: Long
): Response<*> = cwService.deleteBookMarks(bookMarksId)
