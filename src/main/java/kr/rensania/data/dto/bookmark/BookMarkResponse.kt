/*
 * Holds a bookmark's id and the id and name of its project.
 */
package kr.rensania.data.dto.bookmark

data class BookMarkResponse(
    val id :Long,
    var projectId :Long,
    var projectName :String,
)
