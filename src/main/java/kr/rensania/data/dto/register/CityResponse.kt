/*
 * Describes one city by country code, subdivision names and city code.
 */
package kr.rensania.data.dto.register

data class CityResponse(
    val countryCode: String,
    val subdivisionName: String,
    val subdivisionLocalName: String,
    val cityCode: String
)
