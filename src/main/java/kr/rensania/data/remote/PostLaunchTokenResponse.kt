/*
 * Takes the same LaunchRequest type as the Android launch call, but routes it to
 * CwService.postLaunchToken when invoked.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.remote.service.CwService

class PostLaunchTokenResponse(private val cwService: CwService, private val launchRequest: LaunchRequest) {
    suspend operator fun invoke() = cwService.postLaunchToken(launchRequest)
}
