/*
 * Shows a growing list of ProjectResponse rows bound by MainProjectViewHolder and forwards row
 * clicks to MainWorkViewModel.selectProject. addList appends a batch and clear empties the list,
 * and both redraw everything. The public isListBottom flag turns true once the last row is bound
 * and goes back to false on addList and clear, so outside code can read whether the end has been
 * shown.
 */
package kr.rensania.ui.work_page.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.WorkItemBinding
import kr.rensania.data.dto.work.ProjectResponse
import kr.rensania.ui.work_page.MainWorkViewModel

class MainProjectAdapter(private val mainWorkViewModel: MainWorkViewModel, private val context: Context) :
    RecyclerView.Adapter<MainProjectViewHolder>() {

    private var list: ArrayList<ProjectResponse> = ArrayList()
    private val onItemClickListener = object : RecyclerMainProjectListener {
        override fun onItemSelected(item: ProjectResponse) {
            mainWorkViewModel.selectProject(item)
        }
    }

    var isListBottom = false

    /**
     * 신규 리스트 추가 함수
     *
     * @param items
     */
    fun addList(items: ArrayList<ProjectResponse>) {
        for (item in items) {
            list.add(item)
        }

        isListBottom = false
        // Redraws the whole list rather than only the appended range, so every visible row is
        // rebound.
        notifyDataSetChanged()
    }

    /**
     * 리스트 초기화 함수
     */
    fun clear() {
        // Skips the redraw when the list is already empty, but the flag is reset either way.
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }

        isListBottom = false
    }

    override fun onBindViewHolder(holder: MainProjectViewHolder, position: Int) {
        holder.bind(list[position], onItemClickListener)

        // With 10 items, binding position 9 sets the flag, and it stays true until the next
        // addList or clear.
        if (list.size - 1 == position) {
            isListBottom = true
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainProjectViewHolder {
        return MainProjectViewHolder(
            WorkItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            context = context
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
