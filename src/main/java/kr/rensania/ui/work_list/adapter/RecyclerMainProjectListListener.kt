/*
 * Callbacks for project list rows: selecting a row and toggling its bookmark.
 */
package kr.rensania.ui.work_list.adapter

import kr.rensania.data.dto.work.WorkProjectResponse

interface RecyclerMainProjectListListener {
    fun onItemSelected(item: WorkProjectResponse)
    /**
     * MainProjectListViewHolder passes the projectId with true when adding, and the bookmarkId
     * with false when removing.
     */
    fun onBookmarkSelected(projectId: Long, projectName: String, position: Int, boolean: Boolean)
}
