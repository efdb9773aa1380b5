/*
 * Immutable request holding an integration token, an agreement flag and a target.
 */
package kr.rensania.data.dto.integration

data class IntegrationRequest(
	val integrationToken: String,
	val agreement: Boolean,
	val integratedTo: String,
)
