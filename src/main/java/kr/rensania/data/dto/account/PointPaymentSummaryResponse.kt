/*
 * Summarises point payments as used and monthly paid totals, with first and latest paid dates kept
 * as strings.
 */
package kr.rensania.data.dto.account

data class PointPaymentSummaryResponse(
    val usedPoint: Int,
    val monthlyPaidPoint: Int,
    val firstPaidDate: String,
    val latestPaidDate: String,
)
