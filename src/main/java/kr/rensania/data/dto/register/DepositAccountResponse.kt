package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.dto.register.DepositAccountResponse
import kr.rensania.data.remote.service.CwService

/**
 * Must run inside a coroutine; failures are not caught here and pass to the caller.
 */
suspend fun depositAccountResponse(
    cwService: CwService
): t_2<DepositAccountResponse> = cwService.getDepositAccount()
