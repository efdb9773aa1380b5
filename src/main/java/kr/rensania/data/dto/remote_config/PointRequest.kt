/*
 * Immutable settings holding an enabled flag, a font color and bold flag, start and end dates as
 * Strings, and three message String lists.
 */
package kr.rensania.data.dto.remote_config

data class PointRequest(
    val enabled: Boolean,
    val fontColor: String,
    val fontBold: Boolean,
    val startDate: String,
    val endDate: String,
    val messageKR: List<String>,
    val messageEN: List<String>,
    val messageJP: List<String>
)
