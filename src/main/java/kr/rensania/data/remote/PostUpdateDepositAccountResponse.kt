package kr.rensania.data.remote

import ee.t_2
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.remote.service.CwService

/**
 * Takes AccountSettingRequest, while putDepositAccountResponse takes DepositAccountRequest
 * instead.
 */
suspend fun postUpdateDepositAccountResponse(
    cwService: CwService,
    accountSettingRequest: AccountSettingRequest
) : t_2<*> =
    cwService.postUpdateDepositAccount(
        accountSettingRequest
    )
