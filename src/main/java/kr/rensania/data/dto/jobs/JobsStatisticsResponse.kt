package kr.rensania.data.dto.jobs

/**
 * totalCount is received as its own value. Nothing here computes it from the per-stage counts.
 */
data class JobsStatisticsResponse(
	val applyCancelCount: Int, // 지원취소
	val applyCompleteCount: Int, // 지원완료
	val documentPassCount: Int, // 심사합격
	val failureCount: Int, // 실패
	val finalPassCount: Int, // 최종합격
	val screeningCount: Int, // 심사중
	val totalCount: Int, // 전체(전체 프로젝트 건수)
)
