/*
 * Immutable holder of one non-null String, with data-class equality and copy.
 */
package kr.rensania.data.dto.remote_config

data class BadgeControl(
    val bankManage: String
)
