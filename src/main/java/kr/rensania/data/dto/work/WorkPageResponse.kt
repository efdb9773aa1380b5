package kr.rensania.data.dto.work

import x8.c_2

/**
 * Every property is nullable, so callers must handle null for any field.
 */
data class WorkPageResponse(
    @c_2("support_platforms")
    val supportPlatforms: String?,
    @c_2("project_creation_type")
    val projectCreationType: String?,
    @c_2("use_landing_page")
    val useLandingPage: Boolean?,
    @c_2("app_template")
    val appTemplate: String?,
    @c_2("task_name")
    val taskName: String?,
    @c_2("prj_idx")
    val prjIdx: Long?,
    @c_2("work_end_cnt")
    val workEndCnt: Int?,
    @c_2("check_rework_cnt")
    val checkReworkCnt: Int?,
    @c_2("mod_date")
    val modDate: String?,
    @c_2("project_name")
    val projectName: String?,
    @c_2("reject_cnt")
    val rejectCnt: Int?,
    @c_2("project_id")
    val projectId: Long?,
    @c_2("all_finish_cnt")
    val allFinishCnt: Int?
){
    /**
     * The call is positional: only appTemplate, taskName, prjIdx and projectId are set, all else
     * null. Reordering the primary parameters would silently misplace these values.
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
