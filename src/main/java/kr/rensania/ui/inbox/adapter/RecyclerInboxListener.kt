/*
 * Callback through which a row reports the inbox item that was selected.
 */
package kr.rensania.ui.inbox.adapter

import kr.rensania.data.dto.inbox.InboxResponseSelect

interface RecyclerInboxListener {
    fun onItemSelected(item : InboxResponseSelect)
}
