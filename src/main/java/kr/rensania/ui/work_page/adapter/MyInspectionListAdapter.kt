/*
 * Lists MyWorkListResponse rows and shows each null entry as a loading row, choosing the view type
 * by nullness. Real items get a MyInspectionListViewHolder built with inspectionType, and clicks
 * on them reach MyInspectionPageViewModel.selectProject. Nulls get a MainProjectLoadingViewHolder.
 * add and remove change one entry at a time, addList appends a batch, and clear and clearAddList
 * empty or replace the list with a full redraw.
 */
package kr.rensania.ui.work_page.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingItemBinding
import app.binding.MyInspectionItemBinding
import kr.rensania.data.dto.work.MyWorkListResponse
import kr.rensania.ui.work_list.adapter.MainProjectLoadingViewHolder
import kr.rensania.ui.work_page.MyInspectionPageViewModel

class MyInspectionListAdapter(
    private val myWorkPageViewModel: MyInspectionPageViewModel,
    private val context: Context,
    private val inspectionType: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list: ArrayList<MyWorkListResponse?> = ArrayList()
    private val onItemClickListener = object : RecyclerMyInspectionListListener {
        override fun onItemSelected(item: MyWorkListResponse) {
            myWorkPageViewModel.selectProject(item)
        }
    }

    private var VIEW_TYPE_ITEM = 0
    private val VIEW_TYPE_LOADING = 1

    /**
     * Passed to every item bind; no method here changes it from false.
     */
    private var isInProgress = false

    /**
     * Passing null appends a loading row at the end.
     */
    fun add(response: MyWorkListResponse?) {
        this.list.add(response)
        notifyItemInserted(list.size - 1)
    }

    /**
     * 신규 리스트 추가 함수
     *
     * @param items
     */
    fun addList(items: ArrayList<MyWorkListResponse>) {
        // An empty batch changes nothing and sends no notification.
        if (items.size != 0) {
            list.addAll(items)
            // With 5 existing rows and 3 new ones, the size becomes 8, so the inserted range
            // starts at 5 with count 3.
            notifyItemRangeInserted(list.size - items.size, items.size)
        }
    }

    /**
     * 리스트 초기화 함수
     */
    fun clear() {
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Replaces everything in one step and redraws even when the list was already empty, unlike
     * clear.
     */
    fun clearAddList(items: ArrayList<MyWorkListResponse>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    // null 항목은 로딩 뷰로 표시
    override fun getItemViewType(position: Int): Int {
        return if (list[position] != null) {
            VIEW_TYPE_ITEM
        } else {
            VIEW_TYPE_LOADING
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MyInspectionListViewHolder) {
            // Only holders created for the item view type reach this branch, and those positions
            // hold non-null entries.
            holder.bind(list[position]!!, onItemClickListener, position, isInProgress)
        } else if (holder is MainProjectLoadingViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = if (viewType == VIEW_TYPE_ITEM) {
            MyInspectionListViewHolder(
                MyInspectionItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                context,
                inspectionType
            )
        } else {
            MainProjectLoadingViewHolder(
                LoadingItemBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                context
            )
        }

        return viewHolder
    }

    /**
     * The index must lie within the list, or removeAt throws before any notification is sent.
     */
    fun remove(index: Int) {
        list.removeAt(index)
        notifyItemRemoved(index)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
