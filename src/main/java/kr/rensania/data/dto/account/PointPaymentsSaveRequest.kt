/*
 * Request body that carries only a point amount to save.
 */
package kr.rensania.data.dto.account

data class PointPaymentsSaveRequest(

    val point: Int,

)
