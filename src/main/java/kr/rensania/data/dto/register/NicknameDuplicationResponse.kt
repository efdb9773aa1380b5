/*
 * Holds a single Boolean named result and no other fields.
 */
package kr.rensania.data.dto.register

data class NicknameDuplicationResponse(
    val result: Boolean
)
