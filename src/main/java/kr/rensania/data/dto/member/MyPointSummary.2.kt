package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//회원 포인트 정보 가져오기
suspend fun getMyPointSummary(cwService: CwService) =
    cwService.getMyPointSummary()
