package kr.rensania.data.dto.inbox

/**
 * ## InboxResponseSelect
 *
 * ## Variables(변수)
 * [inboxResponse] = [InboxResponse] DTO 데이터 모델.
 *
 * [resId] = 리소스 ID
 */
data class InboxResponseSelect(val inboxResponse: InboxResponse, val resId: Int)
