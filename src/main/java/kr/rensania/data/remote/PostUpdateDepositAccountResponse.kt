/*
 * Forwards an AccountSettingRequest to cwService.postUpdateDepositAccount and returns its Retrofit
 * Response as-is, with no status check or body parsing.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.remote.service.CwService

suspend fun postUpdateDepositAccountResponse(
    cwService: CwService,
    accountSettingRequest: AccountSettingRequest
) : Response<*> =
    cwService.postUpdateDepositAccount(
        accountSettingRequest
    )
