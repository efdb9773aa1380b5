/*
 * Callback that a badge row uses to report which badge was tapped.
 */
package kr.rensania.ui.badge.adapter

import kr.rensania.data.dto.badge.BadgeResponse

interface RecyclerBadgeListener {
    fun onItemSelected(item: BadgeResponse)
}
