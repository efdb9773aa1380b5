/*
 * Shows Q&A items in a RecyclerView, appending each page as it arrives and sending a tapped item's
 * id to the view model's selectQa. isListBottom turns true only once the last row has been bound.
 * Every addList or clear sets it back to false, so it reads true only after the final row has been
 * shown since the last change.
 */
package kr.rensania.ui.qa.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.QaItemBinding
import kr.rensania.data.dto.qa.QaMyResponse
import kr.rensania.ui.qa.QaViewModel

class QaAdapter(private val viewModel: QaViewModel) : RecyclerView.Adapter<QaHolder>() {
    var isListBottom : Boolean = false
    private var list: ArrayList<QaMyResponse> = ArrayList()
    private val onItemClickListener: RecyclerQaListener = object :
        RecyclerQaListener {
        override fun onItemSelected(qnaId: Long) {
            viewModel.selectQa(qnaId)
        }
    }

    // 전달받은 데이터를 목록에 추가해주는 함수.
    fun addList(items: List<QaMyResponse>) {
        for (e in items) list.add(e)
        isListBottom = false
        notifyDataSetChanged()
    }

    // 이전 목록들을 모두 지워주는 함수.
    fun clear(){
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
        // Reset even when the list was already empty, so a bottom flag from before never outlives
        // a clear.
        isListBottom = false
    }

    override fun onBindViewHolder(holder: QaHolder, position: Int) {
        holder.bind(list[position], onItemClickListener)
        // Binding row N-1 of N items marks the bottom; with 10 items that is position 9.
        if (list.size - 1 == position) isListBottom = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QaHolder {
        val holder = QaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QaHolder(
            holder
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
