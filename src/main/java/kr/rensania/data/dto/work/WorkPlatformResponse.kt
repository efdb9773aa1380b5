/*
 * Pairs a platform string with its label as one immutable value.
 */
package kr.rensania.data.dto.work

data class WorkPlatformResponse(
        val platform:String,
        val label:String
)
