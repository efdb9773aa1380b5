/*
 * Holds one work-list entry: a project, one of its tasks, per-state counts and string timestamps.
 */
package kr.rensania.data.dto.work

/**
 * Only the inspection fields, isdim and isChecked are var and can change after construction;
 * availablePlatforms defaults to empty, bookmarkId and lastTrialState may be null.
 */
data class MyWorkListResponse(
    val projectId: Long,
    val taskId: Long,
    val taskState: String,
    val projectName: String,
    val projectDesc: String,
    val projectCreationType: String,
    val availablePlatforms: List<String> = listOf(),
    val projectProgress: String,
    val useLandingPage: Boolean,
    val bookmarkId: Long?,
    val totalCount: Int,
    val remainingCount: Int,
    val workCount: Int,
    val workIngCount: Int,
    val workEndCount: Int,
    val checkIngCount: Int,
    val checkRejectCount: Int,
    val checkReworkCount: Int,
    val checkEndCount: Int,
    val allFinishedCount: Int,
    val startDateTime: String,
    val modDateTime: String,
    val lastTrialState: String?,
    var inspectionTarget: String?,
    var inspectionType: String?,
    var isdim:Boolean,
    var isChecked:Boolean,
)
