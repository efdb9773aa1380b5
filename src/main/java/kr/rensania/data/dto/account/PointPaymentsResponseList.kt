/*
 * One page of point payments; the paging totals may be null.
 */
package kr.rensania.data.dto.account

import java.util.ArrayList

data class PointPaymentsResponseList(

    val content: ArrayList<PointPaymentsResponse>,
    val last: Boolean?,
    val totalElements: Int?,
    val totalPages: Int?,
    val numberOfElements: Int?,
    var requestType: String,

)
