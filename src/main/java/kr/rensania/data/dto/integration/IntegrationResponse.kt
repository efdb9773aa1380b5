/*
 * Immutable response that carries only a single Boolean result flag.
 */
package kr.rensania.data.dto.integration

data class IntegrationResponse(
	val result: Boolean,
)
