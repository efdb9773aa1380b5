/*
 * Carries two point payment status flags, isAvailableTime and isPending, as plain Booleans.
 */
package kr.rensania.data.dto.account

data class PointPaymentStatusResponse(
    val isAvailableTime: Boolean,
    val isPending: Boolean
)
