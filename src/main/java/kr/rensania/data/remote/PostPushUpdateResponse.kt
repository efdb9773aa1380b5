package kr.rensania.data.remote

import ee.t_2
import kr.rensania.data.remote.service.CwService

/**
 * Passes pushYn through unchanged; no range check is done here.
 */
suspend fun postPushUpdateResponse(
    cwService: CwService,
    pushYn: Int
) : t_2<*> =
    cwService.postPushUpdate(
        pushYn
    )
