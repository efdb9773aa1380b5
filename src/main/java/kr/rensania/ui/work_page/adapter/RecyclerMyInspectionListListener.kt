/*
 * Callback that the inspection card uses to report its tapped item.
 */
package kr.rensania.ui.work_page.adapter

import kr.rensania.data.dto.work.MyWorkListResponse

interface RecyclerMyInspectionListListener {
    fun onItemSelected(item: MyWorkListResponse)
}
