/*
 * Holds an IntegrationRequest and forwards it to CwService.postIntegration; the return type is
 * whatever that call declares.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.integration.IntegrationRequest
import kr.rensania.data.remote.service.CwService

class PostIntegrationResponse(private val cwService: CwService, private val integrationRequest: IntegrationRequest) {
    suspend operator fun invoke() = cwService.postIntegration(integrationRequest)
}
