package kr.rensania.data.dto.qa

/**
 * QA 갱신 요청
 *
 * @property answerMail 받고자 하는 메일
 * @property categoryId 프로젝트 카테고리 ID
 * @property contents QnA 내용
 * @property fileId 첨부파일 ID
 * @property fileIds 첨부파일 ID들
 * @property openYn 개설 여부
 * @property projectId 프로젝트 아이디
 * @property qnaId QnA ID
 * @property question QnA 질문
 * @property questionTitle QnA 제목
 *
 */
data class QaUpdateRequest(
    val answerMail : String,
    val categoryId: String,
    val contents: String,
    val fileId: String,
    val fileIds: String,
    val openYn: String,
    val projectId: String,
    val qnaId: String,
    val question: String,
    val questionTitle: String
)
