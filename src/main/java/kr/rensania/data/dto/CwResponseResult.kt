/*
 * Holds a response outcome as two plain strings.
 */
package kr.rensania.data.dto

data class CwResponseResult(
    val responseResult: String,
    val result: String
)
