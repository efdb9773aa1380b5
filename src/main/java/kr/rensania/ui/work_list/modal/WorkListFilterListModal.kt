/*
 * Shows a bottom sheet where the user picks a sort order and ticks filter check boxes, then hands
 * the picks back through okClick on confirm. Two filter states are kept:
 * workListFilterListModalDTO is edited live by the tab and check box listeners, and
 * beforeWorkListFilterListModalDTO holds the last confirmed picks and seeds the view each time it
 * is built. The caller must pass the platform list, and also the style list unless the service
 * type is SAAS, through the two setters before the view is created. onViewCreated adds the tabs,
 * builds the check box rows from those lists, and then attaches the tab listener.
 */
package kr.rensania.ui.work_list.modal

import android.app.ActionBar
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout

import app.binding.ModalWorkListFilterBinding

import app.ui.hide
import app.ui.show

import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.modal.WorkListFilterModalDTO
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkProjectOrder
import kr.rensania.data.dto.work.WorkProjectTarget
import kr.rensania.data.dto.work.WorkStyleResponse

/**
 * filterType decides whether the target section is shown and which heading strings are used.
 * okClick receives the working DTO object itself, not the stored confirmed one.
 */
class WorkListFilterListModal(
    context: Context? = null,
    private val filterType: FilterType = FilterType.JOB_TYPE,
    private val okClick: (WorkListFilterModalDTO) -> Unit = {}
) : BottomSheetDialogFragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    // Resolved on first use to the constructor context if one was given, else the fragment's
    // attached context, so it must not be read before the fragment is attached.
    private val mContext: Context by lazy { context ?: requireContext() }
    private lateinit var binding: ModalWorkListFilterBinding
    // Set only through setWorkPlatformResponse; checkBoxView reads it on every build, so it throws
    // UninitializedPropertyAccessException if the setter was not called first.
    private lateinit var workPlatformResponseList: List<WorkPlatformResponse>
    // Set through setWorkStyleResponse and read only when the service type is not SAAS, so it may
    // stay unset otherwise.
    private lateinit var workStyleResponseList: List<WorkStyleResponse>
    // Every check box built by checkBoxView across the target, platform and style sections, in
    // creation order; checkBoxRefresh walks it to clear them all.
    private var checkBoxList = arrayListOf<CheckBox>()
    // Tag values for the two target check boxes; onCheckedChanged matches the same two names to
    // route a toggle into targetList.
    private val workProjectTarget = listOf(WorkProjectTarget.WORK.name, WorkProjectTarget.CHECK.name)

    // Working selection, changed by each check box toggle and each reported tab selection while
    // the sheet is open.
    private var workListFilterListModalDTO = WorkListFilterModalDTO()

    // Last confirmed selection, replaced only on confirm, so closing with the close button keeps
    // it and the next build discards unconfirmed changes.
    private var beforeWorkListFilterListModalDTO = WorkListFilterModalDTO()

    companion object {
        enum class FilterType {
            JOB_TYPE, TUTORIAL_TYPE, QUALIFYING_EXAM_TYPE
        }
    }

    // Adds one tab with the custom item layout; select only styles the label bold and blue and
    // does not select the tab, which checkBoxView does later by index.
    private fun addTabItem(label: String, select: Boolean) {
        val newTab = binding.sortTabLayout.newTab().apply {
            setCustomView(R.layout.tab_work_list_layout_item)

            customView?.findViewById<TextView>(R.id.tab_item_text)?.apply {
                text = label
            }

            if (select) {
                customView?.findViewById<TextView>(R.id.tab_item_text)?.apply {
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(Color.parseColor("#2E7DFF"))
                }
            }
        }
        binding.sortTabLayout.addTab(newTab)
    }

    // Rebuilds the working selection from the confirmed one: the lists are emptied, the order is
    // copied, and each check box whose tag appears in the matching confirmed list is checked after
    // its listener is attached, so the listener adds that tag back. Example: a confirmed
    // platformList of two entries gives two checked boxes and a working platformList with those
    // same two entries.
    private fun checkBoxView() {
        checkBoxList = arrayListOf()
        workListFilterListModalDTO.groupIdList = arrayListOf()
        workListFilterListModalDTO.platformList = arrayListOf()
        workListFilterListModalDTO.targetList = arrayListOf()
        workListFilterListModalDTO.order = beforeWorkListFilterListModalDTO.order

        // Runs before tabLayoutSetting registers its listener, so these selections do not
        // overwrite the order copied above; an order matching neither name leaves the tab
        // selection unchanged.
        if (beforeWorkListFilterListModalDTO.order.startsWith(WorkProjectOrder.LATEST.name)) {
            binding.sortTabLayout.getTabAt(0)?.select()
        }
        else if (beforeWorkListFilterListModalDTO.order.startsWith(WorkProjectOrder.POINT_DESC.name)) {
            binding.sortTabLayout.getTabAt(1)?.select()
        }

        // JOB_TYPE hides the target section and builds no target boxes; the other two types show
        // both a WORK and a CHECK box.
        when(filterType) {
            FilterType.JOB_TYPE -> {
                hide(binding.targetCl)
            }
            else -> {
                show(binding.targetCl)
                workProjectTarget.forEach { target ->
                    // 레이아웃 생성
                    val layout = LinearLayout(mContext).apply {
                        val params = ActionBar.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        ).apply {
                            // 12dp converted to pixels with the display density; at density 2.0
                            // this gives 24 pixels.
                            leftMargin = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                            ).toInt()
                            topMargin = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                            ).toInt()
                        }
                        layoutParams = params

                        orientation = LinearLayout.HORIZONTAL
                    }

                    // 체크박스
                    val checkBox = CheckBox(mContext)
                    val result = TextView(mContext)
                    checkBox.apply {
                        val params = ActionBar.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        val textParams = ActionBar.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        layoutParams = params
                        background = mContext.getDrawable(R.drawable.custom_checkbox)
                        // A transparent button drawable hides the default tick, so only the custom
                        // background drawable shows the checked state.
                        buttonDrawable = resources.getDrawable(android.R.color.transparent, null)

                        // The tag is a String here, which onCheckedChanged matches against the two
                        // target names.
                        tag = target
                        setOnCheckedChangeListener(this@WorkListFilterListModal)

                        // Checking the box here fires the listener attached just above, which adds
                        // the tag to the working targetList emptied at the start of this method.
                        if (beforeWorkListFilterListModalDTO.targetList.size > 0) {
                            if (beforeWorkListFilterListModalDTO.targetList.contains(target)) {
                                isChecked = true
                            }
                        }

                        textParams.apply {
                            leftMargin = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
                            ).toInt()
                        }
                        result.layoutParams = textParams
                        // Only two targets exist, so any tag other than WORK gets the inspector
                        // label.
                        if (target == WorkProjectTarget.WORK.name) {
                            result.text = getString(R.string.work_filter_woker)
                        }
                        else {
                            result.text = getString(R.string.work_filter_inspector)
                        }
                        result.textSize = 15f
                        result.setTextColor(Color.parseColor("#4E5A66"))
                    }
                    layout.addView(checkBox)
                    layout.addView(result)

                    binding.targetLl.addView(layout)
                    checkBoxList.add(checkBox)
                }
            }
        }

        // One row per platform entry, in list order; the platform string becomes the tag, so these
        // toggles land in the else branch of onCheckedChanged.
        workPlatformResponseList.forEach {
            // 레이아웃 생성
            val layout = LinearLayout(mContext).apply {
                val params = ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    leftMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                    ).toInt()
                    topMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                    ).toInt()
                }
                layoutParams = params

                orientation = LinearLayout.HORIZONTAL
            }

            // 체크박스
            val checkBox = CheckBox(mContext)
            val result = TextView(mContext)
            checkBox.apply {
                val params = ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val textParams = ActionBar.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams = params
                background = mContext.getDrawable(R.drawable.custom_checkbox)
                buttonDrawable = resources.getDrawable(android.R.color.transparent, null)

                tag = it.platform
                setOnCheckedChangeListener(this@WorkListFilterListModal)

                if (beforeWorkListFilterListModalDTO.platformList.size > 0) {
                    if (beforeWorkListFilterListModalDTO.platformList.contains(it.platform)) {
                        isChecked = true
                    }
                }

                textParams.apply {
                    // 8dp gap between box and label; at density 2.0 this is 16 pixels.
                    leftMargin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
                    ).toInt()
                }
                result.layoutParams = textParams
                result.text = it.label
                result.textSize = 15f
                result.setTextColor(Color.parseColor("#4E5A66"))
            }
            layout.addView(checkBox)
            layout.addView(result)

            binding.platformLl.addView(layout)
            checkBoxList.add(checkBox)
        }

        // The style section is built only when the service type differs from SAAS; for SAAS its
        // heading is hidden and workStyleResponseList is never read.
        if (RensaNiaApplication.getServiceType() != "SAAS") {
            show(binding.categoryTv1)

            workStyleResponseList.forEach {
                // 레이아웃 생성
                val layout = LinearLayout(mContext).apply {
                    val params = ActionBar.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        leftMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                        ).toInt()
                        topMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 12f, resources.displayMetrics
                        ).toInt()
                    }
                    layoutParams = params

                    orientation = LinearLayout.HORIZONTAL
                }

                // 체크박스
                val checkBox = CheckBox(mContext)
                val result = TextView(mContext)
                checkBox.apply {
                    val params = ActionBar.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    val textParams = ActionBar.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    layoutParams = params
                    background = mContext.getDrawable(R.drawable.custom_checkbox)
                    buttonDrawable = resources.getDrawable(android.R.color.transparent, null)

                    // onCheckedChanged routes only Long tags into groupIdList, so the type of this
                    // id decides which working list its toggles reach.
                    tag = it.workStyleGroupId
                    setOnCheckedChangeListener(this@WorkListFilterListModal)

                    if (beforeWorkListFilterListModalDTO.groupIdList.size > 0) {
                        if (beforeWorkListFilterListModalDTO.groupIdList.contains(it.workStyleGroupId)) {
                            isChecked = true
                        }
                    }

                    textParams.apply {
                        leftMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics
                        ).toInt()
                    }
                    result.layoutParams = textParams
                    result.text = it.label
                    result.textSize = 15f
                    result.setTextColor(Color.parseColor("#4E5A66"))
                }
                layout.addView(checkBox)
                layout.addView(result)

                binding.categoryLl.addView(layout)
                checkBoxList.add(checkBox)
            }
        }
        else {
            hide(binding.categoryTv1)
        }

    }

    // Sets the indicator style and attaches the listener that keeps the working order in step with
    // the selected tab; it is called after checkBoxView so the restoring selection there is not
    // reported.
    private fun tabLayoutSetting() {
        binding.sortTabLayout.setTabIndicatorAnimationMode(TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC)
        binding.sortTabLayout.setTabRippleColor(null)

        binding.sortTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The !! calls assume every tab was made by addTabItem with its custom view.
                tab.customView!!.findViewById<TextView>(R.id.tab_item_text)!!.apply {
                    setTypeface(null, Typeface.BOLD)
                    setTextColor(Color.parseColor("#2E7DFF"))
                }
                // Position 0 maps to LATEST and 1 to POINT_DESC; any other position leaves the
                // order unchanged.
                when(binding.sortTabLayout.selectedTabPosition) {
                    0 -> {
                        workListFilterListModalDTO.order = WorkProjectOrder.LATEST.name
                    }
                    1 -> {
                        workListFilterListModalDTO.order = WorkProjectOrder.POINT_DESC.name
                    }
                }
            }

            // Restores normal weight and the unselected text colour; the order is set only by the
            // newly selected tab.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView!!.findViewById<TextView>(R.id.tab_item_text)!!.apply {
                    setTypeface(null, Typeface.NORMAL)
                    setTextColor(Color.parseColor("#273645"))
                }
            }

            // Reselecting the current tab does nothing, so selecting tab 0 while it is already
            // selected leaves the order as it is.
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
    }

    // Each unchecked box goes through onCheckedChanged, which removes its tag from the working
    // lists; the confirmed selection stays untouched until confirm.
    fun checkBoxRefresh() {
        checkBoxList.forEach {
            if (it.isChecked) {
                it.isChecked = false
            }
        }

        // Selecting the first tab makes the order LATEST when another tab was selected; exceptions
        // such as a missing tab or an unset binding are ignored.
        try {
            binding.sortTabLayout.getTabAt(0)!!.select()
        } catch (_: Exception) {}
    }

    // Toggles membership rather than reading isSelected: a tag already present is removed,
    // otherwise it is added. Long tags go to groupIdList, the two target names to targetList, and
    // any other tag is cast to String as a platform. Example: ticking a platform box adds its tag,
    // and unticking it removes the tag again.
    override fun onCheckedChanged(p0: CompoundButton?, isSelected: Boolean) {
        p0?.let {view ->
            when(val tag = view.tag) {
                is Long -> {
                    if (workListFilterListModalDTO.groupIdList.contains(tag)) {
                        workListFilterListModalDTO.groupIdList.remove(tag)
                    }
                    else {
                        workListFilterListModalDTO.groupIdList.add(tag)
                    }
                }
                WorkProjectTarget.WORK.name, WorkProjectTarget.CHECK.name -> {
                    if (workListFilterListModalDTO.targetList.contains(tag)) {
                        workListFilterListModalDTO.targetList.remove(tag)
                    }
                    else {
                        workListFilterListModalDTO.targetList.add(tag as String)
                    }
                }
                else -> {
                    if (workListFilterListModalDTO.platformList.contains(tag)) {
                        workListFilterListModalDTO.platformList.remove(tag)
                    }
                    else {
                        workListFilterListModalDTO.platformList.add(tag as String)
                    }
                }
            }
        }
    }

    // close_btn dismisses without touching the confirmed selection, refresh_ll clears selections
    // in place, and confirm_tv commits the working selection.
    override fun onClick(button: View?) {
        button?.let {
            when (it.id) {
                R.id.close_btn -> {
                    dismiss()
                }
                R.id.confirm_tv -> {
                    // checkBoxView later gives the working DTO new lists, so toggles in the next
                    // session do not alter the lists handed to this confirmed DTO.
                    beforeWorkListFilterListModalDTO = WorkListFilterModalDTO(
                        workListFilterListModalDTO.groupIdList,
                        workListFilterListModalDTO.platformList,
                        workListFilterListModalDTO.targetList,
                        workListFilterListModalDTO.order
                    )

                    // The callback gets the working DTO object before the sheet closes.
                    okClick(workListFilterListModalDTO)
                    dismiss()
                }
                R.id.refresh_ll -> {
                    checkBoxRefresh()
                }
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
        // Opens fully expanded and cannot be hidden by swiping, though it can still be dragged.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isHideable = false
            isDraggable = true
            isFitToContents = true
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ModalWorkListFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Makes the sheet container take the full parent height; the !! assumes the standard
            // bottom sheet container id exists in this dialog.
            it.findViewById<View>(R.id.design_bottom_sheet)!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        view?.let {
            val parent = it.parent as View
            val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
            // The casts assume the fragment view's parent is the bottom sheet container inside a
            // CoordinatorLayout, whose behaviour is taken from its layout params.
            val bottomSheetBehavior = layoutParams.behavior as BottomSheetBehavior<*>

            it.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    // Removes itself so the peek height is set only once, from the content's
                    // measured height after the first layout.
                    v.removeOnLayoutChangeListener(this)
                    bottomSheetBehavior.peekHeight = v.measuredHeight
                }
            })
            // A transparent container lets only the content layout's own background show.
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeBtn.setOnClickListener(this)
        binding.refreshLl.setOnClickListener(this)
        binding.confirmTv.setOnClickListener(this)

        // The tab styled as selected follows the confirmed order: a value starting with LATEST
        // marks the first tab, anything else the second.
        if (beforeWorkListFilterListModalDTO.order.startsWith(WorkProjectOrder.LATEST.name)) {
            addTabItem(getString(R.string.work_sort_latest), true)
            addTabItem(getString(R.string.work_sort_point), false)

        }
        else {
            addTabItem(getString(R.string.work_sort_latest), false)
            addTabItem(getString(R.string.work_sort_point), true)
        }

        // Only the tutorial and exam types replace the section headings; JOB_TYPE keeps those from
        // the layout.
        when(filterType) {
            FilterType.TUTORIAL_TYPE -> {
                binding.targetTv1.text = getString(R.string.work_filter_tutorial_target)
                binding.platform1.text = getString(R.string.work_filter_tutorial_platform)
                binding.categoryTv1.text = getString(R.string.work_filter_tutorial_style)
            }
            FilterType.QUALIFYING_EXAM_TYPE -> {
                binding.targetTv1.text = getString(R.string.work_filter_exam_target)
                binding.platform1.text = getString(R.string.work_filter_exam_platform)
                binding.categoryTv1.text = getString(R.string.work_filter_exam_style)
            }
            else -> Unit
        }

        // Tabs must exist before checkBoxView selects one by index, and tabLayoutSetting must come
        // after it so that restoring the selection does not fire the listener.
        checkBoxView()
        tabLayoutSetting()
    }

    // Must be called before the view is created; the list is stored as given and read again on
    // each build.
    fun setWorkPlatformResponse(workPlatformResponseList: List<WorkPlatformResponse>) {
        this.workPlatformResponseList = workPlatformResponseList
    }

    // Needed before the view is created unless the service type is SAAS.
    fun setWorkStyleResponse(workStyleResponseList: List<WorkStyleResponse>) {
        this.workStyleResponseList = workStyleResponseList
    }
}
