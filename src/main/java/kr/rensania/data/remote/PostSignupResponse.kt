package kr.rensania.data.remote

import ee.t_2
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.remote.service.CwService

/**
 * Shares SignupRequest with postUfoSignupResponse but calls postSignup instead.
 */
suspend fun postSignupResponse(
    cwService: CwService,
    signupRequest: SignupRequest
): t_2<*> =
    cwService.postSignup(
        signupRequest
    )
