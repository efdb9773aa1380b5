package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//회원 설정 정보
suspend fun getMemberSetting(cwService: CwService) =
    cwService.getMemberSetting()
