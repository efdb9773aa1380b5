/*
 * Keeps an appendable list of point payment records for a RecyclerView and binds each one to a
 * PointPageViewHolder. All rows share one listener, which passes a tapped record to
 * PointPageViewModel.selectPointChange. isListBottom becomes true once the last row is bound and
 * is reset whenever addList or clear runs.
 */
package kr.rensania.ui.point_page.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemProfitBinding
import kr.rensania.data.dto.account.PointPaymentsResponse
import kr.rensania.ui.point_page.PointPageViewModel

class PointPageAdapter constructor(
    private val pointPageViewModel: PointPageViewModel,
    private val context: Context,
): RecyclerView.Adapter<PointPageViewHolder>() {

    private var list: ArrayList<PointPaymentsResponse> = arrayListOf()
    var isListBottom = false

    /**
     * Created once per adapter and handed to every holder in bind, so a tap on any row reaches the
     * same view model.
     */
    private val onItemClickListener: RecyclerPointPageListener = object: RecyclerPointPageListener {
        override fun onItemSelected(item: PointPaymentsResponse) {
            pointPageViewModel.selectPointChange(item)
        }
    }

    fun addList(items: java.util.ArrayList<PointPaymentsResponse>) {

        for(item in items) {
            list.add(item)
        }

        isListBottom = false

        notifyDataSetChanged()

    }

    fun clear() {

        if(list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }

        isListBottom = false

    }

    override fun onBindViewHolder(holder: PointPageViewHolder, position: Int) {
        holder.bind(list[position], onItemClickListener)

        // With 3 items, binding position 2 sets the flag; after addList of 10 more it stays false
        // until position 12 is bound.
        if((list.size - 1) == position) {
            this.isListBottom = true
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointPageViewHolder {
        val binding = ItemProfitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointPageViewHolder(binding, context)
    }

    override fun getItemCount(): Int = list.size

}
