/*
 * Typed content with status, errors and nullable paging: last flag, totals.
 */
package kr.rensania.data.dto

data class ResponseRest<T>(
    val message: String?,
    val statusCode: Int,
    val errors: Array<Errors>?,
    val content: T,
    val last: Boolean?,
    val totalElements: Int?,
    val totalPages: Int?,
)
