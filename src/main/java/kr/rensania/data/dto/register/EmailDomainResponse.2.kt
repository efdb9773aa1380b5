package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.remote.service.CwService

/**
 * The domain list is returned exactly as cwService gives it, with no deduplication.
 */
suspend fun emailDomainResponse(
    cwService: CwService
): t_2<List<EmailDomainResponse>> = cwService.getEmailDomain()
