package kr.rensania.data.dto.work

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName argument "projects" differs from the property name, so renaming projectList leaves that
 * string unchanged.
 */
data class WorkProjectListResponse(
    @SerializedName("projects") val projectList: List<ProjectResponse>,
    val defaultRowSize: Int,
)
