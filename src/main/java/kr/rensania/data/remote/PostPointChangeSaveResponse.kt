/*
 * Holds one PointChangeSaveRequest and passes it to CwService.postPointChangeSave each time the
 * object is invoked.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.point.PointChangeSaveRequest
import kr.rensania.data.remote.service.CwService

class PostPointChangeSaveResponse(private val cwService: CwService, private val pointChangeSaveRequest: PointChangeSaveRequest) {
    suspend operator fun invoke() = cwService.postPointChangeSave(pointChangeSaveRequest)
}
