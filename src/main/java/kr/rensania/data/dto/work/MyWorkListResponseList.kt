/*
 * Wraps a page of work-list entries with paging counts.
 */
package kr.rensania.data.dto.work

import java.util.ArrayList

/**
 * Paging fields are nullable.
 */
data class MyWorkListResponseList(
    val content: ArrayList<MyWorkListResponse>,
    val last: Boolean?,
    val totalElements: Int?,
    val totalPages: Int?,
    val numberOfElements: Int?,
)
