/*
 * Wraps a raw email string in an EmailDuplicationRequest before posting it through CwService.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.register.EmailDuplicationRequest
import kr.rensania.data.remote.service.CwService

suspend fun postCheckEmailDuplication(cwService: CwService, email: String) =
        cwService.postCheckEmailDuplication(EmailDuplicationRequest(email))
