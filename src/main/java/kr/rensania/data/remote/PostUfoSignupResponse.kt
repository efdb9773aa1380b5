/*
 * Takes the same SignupRequest type as postSignupResponse but calls cwService.postUfoSignup,
 * returning the Response unchecked.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.remote.service.CwService

suspend fun postUfoSignupResponse(
    cwService: CwService,
    signupRequest: SignupRequest
): Response<*> =
    cwService.postUfoSignup(
        signupRequest
    )
