/*
 * Callback that receives the ProjectResponse of the tapped project row.
 */
package kr.rensania.ui.work_page.adapter

import kr.rensania.data.dto.work.ProjectResponse

interface RecyclerMainProjectListener {
    fun onItemSelected(item: ProjectResponse)
}
