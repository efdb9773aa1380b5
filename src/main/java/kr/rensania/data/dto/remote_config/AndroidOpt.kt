/*
 * Immutable holder of three non-null Boolean flags, compared field by field.
 */
package kr.rensania.data.dto.remote_config

data class AndroidOpt(
    val camerax: Boolean,
    val logURL: Boolean,
    val resolutionCheck: Boolean
)
