/*
 * Unpacks a FindIdGetRequest into separate find-id arguments and returns the star-projected
 * response.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.dto.find.FindIdGetRequest
import kr.rensania.data.remote.service.CwService

suspend fun findIdResponse(
    cwService: CwService,
    findIdGetRequest: FindIdGetRequest
): Response<*> = with(findIdGetRequest) {
    // These arguments are positional, so their order must match the service method's parameters.
    cwService.getFindId(name, searchOption, nickname, phoneNo)
}
