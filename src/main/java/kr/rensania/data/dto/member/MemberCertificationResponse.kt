package kr.rensania.data.dto.member

/**
 * Refund request details. Every field is declared non-null, and dDay stays a String that callers
 * must parse.
 */
data class MemberCertificationResponse(
    /* 최근 사용한 은행 */
    val recentBankCd: String,
    /* 최근 사용한 예금주명 */
    val recentAccCustomer: String,
    /* 최근 환급신청번호 */
    val recentRequestNum: Long,
    val pointExcludeTax: Long,
    /* 수수료 */
    val tax: Long,
    /* 환급시 사용자 전화번호 */
    val mobileNo: String,
    val totalCount: Long,
    /* 수수료 적용 포인트 */
    val pointIncludeTax: Long,
    /* 사용 가능 포인트 */
    val totalPoint: Long,
    /* 사용자 이름 */
    val memberNm: String,
    val dptId: Long,
    val dDay: String,
    /* 등록된 계좌번호 */
    val recentAccNum: String
)
