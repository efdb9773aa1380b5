/*
 * Shows a list of strings in a bottom sheet that opens fully expanded and has a close button.
 * ListModal owns the sheet and BottomSheetDialogAdapter owns the rows. Callers fill the adapter
 * with setItem and set itemClick before the rows are bound. The fragment attaches that adapter in
 * onViewCreated, and each bound row passes a tap on its text to RecyclerItemListener with the
 * row's string. itemSelect finds a string with getItemIndex and clicks that row once its view
 * exists.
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
 * The adapter is attached only once, in onViewCreated, so assigning a different adapter after that
 * never reaches the list.
 */
class ListModal(
    context: Context? = null,
    var adapter: BottomSheetDialogAdapter = BottomSheetDialogAdapter()
) : BottomSheetDialogFragment(), View.OnClickListener
{

    private val mContext = context

    private lateinit var binding: ModalListBinding

    override fun onClick(v: View?) {
        if(v == null) return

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
            // With the sheet expanded and hiding turned off, it cannot be dragged down out of
            // view.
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

    // binding is lateinit, so this throws if onCreateView has not run. The lookup is posted to run
    // 1 ms later, and a row that is not laid out yields no holder, so nothing is clicked.
    fun itemSelect(itemName: String) {

        binding.recyclerView.postDelayed({
            binding.recyclerView.findViewHolderForAdapterPosition(adapter.getItemIndex(itemName))?.apply {
                itemView.performClick()
            }
        }, 1)
    }

    class BottomSheetDialogAdapter() : RecyclerView.Adapter<BottomSheetDialogAdapter.Holder>(){

        var itemClick: RecyclerItemListener? = null
        private lateinit var mContext: Context
        private var itemList: MutableList<String> = mutableListOf()

        /**
         * It notifies only when something was removed.
         */
        fun clear() {
            if(itemList.size > 0) {
                itemList.clear()
                notifyDataSetChanged()
            }
        }

        /**
         * An empty list is ignored and the old rows stay. A non-empty list is kept by reference,
         * not copied, so the caller's later edits and clear() act on that same list.
         */
        fun setItem(items: MutableList<String>) {
            if(items.isNotEmpty()){
                itemList = items
                notifyDataSetChanged()
            }
        }

        /**
         * itemClick is read at bind time, so a listener set later reaches only rows bound
         * afterwards. When itemClick is null, the text view keeps whatever listener it already
         * had.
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
                    parent,
                    false
                )

            mContext = parent.context
            return Holder(binding)
        }

        override fun getItemCount(): Int {
            return itemList.size
        }

        //인자로 받은 name과 매칭 되는 문자열의 index를 반환
        fun getItemIndex(itemName: String): Int {
            for (i in itemList.indices) {
                val item = itemList[i]
                if(item == itemName) return i
            }
            return -1
        }


        // 뷰 홀더
        inner class Holder(val binding: BottomListItemBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.textView.setOnClickListener {
                    val pos = adapterPosition
                }
            }

            fun bind(item: String
            ) {
                binding.textView.text = item
            }
        }
    }

    interface RecyclerItemListener {
        fun onItemSelected(item: String)
    }

}
