package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//포인트 변동 내역 가져오기
suspend fun getPointChangeList(cwService: CwService, pageNo: Int, searchType: String) =
    cwService.getPointChangeList(pageNo, searchType)
