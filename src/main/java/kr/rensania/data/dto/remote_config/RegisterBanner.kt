/*
 * Immutable banner record: an enabled flag first, then seven non-null Strings, including start and
 * end dates.
 */
package kr.rensania.data.dto.remote_config

data class RegisterBanner(
    val enabled: Boolean,
    val imageUrl: String,
    val type: String,
    val startDate: String,
    val endDate: String,
    val url: String,
    val screenName: String,
    val eventName: String
)
