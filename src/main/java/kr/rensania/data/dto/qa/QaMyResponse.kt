/*
 * Describes one row in a list of a member's question posts: whether it can be viewed, has files,
 * and how many replies it has.
 */
package kr.rensania.data.dto.qa

/**
 * Every field is fixed except isFileIV and isCommentIV, which are var and can change after
 * creation.
 */
data class QaMyResponse(
    val canView: Boolean,
    val categoryName: String,
    val existAttachedFile: Boolean,
    val isOpen: Boolean,
    val qnaId: Long,
    val regDate: String,
    val regMemberNickName: String?,
    val replyCount: Int,
    val status: String,
    val statusMessageKey: String,
    val title: String,
    var isFileIV:Boolean,
    var isCommentIV:Boolean
)
