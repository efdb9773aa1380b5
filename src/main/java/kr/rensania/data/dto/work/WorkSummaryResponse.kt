/*
 * Five counts of a work summary, held as immutable values.
 */
package kr.rensania.data.dto.work

data class WorkSummaryResponse(
    val workCount: Int,
    val workEndCount: Int,
    val checkRejectCount: Int,
    val checkEndCount: Int,
    val allFinishedCount: Int,
)
