/*
 * Carries what is needed to post a reply to a question.
 */
package kr.rensania.data.dto.qa

/**
 * fileIds is one string, not a list.
 */
data class QaReplyCreateRequest(
    val content: String,
    val fileIds: String,
    val qnaId: Long,
    val sendMail: Boolean
)
