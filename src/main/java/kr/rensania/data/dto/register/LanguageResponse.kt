/*
 * Describes one language by names, tag and an integer ordered value.
 */
package kr.rensania.data.dto.register

data class LanguageResponse(
    val name: String,
    val localName: String,
    val tag: String,
    val ordered: Int
)
