/*
 * Fills one project row from a ProjectResponse and routes clicks on the row to the given listener.
 * It shows the project and task names, the reward formatted by UiUtils, and the description with
 * its HTML reduced to plain text. The applied marker, the reject count and the platform icons are
 * each shown or hidden on every bind.
 */
package kr.rensania.ui.work_page.adapter

import android.content.Context
import android.text.Html
import androidx.recyclerview.widget.RecyclerView
import app.binding.WorkItemBinding
import app.ui.UiUtils
import app.ui.hide
import app.ui.show
import kr.rensania.R
import kr.rensania.data.dto.work.ProjectResponse

class MainProjectViewHolder(
    private val itemBinding: WorkItemBinding,
    private val context: Context
) : RecyclerView.ViewHolder(itemBinding.root) {

    /**
     * project Item bind function
     *
     * @param item
     * @param recyclerListener
     */
    fun bind(
        item: ProjectResponse,
        recyclerListener: RecyclerMainProjectListener
    ) {
        // The listener is set again on every bind so that it captures the current item, not one
        // from a reused holder.
        itemView.setOnClickListener {
            recyclerListener.onItemSelected(item)
        }

        val taskItem = item.task
        itemBinding.apply {
            //프로젝트 이름
            projectName.text = item.projectName
            //수행 태스크 이름
            taskName.text = taskItem.taskName
            //지급되는 포인트
            pointText.text = UiUtils.formatNumber(item.workerReward.toString())
            //프로젝트 description
            projectContents.text = Html.fromHtml(item.projectDesc, 0).toString()

            /*신청 표시*/
            if ((item.involed ?: 0) != 0)
                // A null involed counts as 0, so the marker is hidden.
                show(joinMarkRl)
            else
                hide(joinMarkRl)

            //기각 작업 개수
            if ((taskItem.myRejectNumber ?: 0) > 0) {
                show(rejectLayout)
                // Fills the work_count_reject format string with the count; this runs only when
                // the count is above zero.
                rejectText.text =
                    java.lang.String.format(
                        context.getString(R.string.work_count_reject),
                        taskItem.myRejectNumber
                    )
            } else
                hide(rejectLayout)

            //작업 진행률
            projectPercentProgress.progress = taskItem.totalProgressRate!!
            // totalProgressRate must be non-null, because the progress-bar line above throws
            // otherwise. A rate of 45 shows as "45%".
            projectPercentText.text = "${(taskItem.totalProgressRate)}%"

            //플랫폼 setting
            hide(icAndroid)
            hide(icIos)
            hide(icWeb)
            // The icons are hidden first because holders are reused. Each matching entry then
            // shows its icon again, with "pc" mapped to the web icon. A null supportPlatforms
            // leaves all three hidden.
            item.supportPlatforms?.let {
                if (it.contains("android"))
                    show(icAndroid)
                if (it.contains("ios"))
                    show(icIos)
                if (it.contains("pc"))
                    show(icWeb)
            }
        }
    }
}
