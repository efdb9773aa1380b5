/*
 * Fills one reply row with the author, the date and the HTML body rendered as styled text. It adds
 * one underlined text link per attached file, and a tap on a link reports that file's id to the
 * listener. The attachment area is hidden when the reply has no files.
 */
package kr.rensania.ui.qa.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.Html
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.QaDetailCommentItemBinding
import app.ui.hide
import app.ui.show
import kr.rensania.data.dto.qa.QaReplyResponse

class QaDetailCommentHolder(private val binding: QaDetailCommentItemBinding) : RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(item: QaReplyResponse, recyclerQaDetailCommentListener: RecyclerQaDetailCommentListener, context:Context) {
        binding.userText.text = item.regMemberNickName
        binding.dateText.text = item.regDate
        binding.contentText.text = Html.fromHtml(item.replyContent, Html.FROM_HTML_MODE_LEGACY)
        if(item.attachedFileList.size == 0) binding.attachLayout.hide()
        else{
            binding.attachLayout.show()
            // Holders are reused, so links from a row bound earlier are dropped before new ones
            // are added; without this, files would pile up across rebinds.
            binding.attachFileLayout.removeAllViews()
            for(e in item.attachedFileList) {
                val textView = TextView(context)
                textView.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                textView.text = e.originFileName
                textView.textSize = 15f
                textView.setTextColor(Color.parseColor("#202D39"))
                // Assigning paintFlags this way replaces any other paint flags with the underline
                // alone.
                textView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                textView.setOnClickListener {
                    recyclerQaDetailCommentListener.onItemSelected(e.fileId)
                }
                binding.attachFileLayout.addView(textView)
            }
        }
    }
}
