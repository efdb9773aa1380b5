/*
 * Holds one email domain option as a label paired with a value.
 */
package kr.rensania.data.dto.register

data class EmailDomainResponse(
    val label: String,
    val value: String
)
