/*
 * Wraps cwService.postSignup for a SignupRequest and returns the Response untyped and unchecked,
 * leaving error handling to callers.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.remote.service.CwService

suspend fun postSignupResponse(
    cwService: CwService,
    signupRequest: SignupRequest
): Response<*> =
    cwService.postSignup(
        signupRequest
    )
