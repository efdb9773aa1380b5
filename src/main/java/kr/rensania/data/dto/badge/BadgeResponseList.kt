/*
 * Wraps a list of badge summaries in a single object.
 */
package kr.rensania.data.dto.badge

import java.util.ArrayList

data class BadgeResponseList(
    val badgeResponse: ArrayList<BadgeResponse>,
)
