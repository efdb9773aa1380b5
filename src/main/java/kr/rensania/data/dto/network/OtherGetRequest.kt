/*
 * Pairs a base URL with a relative url for a GET request.
 */
package kr.rensania.data.dto.network

data class OtherGetRequest(
    val baseUrl: String,
    val url: String
)
