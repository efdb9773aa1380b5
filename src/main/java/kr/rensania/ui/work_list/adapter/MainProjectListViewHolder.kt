/*
 * Binds one work-project row from a WorkProjectResponse. It wires taps on the row and on the star
 * to a RecyclerMainProjectListListener, shows platform icons with spacing, and sets the star,
 * texts, badges, a dim overlay and a bolded reject count. The holder also writes back to the item:
 * isChecked, bookmarkId and isdim are changed here, so that state carries over when the row is
 * bound again. A recycled holder still shows the previous item's views, so each optional view is
 * explicitly shown or hidden on every bind.
 */
package kr.rensania.ui.work_list.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.WorkListItemBinding
import app.ui.UiUtils
import app.ui.hide
import app.ui.show
import com.bumptech.glide.Glide
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.work.WorkProjectPlatforms
import kr.rensania.data.dto.work.WorkProjectProgress
import kr.rensania.data.dto.work.WorkProjectResponse

class MainProjectListViewHolder(private val itemBinding: WorkListItemBinding,
                                private val context: Context)
    : RecyclerView.ViewHolder(itemBinding.root) {

    fun bind(item: WorkProjectResponse, recyclerListener: RecyclerMainProjectListListener,
             position: Int, isInspection: Boolean) {

        itemView.setOnClickListener {
            recyclerListener.onItemSelected(item)
        }

        itemBinding.bookmarkCv.setOnClickListener {
            // Each tap flips the item's isChecked, and the branch below acts on the new value.
            val changeCheckState = item.isChecked.not()
            item.isChecked = changeCheckState

            //즐겨찾기 등록/삭제에 따라 별 아이콘 변경
            when (changeCheckState) {
                true -> {
                    Glide.with(context).load(R.drawable.icon_star_active).into(itemBinding.bookmarkIv)
                    // Adding a bookmark sends the projectId. bookmarkId is then set to -1 as a
                    // pending marker until the real id is stored on the item.
                    recyclerListener.onBookmarkSelected(item.projectId, item.projectName, position, changeCheckState)
                    item.bookmarkId = -1
                }
                false -> {
                    // There are three cases when removing. With -1 pending, isChecked is put back
                    // to true and the listener is not called. With a real id, the star is cleared
                    // and that bookmarkId, not the projectId, is sent. With null, isChecked just
                    // stays false, with no icon change and no callback.
                    if(item.bookmarkId == -1L) {
                        // Still waiting for the real bookmark id, so keep the bookmark as it is.
                        item.isChecked = true
                    } else if(item.bookmarkId != null) {
                        Glide.with(context).load(R.drawable.icon_star).into(itemBinding.bookmarkIv)
                        recyclerListener.onBookmarkSelected(item.bookmarkId !!, item.projectName, position, changeCheckState)
                        item.bookmarkId = null
                    }
                }
            }

        }

        // The icons may still be visible from an earlier item in this recycled view, so all three
        // are hidden before the platform list shows them again.
        when (itemBinding.androidIv.visibility == View.VISIBLE) {
            true -> hide(itemBinding.androidIv)
            else -> {}
        }

        when (itemBinding.appleIv.visibility == View.VISIBLE) {
            true -> hide(itemBinding.appleIv)
            else -> {}
        }

        when (itemBinding.pcIv.visibility == View.VISIBLE) {
            true -> hide(itemBinding.pcIv)
            else -> {}
        }

        if(item.availablePlatforms != null) {
            if (item.availablePlatforms.contains(WorkProjectPlatforms.ANDROID.name)) {
                show(itemBinding.androidIv)
            }

            if (item.availablePlatforms.contains(WorkProjectPlatforms.IOS.name)) {
                val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)

                // The iOS icon gets an 8dp left gap only when an Android icon comes before it. For
                // platforms [IOS, PC], iOS gets 0dp and PC gets 8dp.
                when (item.availablePlatforms.contains(WorkProjectPlatforms.ANDROID.name)) {
                    true -> {
                        //margin 값은 px 단위이므로 dpToPx로 변환
                        params.leftMargin = UiUtils.dpToPx(context, 8.0.toFloat())
                    }
                    false -> {
                        params.leftMargin = UiUtils.dpToPx(context, 0.0.toFloat())
                    }
                }

                itemBinding.appleIv.layoutParams = params
                show(itemBinding.appleIv)
            }

            if (item.availablePlatforms.contains(WorkProjectPlatforms.PC.name)) {
                val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT)

                // PC is placed last, so it gets the 8dp gap if either Android or iOS is present.
                when (item.availablePlatforms.contains(WorkProjectPlatforms.ANDROID.name) ||
                        item.availablePlatforms.contains(WorkProjectPlatforms.IOS.name)) {
                    true -> {
                        params.leftMargin = UiUtils.dpToPx(context, 8.0.toFloat())
                    }
                    false -> {
                        params.leftMargin = UiUtils.dpToPx(context, 0.0.toFloat())
                    }
                }

                itemBinding.pcIv.layoutParams = params
                show(itemBinding.pcIv)
            }
        }

        // Any non-null bookmarkId, including the pending -1, counts as bookmarked. isChecked is
        // rebuilt from it here, overriding whatever the item held.
        if(item.bookmarkId != null) {
            Glide.with(context).load(R.drawable.icon_star_active).into(itemBinding.bookmarkIv)
            item.isChecked = true
        } else {
            Glide.with(context).load(R.drawable.icon_star).into(itemBinding.bookmarkIv)
            item.isChecked = false
        }

        when (item.isChecked) {
            true -> {
                Glide.with(context).load(R.drawable.icon_star_active).into(itemBinding.bookmarkIv)
            }
            else -> {}
        }

        itemBinding.titleTv.text = item.projectName
        itemBinding.desTv.text = item.projectDesc
        // workerReward is turned into a string, passed through UiUtils.formatNumber and given a
        // "P" suffix.
        itemBinding.pointTv.text = UiUtils.formatNumber(item.workerReward.toString()) + "P"
        // Whether the style label shows can still be overridden by the zero-type check below,
        // which hides projectTypeTv, so that check must run after this one.
        if(item.workStyleLabel.isNullOrEmpty().not()) {
            itemBinding.projectTypeTv.text = item.workStyleLabel
            show(itemBinding.projectTypeTv)
        } else {
            hide(itemBinding.projectTypeTv)
        }
        itemBinding.progressTv.text = "프로젝트 진행률 : "+item.progressRate+"%"

        when (item.isAssigned) {
            true -> show(itemBinding.projectStatusTv)
            false -> hide(itemBinding.projectStatusTv)
        }

        // The agreement badge appears only outside inspection mode, and only for items that use
        // agreement.
        when (isInspection.not() && item.useAgreement) {
            true -> show(itemBinding.projectAgreeTv)
            false -> hide(itemBinding.projectAgreeTv)
        }

        // The zero-type label shows for an inspection item with no style label and no agreement,
        // or for every item when the service type is "SAAS". Assigned items then hide it again
        // just below.
        if((item.workStyleLabel.isNullOrEmpty() && isInspection && item.useAgreement.not())
                || RensaNiaApplication.getServiceType() == "SAAS"){
            show(itemBinding.zeroTypeTv)
            hide(itemBinding.projectTypeTv)
        } else {
            hide(itemBinding.zeroTypeTv)
        }

        //수행자 등록이면 zeroTypeTv 숨김
        if(item.isAssigned) {
            hide(itemBinding.zeroTypeTv)
        }

        // The dim overlay is reset on each bind. It reappears only for matching items that can no
        // longer be assigned. Its message depends on the progress state and on whether the user is
        // assigned, and ENDED dims only unassigned items. Here isdim is only ever set to true.
        hide(itemBinding.dimTv)
        if (item.isMatching) {
            //status가 RUNNING, CHECK_ONLY일 때
            if (item.projectProgress == WorkProjectProgress.RUNNING.name ||
                    item.projectProgress == WorkProjectProgress.CHECK_ONLY.name) {
                //인원이 꽉차서 수락인 경우
                if(item.canAssign.not() && item.isAssigned) {
                    itemBinding.dimTv.text = context.getString(R.string.work_disable_work_complete)
                    show(itemBinding.dimTv)
                    item.isdim = true
                }

                //인원이 꽉차서 신청이 안되는 경우
                if (item.canAssign.not() && item.isAssigned.not()) {
                    itemBinding.dimTv.text = context.getString(R.string.work_disable_work_end)
                    show(itemBinding.dimTv)
                    item.isdim = true
                }
            }

            //status가 종료일 때
            else if (item.projectProgress == WorkProjectProgress.ENDED.name) {
                //프로젝트가 종료된 경우
                if (item.canAssign.not() && item.isAssigned.not()) {
                    itemBinding.dimTv.text = context.getString(R.string.work_disable_project_end)
                    show(itemBinding.dimTv)
                    item.isdim = true
                }
            }
        }

        //반려된 것이 있으면
        when (item.checkRejectCount > 0) {
            true -> {
                show(itemBinding.rejectTv)

                val text = context.getString(R.string.work_count_reject)
                val data = String.format(text, item.checkRejectCount)

                // Every run of digits in the formatted message is made bold. The span end is
                // range.last + 1 because setSpan takes an exclusive end: a "3" at index 5 gets the
                // span 5 to 6.
                val regex: Regex = Regex("\\d+")

                val ssb = SpannableString(data)
                val matches: Sequence<MatchResult> = regex.findAll(data)

                for (match in matches) {
                    ssb.setSpan(StyleSpan(Typeface.BOLD), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                itemBinding.rejectTv.setText(ssb)
            }
            false -> {
                hide(itemBinding.rejectTv)
            }
        }
    }
}
