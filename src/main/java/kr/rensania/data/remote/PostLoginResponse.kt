/*
 * Wraps CwService.postLogin with a LoginRequest fixed at construction; invoke suspends and returns
 * the call's result.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.remote.service.CwService

class PostLoginResponse(private val cwService: CwService, private val loginRequest: LoginRequest) {
    suspend operator fun invoke() = cwService.postLogin(loginRequest)
}
