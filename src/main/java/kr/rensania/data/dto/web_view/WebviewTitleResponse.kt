/*
 * Holds four string fields for a web view title message; isBack is a String, not a Boolean.
 */
package kr.rensania.data.dto.web_view

data class WebviewTitleResponse(
    val type: String,
    val value: String,
    val isBack: String,
    val url: String
)
