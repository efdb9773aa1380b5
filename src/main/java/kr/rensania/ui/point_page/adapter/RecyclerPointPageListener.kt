/*
 * Single callback the adapter hands to each holder for row taps.
 */
package kr.rensania.ui.point_page.adapter

import kr.rensania.data.dto.account.PointPaymentsResponse

interface RecyclerPointPageListener {
    fun onItemSelected(item: PointPaymentsResponse)
}
