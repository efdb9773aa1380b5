/*
 * Wraps a list of RankResponse rows in a single object field.
 */
package kr.rensania.data.dto.rank

import java.util.ArrayList

data class RankResponseList (
    val rankResponseList: ArrayList<RankResponse>
)
