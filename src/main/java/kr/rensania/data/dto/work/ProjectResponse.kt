/*
 * Holds one project's details with its tasks, both as a TaskResponse list (empty by default) and
 * as plain string fields; only projectId and the two nullable task arrays can be reassigned.
 */
package kr.rensania.data.dto.work

/**
 * As a data class, its generated equals and hashCode compare the Array fields by reference, not by
 * content.
 */
data class ProjectResponse(
    var projectId: Long,
    val projectName: String,
    val projectDesc: String,
    val startDate: String,
    val workerReward: Long,
    val regUser: Long,
    val regDate: String,
    val modDate: String,
    val tasks: List<TaskResponse> = ArrayList(),
    val task: TaskResponse,
    val taskIdxList: String,
    val taskNameList: String,
    val typeName: String,
    val appTemplate: String,
    val supportPlatforms: String,
    val involed: Int,
    val projectCreationType: String,
    val useLandingPage: Boolean,
    var taskIdxRealList: Array<String>?,
    var taskNameRealList: Array<String>?
)
