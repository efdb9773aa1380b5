/*
 * Data class holding the fields returned by a login; every property is read-only except pw, which
 * can be reassigned after construction, and since pw is in the constructor it also changes equals
 * and hashCode.
 */
package kr.rensania.data.dto.login

/**
 * Only the last three strings default to empty, so callers may omit them; intergratedStatus is a
 * separate required string, not one of those defaults.
 */
data class LoginResponse(
    val memberId: Long,
    val memberNm: String,
    var pw: String,
    val loginId: String,
    val nickname: String,
    val regDivCd: String,
    val memberTypeCd: String,
    val memberTypeNm: String,
    val memberStatusCd: String,
    val intergratedNotiYn: String,
    val intergratedStatus: String,
    val residence1: String,
    val hasCiKey: Boolean,
    val memberRegisterOnlineCd: String,
    val isPwResetYn: Boolean,
    val isSnsPw: Boolean,
    val pushYn: Int,
    val birthplace: String,
    val saasGroupName: String,
    val saasLogoFileRef: String,
    val logonViaPc: Boolean,
    val residence: String,
    val integrationStatus: String = "",
    val integrationToken: String = "",
    val integratedTo: String = ""
)
