package kr.rensania.data.dto.qa

/**
 * QA 정보
 *
 * @property qnaId QnA ID
 * @property questionTitle 질문 제목
 * @property regDate 등록일자
 * @property modDate 수정일자
 * @property regUser 등록자 ID
 * @property loginId 등록자 로그인 ID
 * @property projectId 프로젝트 ID
 * @property projectName 프로젝트명
 * @property status 답변 상태
 * @property replyCount 답변 수
 *
 */
data class QaResponse(
    val qnaId: Long,
    val questionTitle: String,
    val regDate: Long,
    val modDate: Long,
    val regUser: Long,
    val loginId: String,
    val projectId: Long,
    val projectName: String,
    val status: String,
    val replyCount: Int
)
