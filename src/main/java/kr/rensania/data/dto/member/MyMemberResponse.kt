package kr.rensania.data.dto.member

/**
 * Current member profile; the code fields and lastLoginDate are plain Strings, not enums or dates,
 * so callers parse them.
 */
data class MyMemberResponse(
    val memberId: Long, // 회원 번호
    val loginId: String, // 현재 아이디
    val name: String,   // 현재 이름
    val nickname: String,
    val isRealName: Boolean,    // 본인 인증 여부
    val isPwReset: Boolean,  // 비밀번호 변경 여부
    val hasResidence: Boolean,   // 주민등록번호유무
    val hasDeviceId: Boolean,   // 단말기아이디 유무
    val memberRegisterOnlineCd: String,
    val memberStatusCd: String,
    val memberClassCd: String,
    val memberTypeCd: String,
    val lastLoginDate: String
)
