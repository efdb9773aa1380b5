/*
 * Fills one inspection-project card from a WorkProjectResponse, deciding for each optional view
 * whether it shows and what it says. Holders are recycled, so most optional views are hidden or
 * reset before the item decides to show them, which stops state from an earlier row lingering.
 * Later checks override earlier ones: the zero-type label is shown by one rule, then hidden again
 * by assignment or by a visible trial-state card. Tutorial or exam wording comes from the
 * inspectionType string given to the holder, and taps go to the listener with the bound item.
 */
package kr.rensania.ui.work_list.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMainInspectionBinding
import app.ui.UiUtils
import app.ui.hide
import app.ui.show
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.work.WorkProjectInspectionType
import kr.rensania.data.dto.work.WorkProjectLastTrial
import kr.rensania.data.dto.work.WorkProjectPlatforms
import kr.rensania.data.dto.work.WorkProjectProgress
import kr.rensania.data.dto.work.WorkProjectResponse

class MainInspectionProjectListViewHolder(
    private val itemBinding: ItemMainInspectionBinding,
    private val context: Context,
    private val inspectionType : String
) :
    RecyclerView.ViewHolder(itemBinding.root) {
    /**
     * isInProgress only affects the agreement badge and the zero-type rule; everything else
     * depends on the item and inspectionType.
     */
    fun bind(
        item: WorkProjectResponse, recyclerListener: RecyclerMainInspectionProjectListListener, position: Int,isInProgress: Boolean
    ) {
        // The listener is replaced on every bind, so a recycled card reports its current item and
        // not one it showed before.
        itemView.setOnClickListener {
            recyclerListener.onItemSelected(item)
        }

        // A null target leaves the label and icon as they were; any non-null value other than WORK
        // takes the second style.
        if (item.inspectionTarget != null) {
            when(item.inspectionTarget){
                "WORK"->{
                    itemBinding.insTargetTv.setText("작업자")
                    itemBinding.insTargetTv.setTextColor(Color.parseColor("#5C9AFF"))
                    itemBinding.insTargetIv.setImageDrawable(context.getDrawable(R.drawable.ic_list_type_work))
                }
                else->{
                    itemBinding.insTargetTv.setText("검수자")
                    itemBinding.insTargetTv.setTextColor(Color.parseColor("#00BEDB"))
                    itemBinding.insTargetIv.setImageDrawable(context.getDrawable(R.drawable.ic_list_type_check))
                }
            }
        }

        //상품 지원 플랫폼
        if(View.VISIBLE == itemBinding.androidIv.visibility){
            // All three platform icons are cleared first so that only the platforms of this item
            // end up visible.
            hide(itemBinding.androidIv)
        }

        if(View.VISIBLE == itemBinding.appleIv.visibility){
            hide(itemBinding.appleIv)
        }

        if(View.VISIBLE == itemBinding.pcIv.visibility){
            hide(itemBinding.pcIv)
        }

        if(item.availablePlatforms != null) {

            if(item.availablePlatforms!!.contains(WorkProjectPlatforms.ANDROID.name)){
                show(itemBinding.androidIv)
            }

            if(item.availablePlatforms!!.contains(WorkProjectPlatforms.IOS.name)){

                // The iOS icon gets an 8dp left gap only when the Android icon comes before it;
                // otherwise the margin is 0dp, so the first visible icon sits flush.
                val layoutParams = LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                if(item.availablePlatforms!!.contains(WorkProjectPlatforms.ANDROID.name)){
                    layoutParams.leftMargin = UiUtils.dpToPx(context,8f).toInt()
                }else{
                    layoutParams.leftMargin = UiUtils.dpToPx(context,0f).toInt()
                }
                itemBinding.appleIv.layoutParams = layoutParams

                show(itemBinding.appleIv)
            }

            if(item.availablePlatforms!!.contains(WorkProjectPlatforms.PC.name)){
                val layoutParams = LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

                // PC sits flush only when it is the sole icon; with ANDROID and PC, for example,
                // the PC icon gets an 8dp gap.
                if(!item.availablePlatforms!!.contains(WorkProjectPlatforms.ANDROID.name) && !item.availablePlatforms!!.contains(
                        WorkProjectPlatforms.IOS.name)){
                    layoutParams.leftMargin = UiUtils.dpToPx(context,0f).toInt()
                }else{
                    layoutParams.leftMargin = UiUtils.dpToPx(context,8f).toInt()
                }

                itemBinding.pcIv.layoutParams = layoutParams

                show(itemBinding.pcIv)
            }
        }

        itemBinding.titleTv.setText(item.projectName)
        itemBinding.desTv.setText(item.projectDesc)



        // The reward is passed through UiUtils.formatNumber as a string and suffixed with P.
        itemBinding.pointTv.setText(UiUtils.formatNumber(item.inspectionRewardPoint.toString()) + "P")



        // The explanatory line under the points appears only for a positive reward, and a zero
        // reward hides it; its text depends on tutorial versus exam type.
        if (item.inspectionRewardPoint > 0)
        {
            show(itemBinding.pointContentTv)
            if(inspectionType == WorkProjectInspectionType.TUTORIAL.name)
            {
                itemBinding.pointContentTv.setText(context.getString(R.string.work_complete_tutorial))
            }
            else
            {
                itemBinding.pointContentTv.setText(context.getString(R.string.work_complete_exam))
            }
        }
        else
        {
            hide(itemBinding.pointContentTv)
        }


        // A null label and an empty label are treated alike and both hide the project type view.
        if (item.workStyleLabel != null && item.workStyleLabel!!.isNotEmpty()) {
            itemBinding.projectTypeTv.setText(item.workStyleLabel)
            show(itemBinding.projectTypeTv)
        } else {
            hide(itemBinding.projectTypeTv)
        }

        itemBinding.progressTv.setText(item.workCount.toString())

        // The agreement badge shows only outside the in-progress list and only for projects that
        // use an agreement.
        if (!isInProgress && item.useAgreement) {
            show(itemBinding.projectAgreeTv)
        } else {
            hide(itemBinding.projectAgreeTv)
        }

        // A null or empty trial state hides the status card; a non-empty state other than ING,
        // SUBMIT or REPORT shows the card without restyling it.
        if (item.lastTrialState == null || item.lastTrialState!!.length == 0) {
            hide(itemBinding.projectInspectionMcv)
        } else {
            show(itemBinding.projectInspectionMcv)
            if (item.lastTrialState == WorkProjectLastTrial.ING.name) {
                itemBinding.projectInspectionMcv.setCardBackgroundColor(Color.parseColor("#E0FBFF"))
                itemBinding.projectInspectionTv.setTextColor(Color.parseColor("#00BEDB"))
                if(inspectionType == WorkProjectInspectionType.TUTORIAL.name)
                {
                    itemBinding.projectInspectionTv.setText(context.getString(R.string.work_card_tutorial_going))
                }
                else
                {
                    itemBinding.projectInspectionTv.setText(context.getString(R.string.work_card_exam_going))
                }
            } else if (item.lastTrialState == WorkProjectLastTrial.SUBMIT.name) {
                itemBinding.projectInspectionMcv.setCardBackgroundColor(Color.parseColor("#E7F0FF"))
                itemBinding.projectInspectionTv.setTextColor(Color.parseColor("#2E7DFF"))
                if(inspectionType == WorkProjectInspectionType.TUTORIAL.name)
                {
                    itemBinding.projectInspectionTv.setText(context.getString(R.string.work_card_tutorial_complete))
                }
                else
                {
                    itemBinding.projectInspectionTv.setText(context.getString(R.string.work_card_exam_complete))
                }

            } else if (item.lastTrialState == WorkProjectLastTrial.REPORT.name) {
                itemBinding.projectInspectionMcv.setCardBackgroundColor(Color.parseColor("#E7F0FF"))

                itemBinding.projectInspectionTv.setTextColor(Color.parseColor("#2E7DFF"))
                if(inspectionType == WorkProjectInspectionType.TUTORIAL.name)
                {
                    itemBinding.projectInspectionTv.setText(context.getString(R.string.work_card_tutorial_complete))
                }
                else
                {
                    itemBinding.projectInspectionTv.setText(context.getString(R.string.work_card_exam_complete))
                }
            }
        }

        // && binds tighter than ||, so the zero-type label shows either when the item has no
        // label, is in the in-progress list and uses no agreement, or whenever the service type is
        // SAAS. Showing it also hides the project type view.
        if ((item.workStyleLabel == null || item.workStyleLabel!!.isEmpty()) && isInProgress && !item.useAgreement || RensaNiaApplication.getServiceType() == "SAAS") {
            show(itemBinding.zeroTypeTv)
            hide(itemBinding.projectTypeTv)
        } else {
            hide(itemBinding.zeroTypeTv)
        }

        // Assignment overrides the rule above and hides the zero-type label.
        if(item.isAssigned)
        {
            hide(itemBinding.zeroTypeTv)
        }

        // This runs after the trial-state step, so a visible status card always wins over the
        // zero-type label.
        if (itemBinding.projectInspectionMcv.visibility == View.VISIBLE) {
            hide(itemBinding.zeroTypeTv)
        }

        var isEnd = false

        // The dim overlay is reset on every bind. It shows only for a matching project that has
        // ENDED and cannot be assigned; RUNNING, CHECK_ONLY, other states and non-matching items
        // stay undimmed.
        hide(itemBinding.dimTv)
        if (item.isMatching) {
            if (item.projectProgress == WorkProjectProgress.RUNNING.name || item.projectProgress == WorkProjectProgress.CHECK_ONLY.name) {
                isEnd = false
            } else if (item.projectProgress == WorkProjectProgress.ENDED.name) {
                if (!item.canAssign) {
                    isEnd = true
                    if(inspectionType == WorkProjectInspectionType.TUTORIAL.name)
                    {
                        itemBinding.dimTv.setText(context.getString(R.string.work_card_tutorial_expired))
                    }
                    else
                    {
                        itemBinding.dimTv.setText(context.getString(R.string.work_card_exam_expired))
                    }

                }

            }
            if (isEnd) {
                show(itemBinding.dimTv)
                // This mutates the response object itself, so the flag outlives this bind and
                // nothing here clears it.
                item.isdim = true
            }

        }


        // The reject count is placed into the format string, and every run of digits in the result
        // is bolded: a count of 12 bolds both digits, along with any other digits the string
        // holds.
        if(item.checkRejectCount > 0){

            show(itemBinding.rejectTv)
            val textFormat = context!!.getString(R.string.work_count_reject)
            val itemText = String.format(textFormat,item.checkRejectCount)

            val whiteSpannable = SpannableString(itemText)

            // 숫자 부분만 Span 적용
            val regex = "\\d+".toRegex()

            // range.last is inclusive while setSpan takes an exclusive end, hence the plus one.
            regex.findAll(itemText).forEach { matchResult ->
                val start = matchResult.range.first
                val end = matchResult.range.last + 1
                whiteSpannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            itemBinding.rejectTv.setText(whiteSpannable)
        }else{
            hide(itemBinding.rejectTv)
        }

    }
}
