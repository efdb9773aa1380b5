/*
 * Shows one badge's details in a bottom sheet. Once the view exists, it observes the view model
 * and asks it for the badge with the given id. A successful result fills the views; any result
 * other than loading or success closes the sheet. The sheet is configured to open expanded and is
 * stretched to full height with a transparent container in onStart. The loaded badge and the flag
 * set while filling the views are shared with the click handler, which opens the badge link only
 * for a badge with no givenAt.
 */
package kr.rensania.ui.badge

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.BadgeDetailModalBinding
import app.ui.IntentFactory
import app.ui.LiveDataObserver
import app.ui.hide
import app.ui.show
import kr.rensania.R
import kr.rensania.data.dto.badge.BadgeDetail
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager

class BadgeDetailBottomModal(
    private val badgeId: Long = 0,
    context: Context? = null
): Hilt_BadgeDetailBottomModal(), View.OnClickListener {
    /**
     * Falls back to requireContext() when no context was passed, so its first use must come after
     * the fragment is attached.
     */
    private val mContext: Context by lazy { context ?: requireContext() }
    private lateinit var binding: BadgeDetailModalBinding
    private val viewModel: BadgeViewModel by viewModels()

    /**
     * Becomes true only when the loaded badge has an empty givenAt. The second button checks it
     * before opening the link.
     */
    private var btnWebview: Boolean = false
    /**
     * Assigned only on a successful load with non-null data. Until then the second button does
     * nothing, not even close the sheet.
     */
    private lateinit var badgeItem: BadgeDetail

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system re-creates after a restart lacks what the sheet was opened with, so
        // it closes before building its views.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = BottomSheetDialog(mContext, theme)

        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With isHideable false, dragging down does not hide the sheet.
        behavior.isHideable = false
        behavior.isFitToContents = true
        behavior.skipCollapsed = true

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BadgeDetailModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    //높이설정
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // design_bottom_sheet is the Material dialog's sheet container; the non-null assertion
            // throws if it is not found.
            dialog!!.findViewById<View>(R.id.design_bottom_sheet)!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        view?.let { v ->
            val parent = v.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val bottomSheetBehavior = params.behavior as BottomSheetBehavior<*>
            // Peek height equals the content's measured height, so a collapsed sheet still shows
            // all of it. It is measured only once the content has been laid out.
            v.doOnLayout { bottomSheetBehavior.peekHeight = it.measuredHeight }
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is attached before the request is made.
        observeViewModel()
        viewModel.selectBadge(badgeId)

        binding.ivClose.setOnClickListener(this)
        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.iv_close -> this.dismiss()
            R.id.btn_1 -> this.dismiss()     //닫기
            R.id.btn_2 -> {     //href에 연결 (안얻은 배지 클릭시만 링크이동)
                if (::badgeItem.isInitialized) {
                    // An empty givenAt with a non-empty link starts a view intent and then
                    // dismisses. A non-empty givenAt only dismisses.
                    if(TextUtils.isEmpty(badgeItem.givenAt) && btnWebview ) {
                        if(!TextUtils.isEmpty(badgeItem.link)) {
                            IntentFactory.createViewUrlIntent(badgeItem.link).apply {
                                requireActivity().startActivity(this)
                            }
                        }
                    }
                    dismiss()
                }
            }
        }
    }


    fun observeViewModel() {

        LiveDataObserver.observe(this, viewModel.selectBadgeData, ::badgeDataHandle)

    }

    private fun badgeDataHandle(res: Resource<BadgeDetail>) {
        when(res) {

            is Resource.Success -> {
                // Success with null data leaves the sheet open and unfilled.
                res.data?.let { data ->
                    badgeItem = data
                    badgeDataScreen()
                }
            }
            is Resource.Loading -> { }
            else-> {
                // Any state other than loading or success, such as a failure, closes the sheet.
                dismiss()
            }
        }

    }

    //화면세팅
    private fun badgeDataScreen() {

        badgeItem.apply {
            // TextUtils.isEmpty is true for both null and "", so either counts as not yet earned.
            if(TextUtils.isEmpty(givenAt)) {
                binding.btn2.text = mContext.getString(R.string.badge_will_go)
                btnWebview = true
            }else {
                binding.dateLl.show()
                // The date line reads givenAt, a space, then the common_get string.
                binding.dateTv.text = "${givenAt} ${mContext.getString(R.string.common_get)}"
                    binding.btn2.text = mContext.getString(R.string.work_go_project)
            }

            // icon is a path appended to the server URL. The default badge drawable shows until
            // the image loads.
            Glide.with(mContext).load(URLManager.getServerUrl() + icon).placeholder(R.drawable.ic_badge_default).into(binding.badgeIv)
            binding.badgeNameTv.text = name
            binding.badgeContentsTv.text = content

            // The related-project row shows only at 3 or more: a count of 2 hides it, and 3 shows
            // "3".
            if(relatedPrjCnt >= 3) {
                binding.prjLl.show()
                binding.prjCountTv.text = "$relatedPrjCnt"
            }
            else {
                binding.prjLl.hide()
            }
            // This section is only ever shown here, never hidden, so an empty howGet keeps the
            // layout's own visibility.
            if(!TextUtils.isEmpty(howGet)) {
                binding.howBadgeCl.show()
                binding.howBadgeTv.text = howGet
            }
        }
    }

}
