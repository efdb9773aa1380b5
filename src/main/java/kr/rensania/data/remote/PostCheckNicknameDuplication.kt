/*
 * Wraps a raw nickname string in a NicknameDuplicationRequest, posts it through CwService and
 * returns its result.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.register.NicknameDuplicationRequest
import kr.rensania.data.remote.service.CwService

suspend fun postCheckNicknameDuplication(cwService: CwService, nickname: String) =
        cwService.postCheckNicknameDuplication(NicknameDuplicationRequest(nickname))
