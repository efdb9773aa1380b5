/*
 * Fetches mobile popup support data and returns the unwrapped Response for callers to check.
 */
package kr.rensania.data.remote

import retrofit2.Response
import kr.rensania.data.dto.popup.PopupSupport
import kr.rensania.data.remote.service.CwService

suspend fun getPopupSupportMobileResponse(
    service: CwService
): Response<PopupSupport> {
    return service.getPopupSupportMobile()
}
