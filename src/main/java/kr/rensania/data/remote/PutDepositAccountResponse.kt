/*
 * Sends a DepositAccountRequest through cwService.putDepositAccount and returns the star-typed
 * Response unchanged, so success and error handling belong to callers.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.account.DepositAccountRequest
import kr.rensania.data.remote.service.CwService

suspend fun putDepositAccountResponse(
    cwService: CwService,
    depositAccountRequest: DepositAccountRequest,
): Response<*> =
    cwService.putDepositAccount(
        depositAccountRequest,
    )
