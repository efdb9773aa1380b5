/*
 * Typed result with status code, optional message and field errors.
 */
package kr.rensania.data.dto

data class ResponseEntity<T>(
    val message: String?,
    val result: T,
    val statusCode: Int,
    val errors: Array<Errors>?
)
