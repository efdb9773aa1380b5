/*
 * Runs a full-height bottom sheet where the user searches work projects, pages through the results
 * and acts on them. A search from the keyboard, the search icon or pull-to-refresh goes through
 * handleTabSelect(true), which starts a fresh result list. Scrolling to the end shows a
 * placeholder row and, after a delay, calls handleTabSelect(false) to add more results. Results
 * and user actions come back through view-model LiveData observers: workProjectsHandle feeds
 * bindListData, while the other handlers launch a project, open a matching dialog or log bookmark
 * events. The flags isInit, isFirstData and isLoading are shared by these paths and decide whether
 * a response replaces or extends the list.
 */
package kr.rensania.ui.work_list.modal

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SearchWorkListDialogBinding
import app.ui.IntentFactory
import app.ui.LiveDataObserver
import app.ui.OneShot
import app.ui.hide
import app.ui.show
import kr.rensania.R
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkProjectProgress
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponse
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.network.Resource
import kr.rensania.ui.work_list.MainWorkListViewModel
import kr.rensania.ui.work_list.adapter.MainProjectListAdapter
import kr.rensania.util.FirebaseAnalyticsHelper

/**
 * The request carries the search parameters that every fetch sends; the default starts with empty
 * text fields and page 0.
 */
@AndroidEntryPoint
class WorkListSearchingModal(
    context: Context? = null,
    private val workProjectRequest: WorkProjectRequest = WorkProjectRequest("", listOf(), listOf(), "", false, "", 0, 0)
) : Hilt_WorkListSearchingModal(), View.OnClickListener {

    /**
     * Uses the constructor context when one is given, otherwise the host's context, so it must not
     * be read before the fragment is attached.
     */
    private val mContext: Context by lazy { context ?: requireContext() }
    private lateinit var binding: SearchWorkListDialogBinding
    private lateinit var adapter: MainProjectListAdapter
    private val viewModel: MainWorkListViewModel by viewModels()
    /**
     * Mirrors the adapter's rows one for one, including a trailing null that serves as the loading
     * row, so every add or remove must happen in both places.
     */
    private val workProjectList = arrayListOf<WorkProjectResponse?>()

    private var workProjectResponse: WorkProjectResponseList? = null

    /**
     * Set only by handleTabSelect(true) and reset by bindListData; while true, the next response
     * replaces the list instead of extending it.
     */
    private var isInit = false
    /**
     * True once any page has been bound; it allows load-more and tells workProjectsHandle that the
     * last row is the loading placeholder.
     */
    private var isFirstData = false
    val maxLength: Int = 60 // 글자수 제한
    /**
     * Blocks a second load-more while one is pending; set in handleTabSelect and cleared only when
     * bindListData finishes.
     */
    private var isLoading: Boolean = false
    /**
     * Posts the delayed load-more on the main thread; onDestroyView clears it so no fetch runs
     * after the views are gone.
     */
    private val loadMoreHandler = Handler(Looper.getMainLooper())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()

        binding.searchCloseIcon.setOnClickListener(this)
        binding.backIcon.setOnClickListener(this)
        binding.searchIcon.setOnClickListener(this)
        // Only the Done action starts a search; returning false leaves the editor's default
        // handling of the action in place.
        binding.searchInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> search()
            }
            return@OnEditorActionListener false
        })

        val layoutManager: LinearLayoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        adapter = MainProjectListAdapter(viewModel, requireContext())
        binding.recyclerView.adapter = adapter
        // Without an animator, the placeholder row that is added and removed around each page
        // changes without animation.
        binding.recyclerView.itemAnimator = null

        // The request object comes from outside, so its page is reset here before the first fetch.
        workProjectRequest.page = 0

        binding.swipeRefresh.setOnRefreshListener {
            handleTabSelect(true)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load-more needs three conditions: the list cannot scroll further down, no load
                // is pending, and the last adapter row is visible. For example, with 20 rows,
                // position 19 must be showing.
                if (!recyclerView.canScrollVertically(1)) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    if (!isLoading && isFirstData && layoutManager != null) {
                        if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                            isLoading = true //로딩 중 플래그값 변경
                            // The null row is added to both the list and the adapter so their
                            // indexes stay aligned; workProjectsHandle drops it when the next page
                            // arrives.
                            workProjectList.add(null)
                            adapter.add(null)
                            val handler = loadMoreHandler
                            handler.postDelayed(Runnable { handleTabSelect(false) }, 1000)
                        }
                    }
                }
            }
        })

        binding.searchInput.setOnFocusChangeListener { view, isInput ->
            when (isInput) {
                true -> binding.filterCard.setStrokeColor(Color.parseColor("#2E7DFF"))
                else -> binding.filterCard.setStrokeColor(Color.parseColor("#C1C7D0"))
            }
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(
                sequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Pasted text longer than the limit is cut: 65 characters become the first 60,
                // with the cursor at 60. setText runs this callback again, but at 60 characters
                // nothing more happens.
                if ((sequence?.length ?: 0) > maxLength) {
                    binding.searchInput.setText(sequence?.subSequence(0, maxLength))
                    binding.searchInput.setSelection(maxLength) //커서를 제일 끝으로 보냄
                }
            }

            override fun afterTextChanged(sequence: Editable?) {
            }
        })
    }

    /**
     * Clears the search text on the passed-in request so the request does not keep the term after
     * the sheet closes.
     */
    private fun dismissHandler() {
        this.workProjectRequest.searchText = ""
        dismiss()
    }

    fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.workProjects, ::workProjectsHandle)
        LiveDataObserver.observe(this, viewModel.selectProjectData, ::selectProjectScreen)
        LiveDataObserver.observe(this, viewModel.postBookMarksData, ::postBookMarkScreen)
        LiveDataObserver.observe(this, viewModel.deleteBookMarksData, ::deleteBookMarkScreen)
        LiveDataObserver.observe(
            this,
            viewModel.projectMatchingData,
            ::projectMatchingHandle
        )
    }

    /**
     * Stops the refresh spinner for any state. Success binds the page, and any state other than
     * Loading or Success closes the sheet.
     */
    fun workProjectsHandle(resource: Resource<WorkProjectResponseList>) {
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.setRefreshing(false)
        }
        when (resource) {
            is Resource.Loading -> {}

            is Resource.Success -> {
                // The adapter index is taken before the list shrinks, so both remove the same last
                // row; after a fresh search isFirstData is false and no placeholder exists to
                // remove.
                if (isFirstData) {
                    adapter.remove(workProjectList.size - 1)
                    workProjectList.removeAt(workProjectList.size - 1)
                }

                resource.data?.let {
                    workProjectResponse = it
                    bindListData(it.content)
                }
            }

            else -> {
                dismissHandler()
            }
        }
    }

    /**
     * A fresh search replaces all rows and updates the empty view, while a load-more appends. The
     * count shows loaded rows, not a server total: 20 then 20 more shows 40.
     */
    private fun bindListData(list: ArrayList<WorkProjectResponse>) {
        if (isInit) {
            workProjectList.clear()
            list.forEach {
                workProjectList.add(it)
            }
            isInit = false
            adapter.clearAddList(workProjectList)
            zeroSizeHandle()
        }

        else {
            list.forEach{
                workProjectList.add(it)
            }
            adapter.addList(list)
        }
        binding.workCountText.text = workProjectList.size.toString()
        if (!isFirstData)
            isFirstData = true
        isLoading = false
    }

    /**
     * Called only after a fresh search, so the empty view reflects the first page.
     */
    private fun zeroSizeHandle() {
        val size = workProjectList.size
        if (size == 0) {
            hide(binding.swipeRefresh)
            show(binding.emptyLayout)
        } else {
            show(binding.swipeRefresh)
            hide(binding.emptyLayout)
        }
    }

    /**
     * A matching project returns silently in three cases: RUNNING or CHECK_ONLY when assigned but
     * unable to assign; ENDED when neither; RUNNING when neither. Otherwise it must pass the
     * platform check before it is logged and launched. A project that is not matching instead
     * requests matching info, which arrives through projectMatchingHandle.
     */
    fun selectProjectScreen(event: OneShot<WorkProjectResponse>) {
        val response = event.take() ?: return
        if (response!!.isMatching) {
            if (((response!!.projectProgress == WorkProjectProgress.RUNNING.name) || (response!!.projectProgress == WorkProjectProgress.CHECK_ONLY.name))
                && !response!!.canAssign && response!!.isAssigned) {
                return
            }
            if (response!!.projectProgress == WorkProjectProgress.ENDED.name
                && !response!!.canAssign && !response!!.isAssigned) {
                return
            }
            if (response!!.projectProgress == WorkProjectProgress.RUNNING.name
                && !response!!.canAssign && !response!!.isAssigned) {
                return
            }
            if (checkPlatforms(response!!.availablePlatforms)) {
                val bundle = Bundle()
                bundle.putString(
                    "participation_type",
                    workProjectRequest.type
                )

                bundle.putString("project_id", response!!.projectId.toString())
                bundle.putString("project_title", response!!.projectName)
                FirebaseAnalyticsHelper.firebaseLogEvent(
                    requireContext(), "App_workspace_project_card", bundle)

                // The fourth constructor argument is passed as an empty string, and the other
                // fields are copied from the tapped project.
                startActivity(
                    IntentFactory.createProjectIntent(
                        requireContext(),
                        ProjectCheckResponse(
                            response!!.projectId,
                            response!!.taskId,
                            response!!.projectName,
                            "",
                            response!!.projectCreationType,
                            response!!.useLandingPage,
                            response!!.modDateTime
                        )
                    )
                )
            }
        } else {
            viewModel.getProjectMatching(response!!.projectId)
        }
    }

    /**
     * Acts only when data is present: it shows the message, updates that row's bookmark state in
     * the adapter and logs the event with bookmark "Y".
     */
    fun postBookMarkScreen(resource: Resource<BookMarkResponse>) {
        resource.data?.let {
            SimpleModal(requireContext(), "즐겨찾기에 추가되었습니다.").show()
            adapter.bookmarkEdit(it)

            val bundle = Bundle()
            bundle.putString(
                "project_bookmark",
                "Y"
            )
            bundle.putString(
                "participation_type",
                workProjectRequest.type
            )

            bundle.putString(
                "project_id",
                it.projectId.toString()
            )
            bundle.putString(
                "project_title",
                it.projectName
            )
            FirebaseAnalyticsHelper.firebaseLogEvent(
                requireContext(),
                "App_workspace_project_card_bookmark",
                bundle
            )
        }
    }

    /**
     * The message is shown even when data is null, but the "N" event is logged only when data is
     * present.
     */
    fun deleteBookMarkScreen(resource: Resource<BookMarkResponse?>) {
        SimpleModal(requireContext(), "즐겨찾기에 삭제되었습니다.").show()
        resource.data?.let {
            val bundle = Bundle()
            bundle.putString(
                "project_bookmark",
                "N"
            )
            bundle.putString(
                "participation_type",
                workProjectRequest.type
            )

            bundle.putString(
                "project_id",
                it.projectId.toString()
            )
            bundle.putString(
                "project_title",
                it.projectName
            )
            FirebaseAnalyticsHelper.firebaseLogEvent(
                requireContext(),
                "App_workspace_project_card_bookmark",
                bundle
            )
        }
    }

    /**
     * Success opens the matching dialog with the received data, and any other state except Loading
     * closes this sheet.
     */
    fun projectMatchingHandle(resource: Resource<ProjectMatchingInfoResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                resource.data?.let {
                    projectMatchingScreen(it)
                }
            }
            else -> {
                dismissHandler()
            }
        }
    }

    /**
     * An ANDROID entry returns true. Otherwise it shows one message and returns false: PC plus
     * IOS, IOS alone, or the PC message for everything else, including an empty list.
     */
    private fun checkPlatforms(availablePlatforms: List<String>): Boolean {
        if (availablePlatforms.contains("ANDROID")) {
            return true
        }
        if (availablePlatforms.contains("PC") && availablePlatforms.contains("IOS")) {
            SimpleModal(requireContext(), getString(R.string.work_pc_iphone)).show()
        } else if (availablePlatforms.contains("IOS")) {
            SimpleModal(requireContext(), getString(R.string.work_iphone_only)).show()
        } else {
            SimpleModal(requireContext(), getString(R.string.work_possible_pc)).show()
        }
        return false
    }

    private fun search() {
        // Counts characters, spaces included: "a" shows the warning and "ab" searches; clearing
        // focus afterwards also resets the border color.
        if (binding.searchInput.text.toString().length < 2) {
            SimpleModal(requireContext(), "2글자 이상 입력이 가능합니다").show()
        } else {
            handleTabSelect(true)
            binding.searchInput.clearFocus()
        }
    }


    /**
     * Dispatches on view ids, so these ids must match the views the listeners were set on in
     * onViewCreated.
     */
    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.search_close_iv -> {
                    binding.searchInput.text.clear()
                    binding.searchInput.clearFocus()
                }
                R.id.back_iv -> {
                    dismissHandler()
                }
                R.id.search_iv -> {
                    search()
                }
            }
        }
    }

    private fun projectMatchingScreen(data: ProjectMatchingInfoResponse) {
        WorkListMatchingModal(requireContext(), data).show(childFragmentManager, "matchingModal")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system re-creates after a restart lacks what the sheet was opened with, so
        // it closes before building its views.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Opens fully expanded and cannot be swiped away or collapsed, so the back icon or a failed
     * load is what closes it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            behavior.setHideable(false)
            behavior.setSkipCollapsed(true)
            behavior.setFitToContents(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned here, before onViewCreated and the observers use it.
        binding = SearchWorkListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        loadMoreHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * Stretches the sheet container to the full height and sets the peek height to the view's
     * measured height, which keeps it expanded. It relies on the parent having CoordinatorLayout
     * params with a BottomSheetBehavior.
     */
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog!!.findViewById<View>(R.id.design_bottom_sheet)!!.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        view?.let {
            val parent: View = it.parent as View

            val params: CoordinatorLayout.LayoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as BottomSheetBehavior<*>?
            behavior!!.setPeekHeight(it.measuredHeight)
            parent.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }
    }

    /**
     * Every call marks loading, copies the current text into the request, logs the search and
     * fetches. Only true resets paging state; false leaves isInit unchanged, so a pending fresh
     * search is not turned into an append.
     */
    fun handleTabSelect(isInit: Boolean) {
        isLoading = true
        if (isInit) {
            this.isInit = isInit
            isFirstData = false
        }
        workProjectRequest.searchText = binding.searchInput.text.toString()

        val bundle: Bundle = Bundle()
        bundle.putString("participation_type", workProjectRequest.type)
        bundle.putString("search_term", binding.searchInput.text.toString())
        FirebaseAnalyticsHelper.firebaseLogEvent(requireContext(), "App_view_search_results", bundle)
        viewModel.getWorkProjects(workProjectRequest, isInit)
    }
}
