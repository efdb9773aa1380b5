/*
 * Describes one point payment with its bank details, amounts, status and timestamps, which are
 * kept as strings.
 */
package kr.rensania.data.dto.account

/**
 * Only isExpanded is mutable and has a default of false, so callers can leave it out and toggle it
 * later.
 */
data class PointPaymentsResponse(
    val name: String,
    val bankAccount: String,
    val bankName: String,
    val point: Int,
    val tax: Int,
    val status: String,
    val isCancel: Boolean,
    val requestDateTime: String,
    val cancelDateTime: String,
    val transferDateTime: String,
    val completeDateTime: String,
    val cancelDesc: String,
    var isExpanded: Boolean = false
)
