/*
 * Immutable holder of one non-null String; two instances are equal when the strings match.
 */
package kr.rensania.data.dto.remote_config

data class ErrorContent(
    val qaUrl: String
)
