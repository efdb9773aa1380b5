/*
 * Fills one payment row from a PointPaymentsResponse: request date, status label and color,
 * amount, and an expandable lower section with bank details, the amount after tax and a
 * status-dependent date. Each date is parsed with the input pattern and shown with the output
 * pattern. A tap on the top area flips the record's isExpanded flag and passes the record to the
 * listener; the views themselves change only when the row is bound again.
 */
package kr.rensania.ui.point_page.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemProfitBinding
import app.ui.UiUtils
import app.ui.hide
import app.ui.show
import java.text.DecimalFormat
import kr.rensania.R
import kr.rensania.data.dto.account.PointPaymentsResponse

class PointPageViewHolder(
    private val itemBinding: ItemProfitBinding,
    private val context: Context,
): RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: PointPaymentsResponse, recyclerPointPageListener: RecyclerPointPageListener) {

        val date = UiUtils.inputDateFormat().parse(item.requestDateTime)
        itemBinding.dateTv.text = UiUtils.outputDateFormat().format(date)

        // COMPLETE status is checked before isCancel, so a completed record that is also cancelled
        // still shows the complete label and color; a null status falls through to the cancel
        // check.
        itemBinding.typeTv.text = getTypeName(item.status, item.isCancel)
        itemBinding.typeTv.setTextColor(Color.parseColor(getTypeColor(item.status, item.isCancel)))

        // The amount is grouped by thousands, e.g. 12345 becomes 12,345, then inserted into the
        // common_unit format string.
        itemBinding.pointTv.text = String.format(context.getString(R.string.common_unit), DecimalFormat("#,###").format(item.point))

        // 펼침 화면
        itemBinding.requestDateValueTv.text = UiUtils.outputDateFormat().format(UiUtils.inputDateFormat().parse(item.requestDateTime))
        itemBinding.bankValueTv.text = "${item.bankName} ${item.bankAccount}"
        // Shows point minus tax; with point 10000 and tax 330 this prints 9,670.
        itemBinding.lastPointValueTv.text = String.format(context.getString(R.string.common_unit), DecimalFormat("#,###").format(item.point - item.tax))

        // Each visibility and icon is set in both branches because holders are reused and would
        // otherwise keep the previous row's state.
        itemBinding.bottomCl.visibility = if(item.isExpanded == true) View.VISIBLE else View.GONE

        when(item.isExpanded) {
            true -> {
                itemBinding.topLine.show()
                itemBinding.icon.setImageResource(R.drawable.ic_baseline_arrow_drop_down_24)
            }
            false  -> {
                itemBinding.topLine.hide()
                itemBinding.icon.setImageResource(R.drawable.ic_baseline_arrow_right_24)
            }
        }

        itemBinding.topCl.setOnClickListener {
            // Any value other than true, including null, becomes true; true becomes false.
            item.isExpanded = item.isExpanded != true
            recyclerPointPageListener.onItemSelected(item)
        }

        when(item.isCancel) {
            true -> {
                itemBinding.typeDateTv.text = context.getString(R.string.point_cancel_date)
                itemBinding.requestTypeDateValueTv.text = UiUtils.outputDateFormat().format(UiUtils.inputDateFormat().parse(item.cancelDateTime))
                itemBinding.row6.hide()
                itemBinding.cancelValueTv.text = item.cancelDesc
            }
            false -> {
                itemBinding.row6.show()
                // Cleared because a reused holder may still show a cancelled record's reason.
                itemBinding.cancelValueTv.text = ""
                // STANDBY pairs the expected-deposit label with transferDateTime; any other status
                // uses the deposit-date label with completeDateTime.
                when(item.status == "STANDBY") {
                    true -> {
                        itemBinding.typeDateTv.text = context.getString(R.string.point_deposit_expected)
                        itemBinding.requestTypeDateValueTv.text = UiUtils.outputDateFormat().format(UiUtils.inputDateFormat().parse(item.transferDateTime))
                    }
                    false -> {
                        itemBinding.typeDateTv.text = context.getString(R.string.point_deposit_date)
                        itemBinding.requestTypeDateValueTv.text = UiUtils.outputDateFormat().format(UiUtils.inputDateFormat().parse(item.completeDateTime))
                    }
                }
            }
        }

    }

    /**
     * Returns a hex color string for Color.parseColor, using the same precedence as getTypeName.
     */
    @SuppressLint("ResourceType")
    private fun getTypeColor(status: String?, cancel: Boolean): String {
        return when(status) {
            "COMPLETE" -> "#2E7DFF"
            else -> {
                when(cancel) {
                    true -> "#F65555"
                    else -> "#273645"
                }
            }
        }
    }

    private fun getTypeName(status: String?, cancel: Boolean): String {

        return when(status) {
            "COMPLETE" -> context.getString(R.string.point_payment_complete)
            else -> {
                when(cancel) {
                    true -> context.getString(R.string.point_payment_cancel)
                    else -> context.getString(R.string.point_payment_request)
                }
            }
        }

    }

}
