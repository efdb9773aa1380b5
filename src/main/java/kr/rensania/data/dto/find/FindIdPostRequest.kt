/*
 * Pairs a recvCert string with a salt string in one read-only value.
 */
package kr.rensania.data.dto.find

data class FindIdPostRequest(
    val recvCert: String,
    val salt: String
)
