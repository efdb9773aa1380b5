/*
 * Holds one walk-through item's text in textView.
 */
package kr.rensania.data.dto

data class WalkThroughItem (
    val textView: String ,

)
