/*
 * Holds one ranking row of counts, points and member data; Gson reads the JSON key "rownum" into
 * rowNum.
 */
package kr.rensania.data.dto.rank

import com.google.gson.annotations.SerializedName

data class RankResponse(
    @SerializedName("rownum")
    val rowNum: Int,
    val taskCount: Long,
    val projectCount: Long,
    val memberTypeCd: String,
    val emailId: String,
    val sumPoint: Long,
    val memberId: String,
    val image: String
)
