package kr.rensania.data.dto.work

import x8.c_2

/**
 * The c_2 argument "projects" differs from the property name, so renaming projectList leaves that
 * string unchanged.
 */
data class WorkProjectListResponse(
    @c_2("projects") val projectList: List<ProjectResponse>,
    val defaultRowSize: Int,
)
