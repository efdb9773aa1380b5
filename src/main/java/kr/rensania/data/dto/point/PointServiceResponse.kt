/*
 * Holds point-request availability, its error message, and registration and service flags.
 */
package kr.rensania.data.dto.point

data class PointServiceResponse(
    val isSaas: Boolean,
    val registerOnlineCd: String,
    val pointRequestEnabled: Boolean,
    val pointRequestErrorMessage: String,
    val isCW: Boolean,
)
