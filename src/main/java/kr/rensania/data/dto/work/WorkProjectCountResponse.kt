/*
 * Wraps one integer count in a data class with value equality.
 */
package kr.rensania.data.dto.work

data class WorkProjectCountResponse(
    val count: Int,
)
