/*
 * Read-only holder of a Boolean useLandingPage flag, a Long timestamp and a templateUrl string.
 */
package kr.rensania.data.dto.work

data class LandingPageResponse(
    val useLandingPage: Boolean,
    val lastUpdatedTimestamp: Long,
    val templateUrl: String
)
