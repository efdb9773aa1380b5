/*
 * Shows one work project's counters in ItemMyWorkBinding and sends a tap on the card to the
 * listener with the bound item.
 */
package kr.rensania.ui.work_page.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMyWorkBinding
import kr.rensania.data.dto.work.MyWorkListResponse

class MyWorkListViewHolder(
    private val itemBinding: ItemMyWorkBinding,
    private val context: Context
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(
        item: MyWorkListResponse,
        recyclerListener: RecyclerMyWorkListListener,
        position: Int,
    ) {
        itemView.setOnClickListener {
            recyclerListener.onItemSelected(item)
        }

        itemBinding.titleTv.text = item.projectName
        itemBinding.workCntTv.text = item.workCount.toString()
        // The waiting figure is the sum of two counts. For example, checkIngCount 2 plus
        // workEndCount 3 displays "5".
        itemBinding.waitTv.text = (item.checkIngCount + item.workEndCount).toString()
        itemBinding.reWaitTv.text = item.checkReworkCount.toString()
        itemBinding.rejectTv.text = item.checkRejectCount.toString()
        itemBinding.completeTv.text = item.checkEndCount.toString()
        itemBinding.pointTv.text = item.allFinishedCount.toString()
    }
}
