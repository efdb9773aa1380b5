package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.remote.service.CwService

/**
 * The Void type argument means no body value can be read, only null.
 */
suspend fun deleteDepositAccountResponse(
    cwService: CwService
): t_2<Void> = cwService.deleteDepositAccount()
