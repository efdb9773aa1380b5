/*
 * Shows a full-height bottom sheet where the user types a search term, then fetches and lists
 * matching inspection projects through the view model. Pressing the done key or the search icon,
 * or pulling to refresh, ends in handleTabSelect, which copies the text into the shared request
 * and asks the view model for projects. Results come back through observers: workProjectsHandle
 * and bindListData either replace or extend the list, depending on the isInit flag. Tapping a
 * project reaches selectProjectScreen, which checks the platforms and then requests either the
 * landing page (which starts the inspection screen from currentProject) or the matching info
 * (which opens another modal). Any result that is neither loading nor success clears the search
 * text and closes the sheet.
 */
package kr.rensania.ui.work_list.modal

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SearchWorkListDialogBinding
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show
import kr.rensania.R
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkProjectProgress
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponse
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.work.WorkProjectTarget
import kr.rensania.data.network.Resource
import kr.rensania.ui.work_list.MainWorkInspectionViewModel
import kr.rensania.ui.work_list.adapter.MainInspectionProjectListAdapter
import kr.rensania.util.FirebaseAnalyticsHelper

/**
 * Constructor arguments live only in this instance, so a copy the system re-creates does not have
 * them. The request object is the caller's own reference, and this sheet changes its page and
 * searchText.
 */
@AndroidEntryPoint
class WorkListInspectionSearchingModal(
    context:Context? = null,
    private val workProjectRequest: WorkProjectRequest = WorkProjectRequest("", listOf(), listOf(), "", false, "", 0, 0),
    private val inspectionType:String = "") : View.OnClickListener, Hilt_WorkListInspectionSearchingModal() {
    private lateinit var binding : SearchWorkListDialogBinding
    private val viewModel: MainWorkInspectionViewModel by viewModels()
    private lateinit var adapter: MainInspectionProjectListAdapter
    /**
     * Local copy of what the adapter shows. Its size drives the count label and the empty state.
     */
    private val workProjectList = arrayListOf<WorkProjectResponse>()

    private lateinit var workProjectResponse: WorkProjectResponseList

    /**
     * Must be assigned in selectProjectScreen before a landing page result is handled, because
     * inspectionLandingPageHandle reads it.
     */
    private lateinit var currentProject : WorkProjectResponse

    /**
     * When true, the next bound page replaces the list instead of being appended. A refresh sets
     * it and bindListData clears it.
     */
    private var isInit = false
    /**
     * Set true when a request starts and false once a page has been bound.
     */
    private var isLoading = false
    /**
     * Stays false until the first page after a refresh is bound. From then on, workProjectsHandle
     * drops the last list entry before each new page is added.
     */
    private var isFirstData = false

    /**
     * Null when the default is used. It is only used to build the layout manager.
     */
    private val mContext = context



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system re-creates after a restart lacks what the sheet was opened with, so
        // it closes before building its views.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The sheet cannot be hidden by dragging and skips its collapsed state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.setState(3)
        dialog.behavior.setHideable(false)
        dialog.behavior.setSkipCollapsed(true)
        dialog.behavior.setFitToContents(true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = SearchWorkListDialogBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Runs once both the dialog and the view exist. It stretches the sheet container to full
     * height and sets the peek height to the content's measured height.
     */
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null) {
            val bottomSheet: View =
                dialog.findViewById(R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }


        val view = view
        if (view != null) {
            // The fragment view's parent is the sheet container. Its CoordinatorLayout params
            // carry the BottomSheetBehavior, and the casts throw if the layout differs.
            val bottomSheet = view.parent as View

            val params = bottomSheet.layoutParams
            val bottomSheetBehavior: BottomSheetBehavior<*> =
                (params as CoordinatorLayout.LayoutParams).behavior as BottomSheetBehavior<*>
            bottomSheetBehavior.setPeekHeight(view.measuredHeight)

            // Clears the container background so only the content layout's own background is
            // drawn.
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding.searchCloseIcon.setOnClickListener(this@WorkListInspectionSearchingModal)
        binding.backIcon.setOnClickListener(this@WorkListInspectionSearchingModal)
        binding.searchIcon.setOnClickListener(this@WorkListInspectionSearchingModal)

        // Only the done action runs a search. Returning false leaves the editor's default handling
        // of the action in place.
        binding.searchInput.setOnEditorActionListener { v, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    search()
                }
            }
            false
        }

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.setHasFixedSize(true)

        adapter =
            MainInspectionProjectListAdapter(
                viewModel,

                requireContext(),
                inspectionType
            )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        // The shared request starts again from the first page whenever the view is built.
        workProjectRequest.page = 0

        // Pulling to refresh reruns the search with the current text, and the list is replaced
        // rather than extended.
        binding.swipeRefresh.setOnRefreshListener {
            handleTabSelect(true)
        }

        binding.searchInput.setOnFocusChangeListener { view, b ->
            when(b) {
                true ->  binding.filterCard.strokeColor = Color.parseColor("#2E7DFF")
                false ->  binding.filterCard.strokeColor = Color.parseColor("#C1C7D0")
            }
        }

        // Cut the search text back to maxLength characters
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            // Pasting 75 characters keeps the first 60 and puts the cursor at 60. The setText call
            // fires this method again, but the length is then 60, so it does not repeat.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if ((p0?.length ?: 0) > maxLength) {
                    binding.searchInput.setText(p0?.subSequence(0, maxLength))
                    binding.searchInput.setSelection(maxLength)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

    }


    /**
     * After a refresh, the local list and the adapter are replaced and the empty state is updated.
     * Otherwise the page is appended to both. The count label always shows the total length of the
     * local list.
     */
    private fun bindListData(data: ArrayList<WorkProjectResponse>) {
        if (isInit) {
            workProjectList.clear()
            data.forEach {
                workProjectList.add(it)
            }

            isInit = false
            adapter.clearAddList(workProjectList)
            zeroSizeHandle()
        } else {
            data.forEach {
                workProjectList.add(it)
            }
            adapter.addList(data)
        }
        binding.workCountText.text = workProjectList.size.toString()

        if (!isFirstData) {
            isFirstData = true
        }

        isLoading = false

    }

    /**
     * Android is checked first, so ["ANDROID","IOS"] passes. ["PC","IOS"] shows the PC-and-iPhone
     * message, ["IOS"] shows the iPhone message, and ["PC"] or an empty list shows the PC message.
     * Every case except Android returns false.
     */
    private fun checkPlatforms(platforms: List<String>): Boolean {
        when {
            platforms.contains("ANDROID") -> {
                return true
            }
            platforms.contains("PC") && platforms.contains("IOS") -> {

                SimpleModal(requireActivity(), getString(R.string.work_pc_iphone)).show()
            }
            platforms.contains("IOS") -> {
                SimpleModal(requireActivity(), getString(R.string.work_iphone_only)).show()
            }
            else -> {
                SimpleModal(requireActivity(), getString(R.string.work_possible_pc)).show()
            }
        }
        return false

    }

    /**
     * Clears the term from the shared request so it does not carry over to the caller.
     */
    private fun dismissHandler() {
        workProjectRequest.searchText = ""
        dismiss()
    }

    private fun search() {

        // "a" shows the message, while "ab" runs a refreshed search and drops keyboard focus.
        if (binding.searchInput.text.toString().length < 2) {
            SimpleModal(requireContext(), "2글자 이상 입력이 가능합니다").show()
        } else {
            handleTabSelect(true)
            binding.searchInput.clearFocus()
        }
    }

    /**
     * Switches between the list and the empty layout. It is only called after a refresh replaces
     * the list.
     */
    private fun zeroSizeHandle() {
        val size = workProjectList.size
        if (size == 0) {
            binding.swipeRefresh.hide()
            binding.emptyLayout.show()
        } else {
            binding.swipeRefresh.show()
            binding.emptyLayout.hide()
        }
    }

    internal fun inspectionLandingPageHandle(
        response: Resource<LandingPageResponse>
    ) {
        // Loading is ignored. Success with data starts the inspection screen, built from
        // currentProject plus the landing flag. Success without data does nothing.
        when (response) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {

                response.data?.let {
                    startActivity(
                        IntentFactory.createInspectionIntent(
                            requireContext(),
                            ProjectCheckResponse(
                                projectId = currentProject.projectId,
                                taskId = currentProject.taskId,
                                taskName = currentProject.projectName,
                                appTemplate = "",
                                projectCreationType = currentProject.projectCreationType,
                                useLandingPage = it.useLandingPage,
                                modDate = currentProject.modDateTime
                            ),
                            getInspectionTargetName(currentProject.inspectionTarget!!)
                        )
                    )
                }


            }
            else -> {
                dismissHandler()
            }
        }
    }


    internal fun projectMatchingHandle(
        response: Resource<ProjectMatchingInfoResponse>) {
        // Success with data opens the matching modal as a child of this sheet, and success without
        // data does nothing.
        when (response) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                response.data?.let {
                    projectMatchingScreen(it)
                }

            }
            else -> {
                dismissHandler()
            }
        }
    }

    private fun projectMatchingScreen(matchingInfo: ProjectMatchingInfoResponse) {
        WorkListMatchingModal(requireContext(), matchingInfo).show(
            childFragmentManager,
            "matchingModal"
        )
    }

    internal fun workProjectsHandle(
        response: Resource<WorkProjectResponseList>
    ) {
        // Stops the refresh spinner on every result, loading included.
        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false

        when (response) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // Once a first page is shown, the last entry is removed from both the adapter and
                // the local list, by the same index, before the new page is bound.
                if (isFirstData) {
                    adapter.remove(workProjectList.size - 1)
                    workProjectList.removeAt(workProjectList.size - 1)
                }
                response.data?.let { response ->
                    workProjectResponse = response
                    bindListData(response.content)
                }

            }
            else -> {
                dismissHandler()
            }
        }
    }

    internal fun selectProjectScreen(event: OneShot<WorkProjectResponse>) {
        // take() yields the value at most once. A repeated delivery returns null and ends the
        // handler, and ended projects are ignored.
        val projectResponse = event.take()?: return
        if (projectResponse.projectProgress == WorkProjectProgress.ENDED.name) return

        if (checkPlatforms(projectResponse.availablePlatforms)) {

            // Matching projects remember the selection and fetch the landing page by task id. The
            // others fetch the matching info by project id.
            if (projectResponse.isMatching) {
                val bundle = Bundle()
                bundle.putString("participation_type",workProjectRequest.type)
                bundle.putString("project_id",projectResponse.projectId.toString())
                bundle.putString("project_title",projectResponse.projectName)
                bundle.putString("job_type", getInspectionTargetName(projectResponse.inspectionTarget!!))
                currentProject = projectResponse
                viewModel.getInspectionLandingPage(projectResponse.taskId)
            } else {
                viewModel.getProjectMatching(projectResponse.projectId)
            }

        }
    }  

    /**
     * A refresh marks the next page as a replacement and resets the first-page flag. The current
     * text is written into the request before the view model is called, and a search event is
     * logged with the participation type and term.
     */
    fun handleTabSelect(isRefresh:Boolean) {
        isLoading = true
        if (isRefresh) {
            isInit = true
            isFirstData = false
        }

        workProjectRequest.searchText = binding.searchInput.text.toString()

        val bundle = Bundle()
        bundle.putString("participation_type",workProjectRequest.type)
        bundle.putString("search_term",binding.searchInput.text.toString())
        FirebaseAnalyticsHelper.firebaseLogEvent(requireContext(),"App_view_search_results",bundle)
        viewModel.getWorkerInspectionProjects(workProjectRequest, isRefresh)
    }

    /**
     * Each handler is bound to one view model stream. It is called once per view, from
     * onViewCreated.
     */
    fun observeViewModel() {
        observe(viewModel.workProjects, ::workProjectsHandle)

        observe(viewModel.selectProjectData, ::selectProjectScreen)

        observe(viewModel.projectMatchingData, ::projectMatchingHandle)

        observe(viewModel.inspectionLandingData, ::inspectionLandingPageHandle)
    }

    /**
     * CHECK maps to "checker", and any other value, unknown ones included, maps to "worker".
     */
    private fun getInspectionTargetName(target:String) : String {
        return when(target) {
            WorkProjectTarget.CHECK.name -> {
                "checker"
            }
            else -> {
                "worker"
            }
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            // Dispatches on view id: back closes, search validates and searches, and close empties
            // the field and drops focus.
            when(it.id) {
                R.id.back_iv -> {
                    dismissHandler()
                }
                R.id.search_iv -> { search() }
                R.id.search_close_iv -> {
                    binding.searchInput.text.clear()
                    binding.searchInput.clearFocus()
                }
            }
        }
    }
    /**
     * Character limit enforced by the text watcher in onViewCreated.
     */
    val maxLength = 60
}
