/*
 * One Q&A category, with its code, id, name, language, order, registration date and use flag.
 */
package kr.rensania.data.dto.qa

data class QaCategoryResponse(
    val categoryCode: String,
    val categoryId: Long,
    val categoryName: String,
    val languageCode: String,
    val orderNumber: Long,
    val regDate: String,
    val use: Boolean
)
