/*
 * Payload for creating a Q&A post, in which every field, including the ids and the open flag, is a
 * String.
 */
package kr.rensania.data.dto.qa

data class QaCreateRequest(
    val answerMail: String,
    val categoryId: String,
    val contents: String,
    val fileId: String,
    val fileIds: String,
    val openYn: String,
    val projectId: String,
    val title: String
)
