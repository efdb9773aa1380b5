/*
 * Shows the duplicate accounts as rows, each with a radio button, and tracks one selected row
 * index. When a radio is checked, the listener reads the row index from the button's tag, stores
 * it and passes that account's login id to the view model's selectId. getSumPoint then totals the
 * points of the other rows.
 */
package kr.rensania.ui.integration.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.AccountIntegrationItemBinding
import kr.rensania.data.dto.integration.DuplicateAccountResponse
import kr.rensania.ui.integration.AccountIntegrationViewModel

class IntegrationAdapter(private val viewModel: AccountIntegrationViewModel):
        RecyclerView.Adapter<IntegrationHolder>() {

    private var list = ArrayList<DuplicateAccountResponse>()

    /**
     * A value of -1 means no row is chosen, and then getSumPoint adds every row: with points 10,
     * 20 and 30 the total is 60, while selecting row 1 gives 40.
     */
    private var selectedPosition = -1

    private var checkedListener = CompoundButton.OnCheckedChangeListener { compoundButton, check ->
        if (check) {
            val pos = compoundButton.tag as Int
            selectedPosition = pos
            val list = list[pos]
            viewModel.selectId(list.loginId)
        }
    }

    /**
     * New items are appended after the existing rows, which stay unless clear runs first.
     */
    fun addList(items: List<DuplicateAccountResponse>) {
        for (value in items) {
            list.add(value)
        }
        notifyDataSetChanged()
    }


    fun clear() {
        if (list.size > 0) {
            list.clear()
            notifyDataSetChanged()
        }

    }

    // Sum of the points of every account except the selected one
    fun getSumPoint(): Int {
        var returnValue = 0
        var index = 0
        for (value in list) {
            index++
            if (index - 1 != selectedPosition) {
                returnValue += value.havingPoint
            }
        }

        return returnValue
    }

    override fun onBindViewHolder(holder: IntegrationHolder, position: Int) {
        val data = list[position]

        holder.bindings.contentChoiceIdTv.text = data.loginId
        holder.bindings.pointTv.text = data.havingPoint.toString()
        holder.bindings.badgeTv.text = data.badgeCount.toString()

        holder.bindings.radioBtn.tag = holder.adapterPosition
        // The listener is detached before isChecked is set, so rebinding a recycled row does not
        // trigger a selection.
        holder.bindings.radioBtn.setOnCheckedChangeListener(null)
        holder.bindings.radioBtn.isChecked = holder.adapterPosition == selectedPosition
        holder.bindings.radioBtn.setOnCheckedChangeListener(checkedListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntegrationHolder {
        val binding = AccountIntegrationItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        return IntegrationHolder(binding)
    }

    override fun getItemCount(): Int = list.size
}
