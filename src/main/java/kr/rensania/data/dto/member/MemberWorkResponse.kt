/*
 * Holds three work-status counts that Gson fills from the snake_case JSON keys in each
 * SerializedName annotation, not from the property names.
 */
package kr.rensania.data.dto.member

import com.google.gson.annotations.SerializedName

data class MemberWorkResponse(
    /* 참여종료 건수 */
    @SerializedName("workend_cnt") val workEndCnt: Int,
    /* 결재반려 건수 */
    @SerializedName("app_reject_cnt") val rejectCnt: Int,
    /* 검수완료 건수 */
    @SerializedName("finished_cnt") val finishedCnt: Int
)
