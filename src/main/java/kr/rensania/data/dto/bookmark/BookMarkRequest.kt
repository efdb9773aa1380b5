/*
 * Carries a bookmark's type as a string, the referenced id and a project name that stays
 * reassignable.
 */
package kr.rensania.data.dto.bookmark

data class BookMarkRequest(
    val type :String,
    val refId :Long,
    var projectName: String,
)
