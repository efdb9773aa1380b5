/*
 * Collects mutable values into one data class with generated equality.
 */
package kr.rensania.data.dto.work

/**
 * The last two parameters default to empty, so callers may omit them.
 */
data class WorkProjectRequest(
    var type: String,
    var workStyleGroupIds: List<Long>,
    var workPlatforms: List<String>,
    var order: String,
    var includesEndedProject: Boolean,
    var searchText: String,
    var page: Int,
    var size: Int,
    var inspectionTarget: List<String> = emptyList(),
    var inspectionType: String = ""
)
