package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//내 계좌 정보설정
suspend fun getMemberDepositAccount(cwService: CwService) =
    cwService.getMemberDepositAccount()
