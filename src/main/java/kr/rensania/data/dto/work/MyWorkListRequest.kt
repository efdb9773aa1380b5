/*
 * Request values type, page and size, all declared var so they can be changed after construction.
 */
package kr.rensania.data.dto.work

data class MyWorkListRequest(
    var type: String,
    var page: Int,
    var size: Int,
)
