/*
 * Holds one timezone entry as five required strings, its offset included.
 */
package kr.rensania.data.dto.register

data class TimezoneResponse (
    val name: String,
    val localNameShort: String,
    val localNameFull: String,
    val defaultGmtOffset: String,
    val countryCode: String
)
