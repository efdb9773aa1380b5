/*
 * Fetches email domains as a list of this package's EmailDomainResponse, returned inside the
 * Retrofit response.
 */
package kr.rensania.data.dto.register

import retrofit2.Response
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.remote.service.CwService

suspend fun emailDomainResponse(
    cwService: CwService
): Response<List<EmailDomainResponse>> = cwService.getEmailDomain()
