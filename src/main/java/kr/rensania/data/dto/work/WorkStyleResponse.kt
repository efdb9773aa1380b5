/*
 * Pairs a work style group id with its label; neither may be null.
 */
package kr.rensania.data.dto.work

data class WorkStyleResponse (
    val workStyleGroupId: Long,
    val label: String
)
