package kr.rensania.data.dto.register

import ee.t_2
import kr.rensania.data.remote.service.CwService

/**
 * The birthday stays a raw String; no date parsing or format check happens here.
 */
suspend fun birthDayResponse(
    cwService: CwService
): t_2<String> = cwService.getBirthDay()
