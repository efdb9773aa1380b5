/*
 * Carries one required Boolean result, with no default value.
 */
package kr.rensania.data.dto.register

data class SignupResponse (
    val result: Boolean
)
