/*
 * Builds a bottom sheet listing the conditions for joining a project, drawn in code as cards
 * inside the layout's content container. onViewCreated wires the close and confirm buttons, then
 * initView walks the basic, project and group segment lists in that order. Each basic or project
 * entry becomes a grey parent card of blue condition cards joined by AND labels, each group value
 * gets a parent card of its own, and OR labels sit between consecutive parent cards. Badge
 * conditions carry a link icon and open a badge detail sheet when tapped. onCreateDialog and
 * onStart make the sheet open expanded and resist being dragged hidden.
 */
package kr.rensania.ui.work_list.modal

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import app.binding.MatchingWorkListDialogBinding
import app.ui.UiUtils.dpToPx
import app.ui.UiUtils.dpToPxFloat
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import kr.rensania.R
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.Segment
import kr.rensania.data.dto.work.SegmentType
import kr.rensania.data.dto.work.TxValue
import kr.rensania.ui.badge.BadgeDetailBottomModal

/**
 * Both constructor parameters default to null, so a no-argument constructor exists; initView still
 * needs a non-null response, and the context falls back to the attached one.
 */
class WorkListMatchingModal(
    context: Context? = null,
    private val projectMatchingInfoResponse: ProjectMatchingInfoResponse? = null,
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Resolved on first use; without a constructor context it calls requireContext, which throws
     * unless the fragment is attached, so it is first read from initView after the view exists.
     */
    private val mContext: Context by lazy { context ?: requireContext() }
    /**
     * Set in onCreateView and read by onViewCreated and initView; reading it before onCreateView
     * throws because it is lateinit.
     */
    private lateinit var binding: MatchingWorkListDialogBinding

    /**
     * Appends every card and label to contentLayout without clearing it first, so it relies on
     * being called once per fresh view, from onViewCreated.
     */
    private fun initView(): Unit = binding.run {
        val projectMatchingData = projectMatchingInfoResponse!!
        val title =
            projectMatchingData.projectName + "에 참여하기 위한 조건은 다음과 같습니다."
        val ss = SpannableString(title)
        // The bold span covers only the project name prefix; for example, a 5-character name bolds
        // indices 0 to 5, leaving the fixed suffix plain.
        with(ss) {
            setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                projectMatchingData.projectName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        projectNameText.text = ss

        // Only when all three lists are empty does the sheet show a fixed explanatory sentence
        // instead of cards; the loops below then add nothing.
        if (projectMatchingData.segmentBasic.isEmpty() && projectMatchingData.segmentProjects.isEmpty() && projectMatchingData.segmentGroup.isEmpty()) {
            val emptyTv = TextView(mContext).apply {
                val params = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
                )
                params.topMargin = dpToPx(mContext, 8f)
                layoutParams = params
                text = "지난 프로젝트 참여이력, 작업/검수, 반려 데이터를 바탕으로 참여자가 선정되는 프로젝트입니다."
                setTextColor(Color.parseColor("#273645"))
                textSize = 15f
            }
            contentLayout.addView(emptyTv)
        }

        //default
        for ((idx, basic) in projectMatchingData.segmentBasic.withIndex()) {
            if (idx != 0) {
                contentLayout.addView(getOrViewTV())
            }
            val parentCV = getParentCV()
            val flexLayout = FlexboxLayout(mContext).apply {
                layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT
                )
                flexWrap = FlexWrap.WRAP
            }
            for (i in basic.withIndex()) {
                // The type travels as the enum's name string; getContentCV only checks whether it
                // equals PROJECT's name to choose its label format, so BASIC entries always use
                // the operation form.
                val content = getContentCV(i.value, SegmentType.BASIC.name)
                if (content != null) {
                    // AND goes before every shown item except the first, so items skipped because
                    // getContentCV returned null add no label.
                    if (flexLayout.childCount > 0) {
                        flexLayout.addView(getAndTV())
                    }
                    flexLayout.addView(content)
                }
            }
            parentCV.addView(flexLayout)
            contentLayout.addView(parentCV)
        }

        // Project entries are built like basic ones; the first gets a leading OR only when basic
        // cards were already added above it. For example, no basic entries and two projects give
        // card, OR, card.
        for ((idx, project) in projectMatchingData.segmentProjects.withIndex()) {
            if (idx == 0) {
                if (projectMatchingData.segmentBasic.isNotEmpty()) {
                    contentLayout.addView(getOrViewTV())
                }
            } else {
                contentLayout.addView(getOrViewTV())
            }
            val parentCV = getParentCV()
            val flexLayout = FlexboxLayout(mContext).apply {
                layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT
                )
                flexWrap = FlexWrap.WRAP
            }
            for (i in project.withIndex()) {
                val content = getContentCV(i.value, SegmentType.PROJECT.name)
                if (content != null) {
                    if (flexLayout.childCount > 0) {
                        flexLayout.addView(getAndTV())
                    }
                    flexLayout.addView(content)
                }
            }
            parentCV.addView(flexLayout)
            contentLayout.addView(parentCV)
        }

        // Each value of a group gets its own card. At index 0, the OR is added only if basic,
        // project or earlier group cards come before it.
        for ((groupIdx, group) in projectMatchingData.segmentGroup.withIndex()) {
            // Values inside one group are also separated by OR, so a group with values [a, b]
            // after a basic card yields OR, card a, OR, card b.
            for ((idx, g) in group.txValue.withIndex()) {
                if (idx == 0) {
                    if (groupIdx > 0 || projectMatchingData.segmentProjects.isNotEmpty() || projectMatchingData.segmentBasic.isNotEmpty()) {
                        contentLayout.addView(getOrViewTV())
                    }
                } else {
                    contentLayout.addView(getOrViewTV())
                }
                val parentCV = getParentCV()
                val flexLayout = LinearLayout(mContext).apply {
                    layoutParams = ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        ActionBar.LayoutParams.MATCH_PARENT
                    )
                }
                val content = getMaterialGroupCV(g)
                if (content != null) {
                    flexLayout.addView(content)
                }
                parentCV.addView(flexLayout)
                contentLayout.addView(parentCV)
            }
        }
    }

    /**
     * Turns one inner segment list into a single condition card, or null. A one-element list
     * returns getMaterialCV's card only if its name, first value name and operation are all
     * non-empty, and null otherwise. Any other size, including zero, always returns a card, even
     * if every segment is skipped and the card ends up empty.
     */
    private fun getContentCV(segmentList: List<Segment>, type: String): MaterialCardView? {
        if (segmentList.size == 1) {
            if (segmentList[0].txName.isNullOrEmpty().not()
                && segmentList[0].txValue[0].name.isNullOrEmpty().not()
                && segmentList[0].operation.isNullOrEmpty().not()
            ) {
                return getMaterialCV(segmentList[0])
            }
            return null
        }
        // Same look as getMaterialCV's card: light blue fill, 1dp blue stroke, 4dp corners and an
        // 8dp right margin before the next item.
        val materialCV = MaterialCardView(mContext).apply {
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = dpToPx(mContext, 8f)
            layoutParams = params
            setCardBackgroundColor(Color.parseColor("#E7F0FF"))
            radius = dpToPxFloat(mContext, 4f)
            cardElevation = 0f
            setContentPadding(
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f),
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f)
            )
            strokeColor = Color.parseColor("#5C9AFF")
            strokeWidth = dpToPx(mContext, 1f)
        }
        val flexLayout = FlexboxLayout(mContext).apply {
            layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            flexWrap = FlexWrap.WRAP
        }
        // All segments of the list share this one card, joined by " | " text views.
        for (i in segmentList.withIndex()) {
            val segment = i.value
            // A segment with an empty name, first value name or operation is dropped, but i.index
            // still counts it.
            if (segment.txName.isNullOrEmpty()
                || segment.txValue[0].name.isNullOrEmpty()
                || segment.operation.isNullOrEmpty()
            ) {
                continue
            }
            // The separator goes only between shown segments, so a skipped segment leaves no
            // leading " | ".
            if (flexLayout.childCount > 0) {
                val delimiter = TextView(mContext).apply {
                    layoutParams = ActionBar.LayoutParams(
                        ActionBar.LayoutParams.WRAP_CONTENT,
                        ActionBar.LayoutParams.WRAP_CONTENT
                    )
                    text = " | "
                    setTextColor(Color.parseColor("#273645"))
                    textSize = 13f
                }
                flexLayout.addView(delimiter)
            }

            val tv = TextView(mContext).apply {
                layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
                )
                setTextColor(Color.parseColor("#273645"))
                textSize = 13f
            }
            val sp = SpannableStringBuilder()
            // Only the first element of a PROJECT list puts " | " between name and value; the
            // rest, and every BASIC list, join name, operation and value directly. If that first
            // element was skipped, no element gets the " | " form, since i.index follows the
            // original list.
            if (type == SegmentType.PROJECT.name && i.index == 0) {
                // For example, name "P" and value "X" give "P | X  ", 7 characters.
                sp.append(segment.txName + " | " + segment.txValue[0].name + "  ")
            } else {
                sp.append(segment.txName + segment.operation + segment.txValue[0].name + "  ")
            }
            sp.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                segment.txName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (segment.txKey == "worker_badge") {
                // The text ends in two spaces, and the icon replaces the last one: "A=B  " has
                // length 5, so the span covers index 4 to 5 and one space stays before the icon.
                sp.setSpan(
                    ImageSpan(mContext, R.drawable.icon_link_16),
                    sp.length - 1,
                    sp.length,
                    0
                )
                // The tag and click listener sit on the card's shared flex layout, not on the text
                // view, so with several badge segments in one list the last one's code is the one
                // opened.
                flexLayout.apply {
                    tag = segment.txValue[0].code
                    setOnClickListener {
                        // the tag holds the badge code as text
                        val code: Long = (this.tag as String).toFloat().toLong()
                        BadgeDetailBottomModal(code, mContext).show(
                            childFragmentManager,
                            "badgeDetailBottomModal"
                        )
                    }
                }
            }
            tv.text = sp
            flexLayout.addView(tv)
        }
        materialCV.addView(flexLayout)
        return materialCV
    }

    /**
     * Builds the card for a lone segment whose name, first value name and operation getContentCV
     * has already checked. It always uses the operation form, even for a PROJECT list, since no
     * type is passed in.
     */
    private fun getMaterialCV(segment: Segment): MaterialCardView {
        val materialCV = MaterialCardView(mContext).apply {
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = dpToPx(mContext, 8f)
            layoutParams = params
            setCardBackgroundColor(Color.parseColor("#E7F0FF"))
            radius = dpToPxFloat(mContext, 4f)
            cardElevation = 0f
            setContentPadding(
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f),
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f)
            )
            strokeColor = Color.parseColor("#5C9AFF")
            strokeWidth = dpToPx(mContext, 1f)
        }
        val flexLayout = FlexboxLayout(mContext).apply {
            layoutParams = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT
            )
            flexWrap = FlexWrap.WRAP
        }
            val tv = TextView(mContext).apply {
                layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
                )
                setTextColor(Color.parseColor("#273645"))
                textSize = 13f
            }
            val sp = SpannableStringBuilder()
            sp.append("${segment.txName}${segment.operation}${segment.txValue[0].name}  ")
            sp.setSpan(
                StyleSpan(Typeface.BOLD),
                0,
                segment.txName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (segment.txKey == "worker_badge") {
                sp.setSpan(
                    ImageSpan(mContext, R.drawable.icon_link_16),
                    sp.length - 1,
                    sp.length,
                    0
                )
                flexLayout.apply {
                    // Here the code is stored as a Float and read back with a Float cast, while
                    // getContentCV's listener casts its tag to String; each listener's cast must
                    // match the tag set just above it.
                    tag = segment.txValue[0].code.toFloat()
                    setOnClickListener {
                        val code: Long = (this.tag as Float).toLong()
                        BadgeDetailBottomModal(code, mContext).show(
                            childFragmentManager,
                            "badgeDetailBottomModal"
                        )
                    }
                }
            }
            tv.text = sp
            flexLayout.addView(tv)
        materialCV.addView(flexLayout)
        return materialCV
    }

    /**
     * Builds the card for one group value, showing its description when non-empty and otherwise
     * its name; it never returns null.
     */
    private fun getMaterialGroupCV(group: TxValue): MaterialCardView {
        val materialCV = MaterialCardView(mContext).apply {
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = dpToPx(mContext, 8f)
            layoutParams = params
            setCardBackgroundColor(Color.parseColor("#E7F0FF"))
            radius = dpToPxFloat(mContext, 4f)
            cardElevation = 0f
            setContentPadding(
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f),
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f)
            )
            strokeColor = Color.parseColor("#5C9AFF")
            strokeWidth = dpToPx(mContext, 1f)
        }
            val tv = TextView(mContext).apply {
                layoutParams = ActionBar.LayoutParams(
                    ActionBar.LayoutParams.WRAP_CONTENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
                )
                text = if (group.desc.isNotEmpty()) group.desc else group.name
                setTextColor(Color.parseColor("#273645"))
                textSize = 13f
            }
        materialCV.addView(tv)
        return materialCV
    }

    /**
     * Returns a new label on every call because a View can have only one parent; adding one shared
     * instance twice would throw.
     */
    private fun getOrViewTV(): TextView {
        return TextView(mContext).apply {
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = dpToPx(mContext, 8f)
            layoutParams = params
            setPadding(
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f),
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f)
            )
            text = "OR"
            textSize = 13f
            setTextColor(Color.parseColor("#611EFF"))
            setBackgroundColor(Color.parseColor("#F0EAFF"))
        }
    }

    /**
     * Fresh per call for the same reason as getOrViewTV; its 8dp right margin spaces it from the
     * next condition card.
     */
    private fun getAndTV(): TextView {
        return TextView(mContext).apply {
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            params.rightMargin = dpToPx(mContext, 8f)
            layoutParams = params
            setPadding(
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f),
                dpToPx(mContext, 6f),
                dpToPx(mContext, 2f)
            )
            text = "AND"
            textSize = 13f
            setTextColor(Color.parseColor("#273645"))
            setBackgroundColor(Color.parseColor("#DFE1E6"))
        }
    }

    /**
     * Full-width grey card, 12dp below the previous item, with 16dp padding on every side around
     * its flex or linear layout.
     */
    private fun getParentCV(): CardView {
        return CardView(mContext).apply {
            val params = ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = dpToPx(mContext, 12f)
            layoutParams = params
            setCardBackgroundColor(Color.parseColor("#F0F2F5"))
            cardElevation = 0f
            radius = dpToPxFloat(mContext, 4f)
            setContentPadding(
                dpToPx(mContext, 16f),
                dpToPx(mContext, 16f),
                dpToPx(mContext, 16f),
                dpToPx(mContext, 16f)
            )
        }
    }

    /**
     * Only the two listed ids dismiss; clicks from any other view, or a null view, do nothing.
     */
    override fun onClick(v: View?) {
        v?.apply {
            when (id) {
                R.id.close_btn -> dismiss()
                R.id.confirm_tv -> dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system re-creates after a restart lacks what the sheet was opened with, so
        // it closes before building its views.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Expanded with collapsing skipped and hiding disabled, the sheet opens at full content
        // height and cannot be dragged down to the hidden state.
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                isHideable = false
                skipCollapsed = true
                isFitToContents = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // dialog itself.
        binding = MatchingWorkListDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onStart() { // For setting dialog's height
        super.onStart()
        // Stretching the library's bottom sheet container to MATCH_PARENT makes it fill the
        // dialog's height; the lookup throws if that view is absent.
        if (dialog != null) {
            dialog!!.findViewById<View>(R.id.design_bottom_sheet)!!.layoutParams.height =
                ViewGroup.LayoutParams.MATCH_PARENT
        }
        val view = view
        if (view != null) {
            // The fragment's root sits directly in the bottom sheet container, whose
            // CoordinatorLayout params hold the BottomSheetBehavior; both casts depend on that
            // layout.
            val parent: View = (view.parent as View)
            val params: CoordinatorLayout.LayoutParams =
                parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>
            // peekHeight is set to the content's measured height, once it has been laid out.
            view.doOnLayout { bottomSheetBehavior.peekHeight = it.measuredHeight }
            // A transparent container leaves only the inflated layout's own background visible.
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here, after the listeners are set, because contentLayout exists only once
        // the binding has been inflated.
        binding.closeButton.setOnClickListener(this)
        binding.confirmText.setOnClickListener(this)
        initView()
    }
}
