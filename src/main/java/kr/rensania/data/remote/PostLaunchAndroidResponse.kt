/*
 * Sends its stored LaunchRequest through CwService.postLaunchAndroid when invoked from a
 * coroutine, reusing that request on every invoke.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.remote.service.CwService

class PostLaunchAndroidResponse(private val cwService: CwService, private val launchRequest: LaunchRequest) {
    suspend operator fun invoke() = cwService.postLaunchAndroid(launchRequest)
}
