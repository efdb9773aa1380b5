package kr.rensania.data.dto.member

import kr.rensania.data.remote.service.CwService

//포인트 정산 요약 가져오기
suspend fun getPointPaymentSummary(cwService: CwService) = cwService.getPointPaymentSummary()
