/*
 * Pairs a bank code with its name as two immutable strings.
 */
package kr.rensania.data.dto.account

data class BankResponse(
    val code: String,
    val name: String
)
