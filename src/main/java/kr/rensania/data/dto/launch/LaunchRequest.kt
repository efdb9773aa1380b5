/*
 * Immutable value holder for six string fields that describe a device and app.
 */
package kr.rensania.data.dto.launch

data class LaunchRequest(
    val deviceId: String,
    val pushRegId: String,
    val appVer: String,
    val osVer: String,
    val osCd: String,
    val model: String
)
