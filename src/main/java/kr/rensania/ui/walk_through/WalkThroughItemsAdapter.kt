/*
 * Shows each WalkThroughItem as one page by inflating walk_through_item and putting the item's
 * textView string into that layout's TextView. The item count is the size of the list passed in.
 */
package kr.rensania.ui.walk_through

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kr.rensania.R
import kr.rensania.data.dto.WalkThroughItem

class WalkThroughItemsAdapter(private val walkThroughItems: List<WalkThroughItem>)
    : RecyclerView.Adapter<WalkThroughItemsAdapter.WalkThroughItemHolder>() {

    override fun onBindViewHolder(holder: WalkThroughItemHolder, position: Int) = holder.bind(walkThroughItems[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalkThroughItemHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return WalkThroughItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.walk_through_item, parent, false))
    }

    override fun getItemCount(): Int = walkThroughItems.size

    inner class WalkThroughItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The TextView is looked up once per holder and reused each time the holder is rebound.
         */
        private val textView: TextView = itemView.findViewById<TextView>(R.id.textView)!!
        fun bind(walkThroughItem: WalkThroughItem) {
            textView.text = walkThroughItem.textView
        }
    }


}
