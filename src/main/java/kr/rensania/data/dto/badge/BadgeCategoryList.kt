/*
 * Wraps a list of badge categories in a single object.
 */
package kr.rensania.data.dto.badge

import java.util.ArrayList

data class BadgeCategoryList(
    val badgeCategoryList: ArrayList<BadgeCategory>,
)
