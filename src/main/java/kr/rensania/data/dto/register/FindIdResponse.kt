package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.dto.find.FindIdGetRequest
import kr.rensania.data.remote.service.CwService

suspend fun findIdResponse(
    cwService: CwService,
    findIdGetRequest: FindIdGetRequest
): t_2<*> = with(findIdGetRequest) {
    // The fields of findIdGetRequest are passed by position; keep this order matching getFindId's
    // parameters.
    cwService.getFindId(name, searchOption, nickname, phoneNo)
}
