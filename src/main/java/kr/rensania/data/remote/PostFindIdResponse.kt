/*
 * Wraps CwService.postFindId with its FindIdPostRequest fixed at construction; invoking it must
 * happen inside a coroutine.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.remote.service.CwService

class PostFindIdResponse(private val cwService: CwService, private val findIdPostRequest: FindIdPostRequest) {
    suspend operator fun invoke() = cwService.postFindId(findIdPostRequest)
}
