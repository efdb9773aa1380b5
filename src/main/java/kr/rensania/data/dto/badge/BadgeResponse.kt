/*
 * Summary badge record, holding a subset of BadgeDetail's fields.
 */
package kr.rensania.data.dto.badge

data class BadgeResponse(
    val id: Long,
    val name: String,
    val nameShort: String,
    val category: String,
    val givenAt: String,
    val icon: String,
)
