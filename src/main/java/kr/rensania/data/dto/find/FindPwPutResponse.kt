/*
 * Wraps one Boolean result; as a data class, two instances with equal results are equal.
 */
package kr.rensania.data.dto.find

data class FindPwPutResponse(
    val result: Boolean
)
