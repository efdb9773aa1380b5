/*
 * Fetches the bank list through the service and returns the Retrofit response without inspecting
 * it.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.remote.service.CwService

suspend fun bankListResponse(
    cwService: CwService
): Response<List<BankResponse>> = cwService.getBankList()
