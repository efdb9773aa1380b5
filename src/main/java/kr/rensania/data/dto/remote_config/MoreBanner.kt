/*
 * Immutable banner record of five non-null Strings and one Boolean enabled flag.
 */
package kr.rensania.data.dto.remote_config

data class MoreBanner(
    val imageUrl: String,
    val type: String,
    val url: String,
    val enabled: Boolean,
    val screenName: String,
    val eventName: String
)
