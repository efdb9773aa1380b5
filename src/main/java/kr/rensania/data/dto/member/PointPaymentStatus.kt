package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//포인트 정산 현황 가져오기
suspend fun getPointPaymentStatus(cwService: CwService) = cwService.getPointPaymentStatus()
