/*
 * Wraps a single email string as the only field of its object.
 */
package kr.rensania.data.dto.register

data class EmailDuplicationRequest(
    val email: String
)
