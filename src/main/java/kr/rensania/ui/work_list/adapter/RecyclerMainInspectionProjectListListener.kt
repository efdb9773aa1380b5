/*
 * Callback for selecting an inspection project row.
 */
package kr.rensania.ui.work_list.adapter

import kr.rensania.data.dto.work.WorkProjectResponse

interface RecyclerMainInspectionProjectListListener {
    fun onItemSelected(item: WorkProjectResponse)
}
