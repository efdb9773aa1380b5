/*
 * Feeds a RecyclerView with badges. The list is filled through addList and emptied through clear,
 * and each row is bound by BadgeHolder. A tap on a row sends that badge's id to the view model's
 * selectBadge.
 */
package kr.rensania.ui.badge.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.BadgeListItemBinding

import kr.rensania.data.dto.badge.BadgeResponse
import kr.rensania.ui.badge.BadgeViewModel

class BadgeAdapter(
    private val viewModel: BadgeViewModel
) : RecyclerView.Adapter<BadgeHolder>() {
    /**
     * Rows are kept in arrival order, and duplicates stay because addList appends every item
     * without checking.
     */
    private var list = arrayListOf<BadgeResponse>()
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before it binds a holder it created, so
     * onBindViewHolder finds it assigned.
     */
    private lateinit var mContext: Context

    fun addList(items: List<BadgeResponse>) {
        items.forEach {
            this.list.add(it)
        }
        // Redraws every row, not only the appended range.
        notifyDataSetChanged()
    }

    fun clear() {
        // An empty list skips the redraw.
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    private val onItemClickListener = object : RecyclerBadgeListener {
        override fun onItemSelected(item: BadgeResponse) {
            viewModel.selectBadge(item.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BadgeHolder {
        val binding =
            BadgeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        mContext = parent.context
        return BadgeHolder(binding)
    }

    override fun onBindViewHolder(holder: BadgeHolder, position: Int) {
        val item = list[position]
        holder.bind(item, onItemClickListener, mContext)
    }

    override fun getItemCount() = list.size
}
