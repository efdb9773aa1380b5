/*
 * Maps a work-page item from snake_case JSON keys to nullable properties through Gson's
 * SerializedName, so an absent key leaves its property null.
 */
package kr.rensania.data.dto.work

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle null for any field, including the ids and
 * counts.
 */
data class WorkPageResponse(
    @SerializedName("support_platforms")
    val supportPlatforms: String?,
    @SerializedName("project_creation_type")
    val projectCreationType: String?,
    @SerializedName("use_landing_page")
    val useLandingPage: Boolean?,
    @SerializedName("app_template")
    val appTemplate: String?,
    @SerializedName("task_name")
    val taskName: String?,
    @SerializedName("prj_idx")
    val prjIdx: Long?,
    @SerializedName("work_end_cnt")
    val workEndCnt: Int?,
    @SerializedName("check_rework_cnt")
    val checkReworkCnt: Int?,
    @SerializedName("mod_date")
    val modDate: String?,
    @SerializedName("project_name")
    val projectName: String?,
    @SerializedName("reject_cnt")
    val rejectCnt: Int?,
    @SerializedName("project_id")
    val projectId: Long?,
    @SerializedName("all_finish_cnt")
    val allFinishCnt: Int?
){
    /**
     * Builds an item from only project index, project id, task name and app template, passing null
     * for the other nine properties in primary-constructor order.
     */
    constructor(
        prjIdx: Long,
        projectId: Long,
        taskName: String,
        appTemplate: String
    ) : this(
        null,
        null,
        null,
        appTemplate,
        taskName,
        prjIdx,
        null,
        null,
        null,
        null,
        null,
        projectId,
        null
    )
}
