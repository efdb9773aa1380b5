/*
 * Deletes the deposit account; the Void body type means the response carries no content.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun deleteDepositAccountResponse(
    cwService: CwService
): Response<Void> = cwService.deleteDepositAccount()
