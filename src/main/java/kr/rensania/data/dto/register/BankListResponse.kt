package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.remote.service.CwService

/**
 * Passes the bank list through unchanged; nothing here filters or reorders it.
 */
suspend fun bankListResponse(
    cwService: CwService
): t_2<List<BankResponse>> = cwService.getBankList()
