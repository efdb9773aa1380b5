/*
 * Enum with exactly two constants, READY and REQUEST, and no fields or behavior.
 */
package kr.rensania.data.dto.login

enum class LoginIntergratedStatus {
    READY, REQUEST
}
