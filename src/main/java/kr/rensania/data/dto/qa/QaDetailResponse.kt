/*
 * Holds the full details of one question post as read-only values: its text, category, author
 * contact details, status, reply count and attached files.
 */
package kr.rensania.data.dto.qa

import java.util.ArrayList
import kr.rensania.data.dto.file.FileResponse

/**
 * attachedFile starts as an empty list when a caller leaves it out; projectName and status may be
 * null.
 */
data class QaDetailResponse(
    val answerMail: String,
    val attachedFile: ArrayList<FileResponse> = ArrayList(),
    val categoryId: Long,
    val categoryName: String,
    val content: String,
    val `open`: Boolean,
    val projectName: String?,
    val qnaId: Long,
    val regDate: String,
    val regMemberEmail: String,
    val regMemberNickName: String,
    val regMemberPhone: String,
    val replyCount: Int,
    val status: String?,
    val statusMessageKey: String,
    val title: String
)
