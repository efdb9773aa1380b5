/*
 * Holds one project entry as an immutable-by-default data class: ids, text, reward, platforms,
 * progress, assignment flags, dates kept as strings, and inspection details.
 */
package kr.rensania.data.dto.work

/**
 * Only bookmarkId, the three inspection fields, isdim and isChecked are var, so just these can
 * change on an existing instance without copy.
 */
data class WorkProjectResponse(
    val projectId: Long,
    val taskId: Long,
    val projectName: String,
    val projectDesc: String,
    val projectCreationType: String,
    val workStyleGroupId: Long,
    val workStyleLabel: String,
    val workerReward: Long,
    val pointAlterMsg: String,
    val availablePlatforms: List<String>,
    val projectProgress: String,
    val progressRate: Int,
    val useLandingPage: Boolean,
    val useAgreement: Boolean,
    var bookmarkId: Long?,
    val canAssign: Boolean,
    val isAssigned: Boolean,
    val isMatching: Boolean,
    val checkRejectCount: Int,
    val startDateTime: String,
    val modDateTime: String,
    val workCount: Int,
    val lastTrialState: String?,
    var inspectionTarget: String?,
    var inspectionType: String?,
    var inspectionRewardPoint: Long,
    var isdim: Boolean,
    var isChecked: Boolean
)
