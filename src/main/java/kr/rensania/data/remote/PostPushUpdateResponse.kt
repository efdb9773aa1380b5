/*
 * Forwards pushYn to cwService.postPushUpdate and returns its Retrofit Response unchecked and
 * untyped.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.remote.service.CwService

suspend fun postPushUpdateResponse(
    cwService: CwService,
    pushYn: Int
) : Response<*> =
    cwService.postPushUpdate(
        pushYn
    )
