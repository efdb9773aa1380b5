/*
 * Full badge record, adding content, howGet, link and relatedPrjCnt to the summary fields.
 */
package kr.rensania.data.dto.badge

data class BadgeDetail(
    val id: Long,
    val name: String,
    val nameShort: String,
    val category: String,
    val content: String,
    val howGet: String,
    val link: String,
    val givenAt: String,
    val icon: String,
    val relatedPrjCnt: Int,
)
