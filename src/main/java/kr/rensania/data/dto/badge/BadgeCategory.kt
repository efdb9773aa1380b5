/*
 * Holds a category id and title; as a plain class, its equality compares references.
 */
package kr.rensania.data.dto.badge

class BadgeCategory(
    val id: Int,
    val title: String,
)
