/*
 * Mutable paged query pairing a status string with a page number and page size.
 */
package kr.rensania.data.dto.account

data class PointPaymentsRequest(
    var status: String,
    var page: Int,
    var size: Int,
)
