package kr.rensania.data.remote

import ee.t_2
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.remote.service.CwService

/**
 * Same SignupRequest as postSignupResponse, but sent through postUfoSignup.
 */
suspend fun postUfoSignupResponse(
    cwService: CwService,
    signupRequest: SignupRequest
): t_2<*> =
    cwService.postUfoSignup(
        signupRequest
    )
