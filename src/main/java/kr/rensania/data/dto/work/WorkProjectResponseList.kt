/*
 * Wraps one page of WorkProjectResponse items with nullable paging counts; only requestType can be
 * reassigned.
 */
package kr.rensania.data.dto.work

import java.util.ArrayList

data class WorkProjectResponseList(
    val content: ArrayList<WorkProjectResponse>,
    val last: Boolean?,
    val totalElements: Int?,
    val totalPages: Int?,
    val numberOfElements: Int?,
    var requestType: String
)
