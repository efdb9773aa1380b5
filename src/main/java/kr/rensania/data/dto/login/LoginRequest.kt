/*
 * Immutable data class holding six non-null strings sent together as one login request.
 */
package kr.rensania.data.dto.login

data class LoginRequest(
    val loginId: String,
    val pw: String,
    val platform: String,
    val regDivCd: String,
    val deviceId: String,
    val launchToken: String
)
