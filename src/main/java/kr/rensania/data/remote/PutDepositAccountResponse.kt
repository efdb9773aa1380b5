package kr.rensania.data.remote

import ee.t_2
import kr.rensania.data.dto.account.DepositAccountRequest
import kr.rensania.data.remote.service.CwService

/**
 * Takes DepositAccountRequest, unlike postUpdateDepositAccountResponse's AccountSettingRequest
 * parameter.
 */
suspend fun putDepositAccountResponse(
    cwService: CwService,
    depositAccountRequest: DepositAccountRequest,
): t_2<*> =
    cwService.putDepositAccount(
        depositAccountRequest,
    )
