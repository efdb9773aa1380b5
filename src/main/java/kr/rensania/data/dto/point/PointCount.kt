/*
 * Holds a page number with total, cancelled, standby and completed point counts.
 */
package kr.rensania.data.dto.point

data class PointCount(
    val cancelCount: Int,
    val count: Int,
    val standByCount: Int,
    val page: Int,
    val completeCount: Int
)
