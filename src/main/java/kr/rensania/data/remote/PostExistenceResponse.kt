/*
 * Holds an ExistenceRequest and sends it through CwService.postExistence each time the object is
 * invoked.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.account.ExistenceRequest
import kr.rensania.data.remote.service.CwService

class PostExistenceResponse(private val cwService: CwService, private val existenceRequest: ExistenceRequest) {
    suspend operator fun invoke() = cwService.postExistence(existenceRequest)
}
