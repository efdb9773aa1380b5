/*
 * Lists work projects in a RecyclerView using the same null-as-loading-row scheme, binding real
 * rows through MainProjectListViewHolder. Besides selection, rows report bookmark taps: the shared
 * listener redraws the tapped position and passes the project id, name and new value to
 * MainWorkListViewModel. Stored bookmark ids are patched separately by bookmarkEdit, which changes
 * matching entries in place. Adds, removals and full replacements each send the matching
 * RecyclerView notification.
 */
package kr.rensania.ui.work_list.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.LoadingItemBinding
import app.binding.WorkListItemBinding
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.work.WorkProjectResponse
import kr.rensania.ui.work_list.MainWorkListViewModel

class MainProjectListAdapter(private val mainWorkListViewModel: MainWorkListViewModel,private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    // a null entry stands for the loading row
    private var list: ArrayList<WorkProjectResponse?> = ArrayList()
    private var VIEW_TYPE_ITEM = 0
    var isInProgress = false
    private val VIEW_TYPE_LOADING = 1

    /**
     * A null argument appends the loading row at the end of the list.
     */
    public fun add(response: WorkProjectResponse?) {

        list.add(response)
        notifyItemInserted(list.size - 1)
    }


    public fun addList(items: ArrayList<WorkProjectResponse>) {
        if (items.size != 0) {
            list.addAll(items)
            // The range start is worked out after addAll: 4 rows plus 2 items gives size 6, so
            // positions 4 and 5 are reported.
            notifyItemRangeInserted(list.size - items.size, items.size)
        }
    }

    /**
     * Updates the bookmark id of every matching project without notifying the view. A null loading
     * row in the list is skipped.
     */
    fun bookmarkEdit(bookMarkResponse: BookMarkResponse){
        // Only the data changes; rows already on screen keep their old bookmark state until they
        // are rebound.
        for(item in list){
            if(item != null && item.projectId == bookMarkResponse.projectId){
                item.bookmarkId = bookMarkResponse.id
            }
        }
    }

    public fun clear() {
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Null entries are accepted, so a replacement list may already carry a loading row; the view
     * is notified even when the list is empty.
     */
    fun clearAddList(items: ArrayList<WorkProjectResponse?>) {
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
        if (holder is MainProjectListViewHolder) {
            // Only non-null entries reach this holder, because null rows map to VIEW_TYPE_LOADING.
            holder.bind(list[position]!!, onItemClickListener, position,isInProgress)
        } else if (holder is MainProjectLoadingViewHolder) {
            holder.bind()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_ITEM) {
            val itemBinding = WorkListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            viewHolder = MainProjectListViewHolder(itemBinding, context)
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

    /**
     * Created once per adapter and shared by every bound row.
     */
    private val onItemClickListener = object : RecyclerMainProjectListListener {
        override fun onItemSelected(item: WorkProjectResponse) {

            mainWorkListViewModel.selectProject(item)
        }
        // The row is redrawn before the view model is told, so it rebinds from the list entry as
        // currently stored.
        override fun onBookmarkSelected(id: Long, projectName: String, position: Int, value: Boolean) {
            notifyItemChanged(position)
            mainWorkListViewModel.selectBookMark(id, projectName, value)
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
