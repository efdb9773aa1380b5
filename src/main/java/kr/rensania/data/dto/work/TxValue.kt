/*
 * Groups a code with its name and description as one immutable value.
 */
package kr.rensania.data.dto.work

data class TxValue(
        val code:String,
        val name:String,
        val desc:String
)
