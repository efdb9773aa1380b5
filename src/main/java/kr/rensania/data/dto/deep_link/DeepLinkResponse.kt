/*
 * Pairs a redirect URL and message with an optional project check result and login id, either of
 * which may be null.
 */
package kr.rensania.data.dto.deep_link

import kr.rensania.data.dto.work.ProjectCheckResponse

data class DeepLinkResponse(
    val redirectUrl:String,
    val msg: String,
    val project: ProjectCheckResponse?,
    val loginId: String?
)
