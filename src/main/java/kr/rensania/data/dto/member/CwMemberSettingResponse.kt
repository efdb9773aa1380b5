/*
 * Pairs a member id with an integer pushYn value as an immutable record.
 */
package kr.rensania.data.dto.member

data class CwMemberSettingResponse(
    val memberId: Long,
    val pushYn: Int

)
