/*
 * Carries one badge count as a single integer field.
 */
package kr.rensania.data.dto.badge

data class BadgeCount(
    val count: Int,
)
