/*
 * Fills one inspection card from a MyWorkListResponse: a target label and icon, a row of platform
 * icons with spacing, the title, description and work count, a trial-state badge, an expiry
 * overlay and a reject line with bold digits. The badge and overlay wording depend on the holder's
 * inspectionType: TUTORIAL gets one set of strings and any other value gets the other set. A tap
 * on the card sends the bound item to the listener. Views that only some items show are reset
 * before each bind, because RecyclerView reuses holders for other positions.
 */
package kr.rensania.ui.work_page.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.MyInspectionItemBinding
import app.ui.UiUtils
import app.ui.hide
import app.ui.show
import kr.rensania.R
import kr.rensania.data.dto.work.MyWorkListResponse
import kr.rensania.data.dto.work.WorkProjectInspectionType
import kr.rensania.data.dto.work.WorkProjectLastTrial
import kr.rensania.data.dto.work.WorkProjectPlatforms
import kr.rensania.data.dto.work.WorkProjectProgress

class MyInspectionListViewHolder(
    private val itemBinding: MyInspectionItemBinding,
    private val context: Context,
    private val inspectionType: String,
) : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(
        item: MyWorkListResponse,
        recyclerListener: RecyclerMyInspectionListListener,
        position: Int,
        isSelected: Boolean
    ) {
        // The click closure captures this bind's item, so a reused holder reports the item it
        // currently shows and not an earlier one.
        itemView.setOnClickListener {
            recyclerListener.onItemSelected(item)
        }

        item.inspectionTarget?.let {
            // Only the exact value "WORK" takes the first style, and any other non-null target
            // takes the second. A null target skips this block entirely.
            if (it == "WORK") {
                itemBinding.insTargetTv.text = "작업자"
                itemBinding.insTargetTv.setTextColor(Color.parseColor("#5C9AFF"))
                itemBinding.insTargetIv.setImageDrawable(context.getDrawable(R.drawable.ic_list_type_work))
            } else {
                itemBinding.insTargetTv.text = "검수자"
                itemBinding.insTargetTv.setTextColor(Color.parseColor("#00BEDB"))
                itemBinding.insTargetIv.setImageDrawable(context.getDrawable(R.drawable.ic_list_type_check))
            }
        }


        // The three platform icons are hidden first because a reused holder may still show icons
        // from its previous item. Below, only the platforms this item lists are shown again.
        if (itemBinding.androidIv.visibility == View.VISIBLE) {
            hide(itemBinding.androidIv)
        }
        if (itemBinding.appleIv.visibility == View.VISIBLE) {
            hide(itemBinding.appleIv)
        }
        if (itemBinding.pcIv.visibility == View.VISIBLE) {
            hide(itemBinding.pcIv)
        }

        item.availablePlatforms?.let {
            if (it.contains(WorkProjectPlatforms.ANDROID.name)) {
                show(itemBinding.androidIv)
            }
            if (it.contains(WorkProjectPlatforms.IOS.name)) {
                // New LayoutParams are built on every bind, so the margin never carries over from
                // an earlier item. The icons sit in a LinearLayout in the order Android, iOS, PC.
                var iosParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The gap is added only when an icon sits to its left. For example, with IOS and
                // PC but no ANDROID, the Apple icon gets 0 dp and the PC icon gets 8 dp.
                if (it.contains(WorkProjectPlatforms.ANDROID.name)) {
                    iosParams.leftMargin = UiUtils.dpToPx(context, 8f)
                } else {
                    iosParams.leftMargin = UiUtils.dpToPx(context, 0f)
                }
                itemBinding.appleIv.layoutParams = iosParams
                show(itemBinding.appleIv)
            }
            if (it.contains(WorkProjectPlatforms.PC.name)) {
                var pcParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The PC icon gets the 8 dp gap if either of the two icons before it is present.
                if (it.contains(WorkProjectPlatforms.ANDROID.name) || it.contains(
                        WorkProjectPlatforms.IOS.name
                    )
                ) {
                    pcParams.leftMargin = UiUtils.dpToPx(context, 8f)
                } else {
                    pcParams.leftMargin = UiUtils.dpToPx(context, 0f)
                }
                itemBinding.pcIv.layoutParams = pcParams
                show(itemBinding.pcIv)
            }
        }

        itemBinding.titleTv.text = item.projectName
        itemBinding.desTv.text = item.projectDesc
        itemBinding.progressTv.text = item.workCount.toString()

        // A null or empty state hides the badge entirely.
        if (item.lastTrialState.isNullOrEmpty()) {
            hide(itemBinding.projectInspectionMcv)

        } else {
            show(itemBinding.projectInspectionMcv)
            if (item.lastTrialState == WorkProjectLastTrial.ING.name) {
                itemBinding.projectInspectionMcv.setCardBackgroundColor(
                    Color.parseColor("#E0FBFF")
                )
                itemBinding.projectInspectionTv.setTextColor(Color.parseColor("#00BEDB"))
                // Each state has two labels, chosen by whether this list is in tutorial mode.
                if (inspectionType == WorkProjectInspectionType.TUTORIAL.name) {
                    itemBinding.projectInspectionTv.text = "학습 중"
                } else {
                    itemBinding.projectInspectionTv.text = "응시 중"
                }
            }
            else if (item.lastTrialState == WorkProjectLastTrial.SUBMIT.name) {
                // SUBMIT and the REPORT branch below use the same colours and the same finished
                // labels, so the card looks the same in both states.
                itemBinding.projectInspectionMcv.setCardBackgroundColor(
                    Color.parseColor("#E7F0FF")
                )
                itemBinding.projectInspectionTv.setTextColor(Color.parseColor("#2E7DFF"))
                if (inspectionType == WorkProjectInspectionType.TUTORIAL.name) {
                    itemBinding.projectInspectionTv.text = "학습 완료"
                } else {
                    itemBinding.projectInspectionTv.text = "응시 완료"
                }
            }
            else if (item.lastTrialState == WorkProjectLastTrial.REPORT.name) {
                itemBinding.projectInspectionMcv.setCardBackgroundColor(
                    Color.parseColor("#E7F0FF")
                )
                itemBinding.projectInspectionTv.setTextColor(Color.parseColor("#2E7DFF"))
                if (inspectionType == WorkProjectInspectionType.TUTORIAL.name) {
                    itemBinding.projectInspectionTv.text = "학습 완료"
                } else {
                    itemBinding.projectInspectionTv.text = "응시 완료"
                }
            }
        }

        // The overlay is hidden by default so that a reused card is not left dimmed, and it is
        // shown again only for ENDED projects.
        hide(itemBinding.dimTv)
        if (item.projectProgress == WorkProjectProgress.ENDED.name) {
            if (inspectionType == WorkProjectInspectionType.TUTORIAL.name) {
                itemBinding.dimTv.text = context.getString(R.string.work_card_tutorial_expired)
            } else {
                itemBinding.dimTv.text = context.getString(R.string.work_card_exam_expired)
            }
            show(itemBinding.dimTv)
            // This writes to the data object itself, not only to the view, so the flag stays on
            // the item after binding.
            item.isdim = true
        }

        // A zero or negative count hides the reject line.
        if (item.checkRejectCount > 0) {
            show(itemBinding.rejectTv)

            val fullText = context.getString(R.string.work_count_reject)
            // The count fills the format placeholder in the string resource. For example, a count
            // of 12 puts "12" into the text.
            val formattedText = String.format(fullText, item.checkRejectCount)

            val regex = Regex("\\d+")  // \\d+ 는 하나 이상의 숫자에 매치됩니다.
            val spannable = SpannableString(formattedText)
            // Every run of digits in the formatted text is made bold, so any digits that are part
            // of the resource string itself are bolded as well as the count.
            regex.findAll(formattedText).forEach { matchResult ->
                val startIndex = matchResult.range.first
                val endIndex = matchResult.range.last + 1  // endIndex는 exclusive여야 하므로 1을 더함
                spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            itemBinding.rejectTv.text = spannable
        } else {
            hide(itemBinding.rejectTv)
        }
    }
}
