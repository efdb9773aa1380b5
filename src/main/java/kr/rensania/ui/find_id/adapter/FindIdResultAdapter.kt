/*
 * Shows found IDs in a RecyclerView, one text row per string. setItem replaces the list and clear
 * empties it, each followed by a full refresh. onCreateViewHolder inflates the row binding, and
 * onBindViewHolder writes itemList[position] into it.
 */
package kr.rensania.ui.find_id.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ItemFindIdResultBinding

class FindIdResultAdapter : RecyclerView.Adapter<FindIdResultAdapter.Holder>(){
    private var itemList: MutableList<String> = mutableListOf()
    private lateinit var mContext : Context

    inner class Holder(val binding: ItemFindIdResultBinding): RecyclerView.ViewHolder(binding.root){
        init {
            binding.textFindId.setOnClickListener {
                // Only the position is read; the click has no further effect
                adapterPosition
            }
        }

        fun bind(item: String){
            binding.textFindId.text = item
        }
    }

    /**
     * Skips the refresh when the list is already empty.
     */
    open fun clear(){
        if(itemList.size > 0){
            itemList.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * The caller's list is kept by reference, not copied. An empty list is ignored, so the
     * previous items stay displayed.
     */
    open fun setItem(items: MutableList<String>){
        if(items.isNotEmpty()){
            itemList = items
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemFindIdResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

}
