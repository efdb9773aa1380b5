/*
 * Holds a list of nullable MyWorkListResponse entries. A null entry is drawn as a loading row and
 * a non-null entry as a MyWorkListViewHolder card. Appends notify only the inserted range, while
 * clear and clearAddList replace everything and call notifyDataSetChanged. Tapping a card passes
 * the item to myWorkPageViewModel.selectProject.
 */
package kr.rensania.ui.work_page.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMyWorkBinding
import app.binding.LoadingItemBinding
import kr.rensania.data.dto.work.MyWorkListResponse
import kr.rensania.ui.work_list.adapter.MainProjectLoadingViewHolder
import kr.rensania.ui.work_page.MyWorkPageViewModel

class MyWorkListAdapter(private val myWorkPageViewModel: MyWorkPageViewModel, private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is the only source for the item count, the view types and binding, so every change
     * to it is followed by a matching notify call.
     */
    private var list = ArrayList<MyWorkListResponse?>()
    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    // 로딩 아이템 추가
    fun add(response: MyWorkListResponse?) {
        list.add(response)
        // The new entry is always at the end, so its index is the new size minus one.
        notifyItemInserted(list.size - 1)
    }

    fun addList(items: ArrayList<MyWorkListResponse>) {
        // An empty batch returns early, so no zero-length insert is notified.
        if (items.size == 0) {
            return
        }

        list.addAll(items)
        // The start index is the old size. For example, 5 entries plus 3 new gives a size of 8 and
        // notifies 3 items starting at index 5.
        notifyItemRangeInserted(list.size - items.size, items.size)
    }

    fun clear() {
        // Nothing is notified when the list is already empty.
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Nullable entries are allowed here, so the replacement list can include loading rows.
     */
    fun clearAddList(items: ArrayList<MyWorkListResponse?>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position] != null) VIEW_TYPE_ITEM else VIEW_TYPE_LOADING
    }

    /**
     * One listener instance is shared by every card row.
     */
    private val onItemClickListener = object : RecyclerMyWorkListListener {
        override fun onItemSelected(item: MyWorkListResponse) {
            myWorkPageViewModel.selectProject(item)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The !! depends on getItemViewType, which gives an item holder only to positions whose
        // entry is non-null.
        when (holder) {
            is MyWorkListViewHolder -> holder.bind(list[position]!!, onItemClickListener, position)
            is MainProjectLoadingViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_ITEM) {
            val itemBinding =
                ItemMyWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyWorkListViewHolder(itemBinding, context)
        } else {
            val loadingBinding =
                LoadingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MainProjectLoadingViewHolder(loadingBinding, context)
        }
    }

    /**
     * The position must be a valid index, otherwise removeAt throws IndexOutOfBoundsException.
     */
    fun remove(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
