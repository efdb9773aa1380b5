package kr.rensania.data.dto.member

import x8.c_2

/**
 * Work counts for one member: participations ended, approvals rejected and reviews finished.
 */
data class MemberWorkResponse(
    /* 참여종료 건수 */
    @c_2("workend_cnt") val workEndCnt: Int,
    /* 결재반려 건수 */
    @c_2("app_reject_cnt") val rejectCnt: Int,
    /* 검수완료 건수 */
    @c_2("finished_cnt") val finishedCnt: Int
)
