package kr.rensania.data.dto.member

import kr.rensania.data.dto.account.PointPaymentsRequest
import kr.rensania.data.remote.service.CwService

//상태별 포인트 정산 내역 가져오기
suspend fun getPointPayments(cwService: CwService, pointPaymentsRequest: PointPaymentsRequest) =
    cwService.getPointPayments(pointPaymentsRequest.page, pointPaymentsRequest.status)
