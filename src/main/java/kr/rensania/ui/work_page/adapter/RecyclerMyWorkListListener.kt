/*
 * Callback that the work-list cards use to report their tapped item.
 */
package kr.rensania.ui.work_page.adapter

import kr.rensania.data.dto.work.MyWorkListResponse

interface RecyclerMyWorkListListener {
    fun onItemSelected(item: MyWorkListResponse)
}
