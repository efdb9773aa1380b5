/*
 * Checks for a duplicate account using the integration token; callers must cast the star-projected
 * body.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun duplicateAccountResponse(
    cwService: CwService,
    integrationToken: String
): Response<*> = cwService.getDuplicateAccount(integrationToken)
