/*
 * Fills one Q&A list row and sends the item's qnaId to the listener when the row is tapped.
 */
package kr.rensania.ui.qa.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.binding.QaItemBinding
import app.ui.hide
import app.ui.show
import kr.rensania.data.dto.qa.QaMyResponse

class QaHolder(private val binding: QaItemBinding) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(item: QaMyResponse, recyclerQaListener: RecyclerQaListener) {
        binding.typeTV.text = item.categoryName
        // Keeps only the text before the first space; a value with no space is shown whole.
        binding.dateTV.text = item.regDate.split(" ")[0]
        binding.titleTV.text = item.title
        binding.statusTV.text = item.status

        if(item.existAttachedFile) binding.fileIV.show()
        else binding.fileIV.hide()

        // Count and icon are shown or hidden together, and both branches set them because a
        // recycled view keeps the previous item's visibility.
        if(item.replyCount > 0){
            binding.commentIV.show()
            binding.commentTV.show()
            binding.commentTV.text = item.replyCount.toString()
        }else{
            binding.commentIV.hide()
            binding.commentTV.hide()
        }

        binding.layout.setOnClickListener {
            recyclerQaListener.onItemSelected(item.qnaId)
        }
    }
}
