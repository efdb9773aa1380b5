package kr.rensania.data.remote

import ee.t_2
import kr.rensania.data.dto.qa.QaUpdateRequest
import kr.rensania.data.remote.service.CwService

/**
 * This update wrapper calls CwService.postQaModify, not a postQaUpdate method.
 */
suspend fun postQaUpdateResponse(
    cwService: CwService,
    qaUpdateRequest: QaUpdateRequest
): t_2<*> =
    cwService.postQaModify(
        qaUpdateRequest
    )
