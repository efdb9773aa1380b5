/*
 * Wraps a single message string; equals, hashCode and copy come from the data class.
 */
package kr.rensania.data.dto.find

data class FindPwPostResponse(
    val message: String
)
