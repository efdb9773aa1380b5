/*
 * Holds one immutable text value, content, as a data class.
 */
package kr.rensania.data.dto.about

data class AboutResponse(
    val content: String
)
