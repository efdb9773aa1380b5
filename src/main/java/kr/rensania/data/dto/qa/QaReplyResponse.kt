package kr.rensania.data.dto.qa

import java.util.ArrayList

import kr.rensania.data.dto.file.FileResponse

/**
 * QA 답변 정보
 *
 * @property projectName 프로젝트명
 * @property qnaId QnA ID
 * @property qnaTitle QnA 제목
 * @property regMemberId 등록자 멤버 ID
 * @property regMemberNickName 등록자 멤버 닉네임
 * @property replyId QnA 답변 ID
 * @property replyContent QnA 답변 내용
 * @property regDate 등록일자
 * @property categoryName 프로젝트 타입 명
 * @property status 상태
 * @property admin 관리자 여부
 * @property attachedFileList 첨부 파일 리스트
 *
 */
data class QaReplyResponse(
    val admin: Boolean,
    val categoryName: String,
    val attachedFileList: ArrayList<FileResponse> = arrayListOf(),
    val projectName: String?,
    val qnaId: Long,
    val qnaTitle: String,
    val regDate: String,
    val regMemberId: Long,
    val regMemberNickName: String?,
    val replyContent: String,
    val replyId: Long,
    val status: String,
)
