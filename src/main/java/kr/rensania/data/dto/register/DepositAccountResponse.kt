/*
 * Fetches the deposit account and returns the Retrofit response, typed with DepositAccountResponse
 * imported from the account package.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.remote.service.CwService

suspend fun depositAccountResponse(
    cwService: CwService
): Response<DepositAccountResponse> = cwService.getDepositAccount()
