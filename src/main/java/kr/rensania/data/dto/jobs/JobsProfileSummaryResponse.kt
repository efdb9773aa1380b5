package kr.rensania.data.dto.jobs

/**
 * profileImageUrl may be null, but profileStatus is never null and should hold one of the
 * companion constants.
 */
data class JobsProfileSummaryResponse(
	val profileImageUrl: String?,
	val profileStatus: String, // 기본정보 상태(임시저장: TEMP_SAVE, 완료: COMPLETE, 이용 제한: LIMIT_USAGE, 심사 중: STANDBY)
) {
	/**
	 * These strings match the profileStatus values listed above. Compare against these constants,
	 * not literals, so a renamed status changes in one place.
	 */
	companion object {
		const val tempSave = "TEMP_SAVE"
		const val complete = "COMPLETE"
		const val limitUsage = "LIMIT_USAGE"
		const val standby = "STANDBY"
	}
}
