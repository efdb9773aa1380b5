/*
 * Shows inspection projects in a RecyclerView where a null list entry stands for a loading row.
 * Callers can append items or a loading marker, remove rows by position, or replace the whole
 * list. getItemViewType picks the row kind from whether the entry is null, and onCreateViewHolder
 * inflates the matching binding. onBindViewHolder passes each project to
 * MainInspectionProjectListViewHolder along with one shared click listener, which forwards the
 * chosen project to the view model. The isInProgress flag and the inspectionType given at
 * construction both change how rows render.
 */
package kr.rensania.ui.work_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMainInspectionBinding
import app.binding.LoadingItemBinding
import kr.rensania.data.dto.work.WorkProjectResponse
import kr.rensania.ui.work_list.MainWorkInspectionViewModel

class MainInspectionProjectListAdapter(
    private val mainWorkListViewModel: MainWorkInspectionViewModel,
    private val context: Context,
    private val inspectionType : String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // a null entry stands for the loading row
    private var list: ArrayList<WorkProjectResponse?> = ArrayList()
    private var VIEW_TYPE_ITEM = 0
    var isInProgress = false
    private val VIEW_TYPE_LOADING = 1

    /**
     * Passing null appends the loading row; the new entry is last, so its index is size minus one.
     */
    public fun add(response: WorkProjectResponse?) {

        list.add(response)
        notifyItemInserted(list.size - 1)
    }


    public fun addList(items: ArrayList<WorkProjectResponse>) {
        if (items.size != 0) {
            // Start is taken before addAll so the reported range begins at the first new row: 5
            // existing rows plus 3 items reports positions 5 to 7.
            val start = list.size
            list.addAll(items)
            notifyItemRangeInserted(start, items.size)
        }
    }

    public fun clear() {
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Unlike clear, this always calls notifyDataSetChanged, even when both the old and new lists
     * are empty.
     */
    fun clearAddList(items: ArrayList<WorkProjectResponse>) {
        list.clear()
        list.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return when (list.get(position)) {
            null -> {
                VIEW_TYPE_LOADING
            }
            else -> {
                VIEW_TYPE_ITEM
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MainInspectionProjectListViewHolder) {
            // Only non-null entries map to VIEW_TYPE_ITEM and so reach this holder, which is why
            // the non-null assertion holds.
            holder.bind(list[position]!!, onItemClickListener, position,isInProgress)
        } else if (holder is MainProjectLoadingViewHolder) {
            holder.bind()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            val itemBinding = ItemMainInspectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = MainInspectionProjectListViewHolder(itemBinding, context,inspectionType)
        } else {
            val loadingBinding = LoadingItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = MainProjectLoadingViewHolder(loadingBinding, context)
        }
        return viewHolder
    }

    /**
     * Position must lie within the current list; on an empty list the call does nothing.
     */
    public fun remove(posistion: Int) {
        if (list.size > 0) {
            list.removeAt(posistion)
            notifyItemRemoved(posistion)
        }
    }

    private val onItemClickListener = object : RecyclerMainInspectionProjectListListener {
        override fun onItemSelected(item: WorkProjectResponse) {

            mainWorkListViewModel.selectProject(item)
        }
    }


    override fun getItemCount(): Int {
        if (list == null) {
            return 0
        } else {
            return list.size
        }

    }
}
