/*
 * Lists the replies of one Q&A entry in a RecyclerView. addList appends and clear empties, and
 * each then asks for a full redraw. The adapter keeps the parent's Context from view creation and
 * passes it, together with one fixed click listener, to every holder, which builds its attachment
 * links from that Context.
 */
package kr.rensania.ui.qa.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.QaDetailCommentItemBinding
import kr.rensania.data.dto.qa.QaReplyResponse
import kr.rensania.ui.qa.QaDetailViewModel

class QaDetailCommentAdapter(private val viewModel: QaDetailViewModel) :
    RecyclerView.Adapter<QaDetailCommentHolder>() {
    /**
     * Set in onCreateViewHolder, which always runs before any bind, so onBindViewHolder can read
     * it; reading it before that would throw.
     */
    private lateinit var mContext: Context
    private var list: ArrayList<QaReplyResponse> = ArrayList()
    private val onItemClickListener: RecyclerQaDetailCommentListener =
        object : RecyclerQaDetailCommentListener {
            override fun onItemSelected(fileId: Long) {

            }
        }

    // 전달받은 데이터를 목록에 추가해주는 함수.
    fun addList(items: List<QaReplyResponse>) {
        for (e in items) list.add(e)
        notifyDataSetChanged()
    }

    // 이전 목록들을 모두 지워주는 함수.
    fun clear() {
        // Skips the redraw when nothing was held.
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: QaDetailCommentHolder, position: Int) {
        val noticeNode = list[position]
        holder.bind(noticeNode, onItemClickListener, mContext)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QaDetailCommentHolder {
        val holder = QaDetailCommentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mContext = parent.context
        return QaDetailCommentHolder(holder)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
