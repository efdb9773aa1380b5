/*
 * Binds one IdentificationNumberVerifyRequest to CwService; invoking this object suspends while
 * postIdentificationNumberVerify runs, then returns its result unchanged.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.account.IdentificationNumberVerifyRequest
import kr.rensania.data.remote.service.CwService

class PostIdentificationNumberVerifyResponse(private val cwService: CwService, private val identificationNumberVerifyRequest: IdentificationNumberVerifyRequest) {
    suspend operator fun invoke() = cwService.postIdentificationNumberVerify(identificationNumberVerifyRequest)
}
