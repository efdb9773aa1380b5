/*
 * Holds a popup's id and URL, plus existence and handy flags.
 */
package kr.rensania.data.dto.popup

data class PopupSupport(
    val url: String,
    val popupId: Int,
    val exist: Boolean,
    val handy: Boolean,
)
