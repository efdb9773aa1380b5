/*
 * Integer codes for three rank types, counting up from zero.
 */
@file:JvmName("RankFragmentKt")

package kr.rensania.ui.ranking

const val RANK_TYPE_1 = 0
const val RANK_TYPE_2 = 1
const val RANK_TYPE_3 = 2
private const val RANK_TYPE = "RANK_TYPE"
