/*
 * Receives the qnaId of a tapped Q&A list row.
 */
package kr.rensania.ui.qa.adapter

interface RecyclerQaListener {
    fun onItemSelected(qnaId : Long)
}
