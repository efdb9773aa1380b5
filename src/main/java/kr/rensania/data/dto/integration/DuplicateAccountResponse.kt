/*
 * Immutable data holder pairing a login ID with badge and point counts.
 */
package kr.rensania.data.dto.integration

data class DuplicateAccountResponse(
	val badgeCount: Int,
	val havingPoint: Int,
	val loginId: String,
)
