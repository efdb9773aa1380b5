package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.remote.service.CwService

/**
 * The integrationToken goes straight to cwService; nothing here validates or trims it.
 */
suspend fun duplicateAccountResponse(
    cwService: CwService,
    integrationToken: String
): t_2<*> = cwService.getDuplicateAccount(integrationToken)
