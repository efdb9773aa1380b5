/*
 * Wraps the single Boolean result returned for an existence request.
 */
package kr.rensania.data.dto.account

data class ExistenceResponse(
    val result: Boolean
)
