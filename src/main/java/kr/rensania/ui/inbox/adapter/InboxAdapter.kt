/*
 * Feeds a RecyclerView with inbox entries from a private list that only grows through addList and
 * only empties through clear. Every row gets the same listener, which passes a tapped item on to
 * InboxViewModel.selectInboxData.
 */
package kr.rensania.ui.inbox.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.InboxListItemBinding
import kr.rensania.data.dto.inbox.InboxResponse
import kr.rensania.data.dto.inbox.InboxResponseSelect
import kr.rensania.ui.inbox.InboxViewModel

class InboxAdapter(private
                   val inboxViewModel: InboxViewModel) : RecyclerView.Adapter<InboxViewHolder>() {
    /**
     * Positions given to onBindViewHolder index straight into this list, so change it only through
     * addList or clear, which both notify the view.
     */
    private var list = ArrayList<InboxResponse>()
    private lateinit var context: Context

    /**
     * Appends without checking for duplicates, then redraws every row; passing the same items
     * twice shows them twice.
     */
    fun addList(items: List<InboxResponse>) {
        for (data in items) {
            list.add(data)
        }

        notifyDataSetChanged()
    }

    fun clear() {
        // When the list is already empty, no redraw is requested.
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(
        holder: InboxViewHolder,
        position: Int
    ) {
        holder.bind(list[position], onItemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InboxViewHolder {
        val binding: InboxListItemBinding = InboxListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return InboxViewHolder((binding), context)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Built once per adapter and handed to every holder, so all rows share this single listener.
     */
    private val onItemClickListener = object : RecyclerInboxListener {
        override fun onItemSelected(item: InboxResponseSelect) {
            inboxViewModel.selectInboxData(item)
        }
    }
}
