/*
 * Receives the file id of an attachment link tapped in a reply row.
 */
package kr.rensania.ui.qa.adapter

interface RecyclerQaDetailCommentListener {
    fun onItemSelected(fileId : Long)
}
