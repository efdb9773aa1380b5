/*
 * Immutable banner record of seven non-null Strings, including start and end dates kept as plain
 * text, plus an enabled flag.
 */
package kr.rensania.data.dto.remote_config

data class MyMiddleBanner(
    val startDate: String,
    val endDate: String,
    val imageUrl: String,
    val type: String,
    val url: String,
    val enabled: Boolean,
    val screenName: String,
    val eventName: String
)
