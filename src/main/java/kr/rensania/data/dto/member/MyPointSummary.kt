/*
 * Holds a member's accumulated point total and the points already used.
 */
package kr.rensania.data.dto.member

data class MyPointSummary(
    val sumPoint: Long,
    val usedPoint: Long,
)
