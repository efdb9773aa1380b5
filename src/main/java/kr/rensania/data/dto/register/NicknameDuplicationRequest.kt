/*
 * Wraps a single nickname string as the only field of its object.
 */
package kr.rensania.data.dto.register

data class NicknameDuplicationRequest(
    val nickname: String
)
