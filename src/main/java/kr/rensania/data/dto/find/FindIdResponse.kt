/*
 * Wraps a loginIds ArrayList; the reference is fixed, but its contents stay mutable.
 */
package kr.rensania.data.dto.find

import java.util.ArrayList

data class FindIdResponse(
    val loginIds: ArrayList<String>
)
