/*
 * Holds the binding for a loading row; bind sets nothing, so the layout shows as inflated.
 */
package kr.rensania.ui.work_list.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingItemBinding

class MainProjectLoadingViewHolder(private val itemBinding: LoadingItemBinding,
                                   private val context: Context)
    : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind() {

    }
}
