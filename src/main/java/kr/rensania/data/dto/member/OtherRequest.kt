package kr.rensania.data.dto.member

import kr.rensania.data.dto.network.OtherGetRequest
import kr.rensania.data.remote.service.OtherService

//외부 request http 단순 get
suspend fun getOtherRequest(
    otherService: OtherService,
    otherGetRequest: OtherGetRequest
) = otherService.getRequest(otherGetRequest.url)
