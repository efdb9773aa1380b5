/*
 * Shows key/value pairs in an expanded bottom sheet, showing each pair's second value and
 * reporting the whole pair when a row's text is tapped. The adapter holds the pairs and converts
 * between keys and values with linear lookups. Callers fill it through setItem and set itemClick
 * before showing the sheet, and onViewCreated attaches it to the list.
 */
package kr.rensania.ui.register.modal

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BottomListItemBinding
import app.binding.ModalListBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kr.rensania.R

/**
 * The context argument is used only for the list's layout manager. The adapter should be
 * configured before the view is created, because it is attached there only once.
 */
class ListObjectModal(
    context: Context? = null,
    var adapter: BottomSheetDialogObjectAdapter = BottomSheetDialogObjectAdapter()
) : BottomSheetDialogFragment(), View.OnClickListener
{

    private val mContext = context

    private lateinit var binding: ModalListBinding

    override fun onClick(v: View?) {
        if(v == null) return

        // Only the close button is handled, and every other id is ignored.
        when(v.id) {
            R.id.close_btn -> dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system re-creates after a restart lacks what the sheet was opened with, so
        // it closes before building its views.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(
            requireContext(),
            theme
        ).apply {
            // The sheet opens fully expanded and cannot be dragged away.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalListBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeBtn.setOnClickListener(this)


        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter


    }

    class BottomSheetDialogObjectAdapter() : RecyclerView.Adapter<BottomSheetDialogObjectAdapter.Holder>(){

        var itemClick: RecyclerItemListener? = null
        private lateinit var mContext: Context
        private var itemList: MutableList<Pair<String,String>> = mutableListOf()

        /**
         * It notifies only when the list actually held pairs.
         */
        fun clear() {
            if(itemList.size > 0) {
                itemList.clear()
                notifyDataSetChanged()
            }
        }

        /**
         * It scans in order and returns the first pair's key, so [("k1","Apple"),("k2","Pear")]
         * with "Pear" gives "k2". It returns an empty string when nothing matches.
         */
        fun getKeyByValue(value: String): String{
            itemList.forEach {
                if(it.second == value) return it.first
            }
            return ""
        }
        /**
         * This is the mirror lookup on first, and again the earliest match wins.
         */
        fun getValueByKey(key: String): String{
            itemList.forEach {
                if(it.first == key) return it.second
            }
            return ""
        }
        /**
         * An empty list leaves the current pairs in place. Otherwise the caller's list object
         * itself becomes the backing list.
         */
        fun setItem(items: MutableList<Pair<String,String>>) {
            if(items.isNotEmpty()){
                itemList = items
                notifyDataSetChanged()
            }
        }

        /**
         * The listener is taken when the row is bound, and it sends the pair at the position
         * captured here, not just the text on screen.
         */
        override fun onBindViewHolder(holder: Holder, position: Int): Unit =
            holder.bind(itemList[position]).run {
                // 외부 리스너가 설정된 경우에만 실행
                itemClick?.let { listener ->
                    holder.binding.textView.setOnClickListener {
                        listener.onItemSelected(itemList[position])
                    }
                }
            }

        override fun onCreateViewHolder( parent: ViewGroup, viewType: Int
        ): Holder {
            val binding =
                BottomListItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

            mContext = parent.context
            return Holder(binding)
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        // 뷰 홀더
        inner class Holder(val binding: BottomListItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.textView.setOnClickListener {
                    val pos = adapterPosition
                }
            }

            /**
             * Only second is displayed, so two pairs with the same second look identical.
             */
            fun bind(item: Pair<String,String>) {
                binding.textView.text = item.second
            }
        }
    }

    interface RecyclerItemListener {
        fun onItemSelected(item: Pair<String,String>)
    }

}
