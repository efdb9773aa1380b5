/*
 * Forwards its PointPaymentsSaveRequest, held in the field point, to CwService.postPointPayments
 * when invoked from a coroutine.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.account.PointPaymentsSaveRequest
import kr.rensania.data.remote.service.CwService

class PostPointPaymentsResponse(private val cwService: CwService, private val point: PointPaymentsSaveRequest) {
    suspend operator fun invoke() = cwService.postPointPayments(point)
}
