/*
 * Holds the recvCert and salt values sent together in an existence request.
 */
package kr.rensania.data.dto.account

data class ExistenceRequest(
    val recvCert: String,
    val salt: String
)
