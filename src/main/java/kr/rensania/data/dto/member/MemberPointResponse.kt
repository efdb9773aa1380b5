package kr.rensania.data.dto.member

/**
 * Point summary for a member; memClassCdNm is the display name that goes with memClassCd.
 */
data class MemberPointResponse (
    val usedPoint: Long,
    /* 사용자 타입 */
    val memClassCd: String,
    /* 사용자 타입 이름 */
    val memClassCdNm: String,
    /* 사용자 닉네임 */
    val nickname: String,
    /* 사용자 실명 */
    val memberNm: String
)
