package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//작업 정보 가져오기
suspend fun getMemberWorkInfo(cwService: CwService) =
    cwService.getMemberWorkInfo()
