/*
 * Groups ten string values describing an app, its device and locale; every field is required and
 * non-null.
 */
package kr.rensania.data.dto.fingerpush

data class FingerpushDeviceInfo(
    val appid: String,
    val device_type: String,
    val activity: String,
    val ad_activity: String,
    val identity: String,
    val timezone: String,
    val country: String,
    val appver: String,
    val appintver: String,
    val osver: String
)
