/*
 * Bundles confirm, password, recvCert and salt strings into one read-only value object.
 */
package kr.rensania.data.dto.find

data class FindPwPostRequest(
    val confirm: String,
    val password: String,
    val recvCert:String,
    val salt:String
)
