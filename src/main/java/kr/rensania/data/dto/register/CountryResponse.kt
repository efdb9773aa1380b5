/*
 * Describes one country by its names, phone prefix and code fields.
 */
package kr.rensania.data.dto.register

data class CountryResponse(
    val code: String,
    val name: String,
    val localName: String,
    val phonePrefix: String,
    val countryCode: String
)
