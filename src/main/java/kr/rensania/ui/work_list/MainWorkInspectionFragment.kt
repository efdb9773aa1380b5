/*
 * Shows the worker's tutorial or qualifying-exam projects in two tabs, ongoing and available, and
 * sends a tapped project either to a matching modal or to the inspection screen. The inspection
 * type comes from the fragment arguments and decides the tab labels, the empty-state texts and the
 * filter modal type. Every fetch goes through handleTabSelect, which writes the selected tab's
 * type onto the shared workProjectRequest and asks the view model. Results come back through the
 * LiveData observers registered in observeViewModel. A tab change rebuilds the request, while the
 * filter modal, the top switch and swipe refresh edit it in place and fetch again; error results
 * go to errorHandle, which may log in again, log out or open an error screen.
 */
package kr.rensania.ui.work_list

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkProjectInspectionType
import kr.rensania.data.dto.work.WorkProjectOrder
import kr.rensania.data.dto.work.WorkProjectPlatforms
import kr.rensania.data.dto.work.WorkProjectProgress
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponse
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.work.WorkProjectTarget
import kr.rensania.data.dto.work.WorkProjectType
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.network.Resource
import app.binding.FragmentMainInspectionListBinding
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainViewViewModel
import kr.rensania.ui.work_list.adapter.MainInspectionProjectListAdapter
import kr.rensania.ui.work_list.modal.WorkListFilterListModal
import kr.rensania.ui.work_list.modal.WorkListFilterListModal.Companion.FilterType
import kr.rensania.ui.work_list.modal.WorkListInspectionSearchingModal
import kr.rensania.ui.work_list.modal.WorkListMatchingModal
import kr.rensania.util.FirebaseAnalyticsHelper
import kr.rensania.util.PrefUtil
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.hide
import app.ui.invisible
import app.ui.observe
import app.ui.show

/**
 * Hilt-injected fragment whose binding comes from the inflate function passed to the base class;
 * it also handles clicks on the help, empty-state and PC banner views itself.
 */
@AndroidEntryPoint
class MainWorkInspectionFragment : Hilt_MainWorkInspectionFragment<FragmentMainInspectionListBinding>(
    FragmentMainInspectionListBinding::inflate
), View.OnClickListener {

    private val viewModel: MainWorkInspectionViewModel by viewModels()
    private val activityViewModel: MainViewViewModel by activityViewModels()

    /**
     * Set true when a fetch starts, and false once data is bound or an error is handled.
     */
    private var isLoading = false
    /**
     * True between a refreshing fetch and the first result bound after it; tells bindListData to
     * replace the list instead of appending to it.
     */
    private var isInit = false
    /**
     * Raised just before the code unchecks the top switch itself, so the switch listener skips the
     * analytics event and the second fetch that a user toggle would cause.
     */
    private var switchRefresh = false
    /**
     * False after a refresh until the first result is bound; while true, workProjectsHandle drops
     * the last row before binding a later result.
     */
    private var isFirstData = false
    /**
     * While true, handleTabSelect sets its flags but sends no request; onResume clears it and
     * fetches again.
     */
    private var isPause = false

    /**
     * One mutable request shared by the tabs, the filter callback, the search modal and the top
     * switch; initWorkProjectRequest replaces it whole on tab changes.
     */
    private lateinit var workProjectRequest: WorkProjectRequest
    private lateinit var filterModal: WorkListFilterListModal
    private lateinit var adapter: MainInspectionProjectListAdapter
    /**
     * Set when a matched project is tapped and read when its landing page result arrives; reading
     * it before any such tap would throw.
     */
    private lateinit var currentProject: WorkProjectResponse
    /**
     * Last accepted response; it is assigned before bindListData reads its totalElements.
     */
    private lateinit var workProjectResponse: WorkProjectResponseList

    /**
     * Mirrors the rows handed to the adapter, so its size drives the empty state and the last-row
     * removal.
     */
    private var workProjectList: ArrayList<WorkProjectResponse> = arrayListOf() // shows work list content

    /**
     * Both stay null until their requests succeed; the filter modal is only shown or refreshed
     * once both are set.
     */
    private var workStyleList: List<WorkStyleResponse>? = null
    private var workPlatformList: List<WorkPlatformResponse>? = null
    /**
     * Read from the arguments in onCreate and unwrapped with !! in several places, so the fragment
     * must be built with this argument, as newInstance does.
     */
    private var inspectionType: String? = null

    companion object {
        const val INSPECTION_TYPE = "inspectionType"

        @JvmStatic
        fun newInstance(inspectionType: String): MainWorkInspectionFragment {
            return MainWorkInspectionFragment().apply {
                arguments = Bundle().apply {
                    putString(INSPECTION_TYPE, inspectionType)
                }
            }
        }
    }

    /**
     * Binds each view model LiveData to its handler; the login result observed here answers the
     * re-login that errorHandle starts on HTTP 401.
     */
    override fun observeViewModel() {
        observe(this, viewModel.workStyleData, ::workStyleScreen)
        observe(this, viewModel.workPlatformData, ::workPlatformScreen)
        observe(this, viewModel.workProjects, ::workProjectsHandle)
        observe(this, viewModel.inspectionLandingData, ::inspectionLandingPageHandle)
        observe(this, viewModel.selectProjectData, ::selectProjectScreen)
        observe(this, viewModel.projectMatchingData, ::projectMatchingHandle)
        observe(this, viewModel.loginDataVM, ::loginScreen)
    }

    override fun onPause() {
        super.onPause()
        // Cancels in-flight view model work so no result lands while paused; onResume reloads from
        // scratch.
        viewModel.cancelAll()
        isPause = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            inspectionType = it.getString(INSPECTION_TYPE)
        }
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        // Runs on every resume, including the first one after onViewCreated, so the initial list
        // load happens here.
        handleTabSelect(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any inspection type other than TUTORIAL gets the exam labels, texts and filter type.
        if (inspectionType == WorkProjectInspectionType.TUTORIAL.name) {
            // The first tab added becomes selected before the tab listener is attached, so no
            // fetch starts here; the true flag only applies the selected styling.
            addTabItem(getString(R.string.work_tutorial_going), true)
            addTabItem(getString(R.string.work_tutorial_avaliable), false)
            binding.topSwitchTv.text = getString(R.string.work_tutorial_expired)
            binding.helpTv.text = getString(R.string.work_tutorial_check_expired)
            // The filter callback copies the modal's choices into the current request object and
            // reloads from scratch.
            filterModal = WorkListFilterListModal(requireContext(), FilterType.TUTORIAL_TYPE) { list ->
                workProjectRequest.workStyleGroupIds = list.groupIdList
                workProjectRequest.workPlatforms = list.platformList
                workProjectRequest.inspectionTarget = list.targetList
                workProjectRequest.order = list.order
                handleTabSelect(true)
            }
        } else {
            addTabItem(getString(R.string.work_exam_going), true)
            addTabItem(getString(R.string.work_exam_avaliable), false)
            binding.topSwitchTv.text = getString(R.string.work_exam_expired)
            binding.helpTv.text = getString(R.string.work_exam_check_expired)
            // Same callback as the tutorial branch, with the exam filter type.
            filterModal = WorkListFilterListModal(requireContext(), FilterType.QUALIFYING_EXAM_TYPE) { list ->
                workProjectRequest.workStyleGroupIds = list.groupIdList
                workProjectRequest.workPlatforms = list.platformList
                workProjectRequest.inspectionTarget = list.targetList
                workProjectRequest.order = list.order
                handleTabSelect(true)
            }
        }

        binding.tabLayout.tabIndicatorAnimationMode = TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC
        binding.tabLayout.setTabRippleColor(null)

        // OnClickListener
        binding.helpIv.setOnClickListener(this)
        binding.helpLl.setOnClickListener(this)
        binding.zeroCv.setOnClickListener(this)
        binding.userPcToUrlLl.setOnClickListener(this)
        // Runs after both tabs exist, because it walks the tab views already inside the layout.
        setTabItemMargin(binding.tabLayout, 12)

        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        // Created before the style, platform and project requests start, because their results are
        // bound straight into it.
        adapter = MainInspectionProjectListAdapter(viewModel, requireContext(), inspectionType!!)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null

        // These results go into the filter modal, which the branch above has already created.
        viewModel.getWorkStyle()
        viewModel.getWorkPlatform()
        // Must be set before anything below can trigger a fetch, such as the tab selection near
        // the end of this method.
        workProjectRequest = getWorkRequest()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabTextView = tab.view.findViewById<TextView>(R.id.tab_item_text)!!
                    tabTextView.setTypeface(null, Typeface.BOLD)
                    tabTextView.setTextColor(Color.WHITE)
                    // The new tab starts from a default request, so filters and the ended-projects
                    // switch are reset before the fetch.
                    initWorkProjectRequest()
                    if (binding.helpLl.isVisible) {
                        binding.helpLl.hide()
                    }
                    // change view by selected tab
                    handleTabSelect(true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val tabTextView = tab.view.findViewById<TextView>(R.id.tab_item_text)!!
                    tabTextView.setTypeface(null, Typeface.NORMAL)
                    tabTextView.setTextColor(Color.parseColor("#273645"))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Reselecting the current tab also resets filters and reloads, acting as a
                    // manual reset.
                    initWorkProjectRequest()
                    handleTabSelect(true)
                }
            }
        })

        // swipe refresh
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the current tab with its current filters; workProjectsHandle
            // stops the spinner on any result state.
            handleTabSelect(true)
        }

        binding.topSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (switchRefresh) {
                switchRefresh = false
                return@setOnCheckedChangeListener
            }
            val bundle = Bundle().apply {
                putString(
                    "participation_type",
                    getSelectedTabFirebaseNaming()
                )
            }
            FirebaseAnalyticsHelper.firebaseLogEvent(
                requireContext(),
                getSelectedTabFirebaseNamingTitle(),
                bundle
            )
            // A user toggle keeps the other filters and only flips the ended-projects flag before
            // fetching again.
            workProjectRequest.includesEndedProject = isChecked
            handleTabSelect(true)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // With no joined projects, the available tab opens first; this fires the tab listener,
        // which resets the request and fetches.
        if (RensaNiaApplication.joinedProjectCount == 0) {
            binding.tabLayout.getTabAt(1)?.select()
        }

        // Any touch on the help panel hides it; returning false leaves the touch unconsumed.
        binding.helpLl.setOnTouchListener { _, _ ->
            if (binding.helpLl.isVisible) {
                binding.helpLl.hide()
            }
            false
        }
    }

    /**
     * Each tab uses a custom layout; the selected styling here matches what onTabSelected applies,
     * because the initial selection happens before that listener exists.
     */
    private fun addTabItem(text: String, is_selected: Boolean) {
        val tab = binding.tabLayout.newTab()
        tab.setCustomView(R.layout.tab_work_list_layout_item)
        tab.customView?.findViewById<TextView>(R.id.tab_item_text)?.text = text
        if (is_selected) {
            tab.customView?.findViewById<TextView>(R.id.tab_item_text)?.setTypeface(null, Typeface.BOLD)
            tab.customView?.findViewById<TextView>(R.id.tab_item_text)?.setTextColor(Color.WHITE)
        }
        binding.tabLayout.addTab(tab)
    }

    override fun onClick(v: View?) {
        // Dispatches by view id; ids not listed here do nothing.
        when (v?.id) {
            R.id.help_iv, R.id.help_cv -> {
                helpMarkerHandler()
            }
            R.id.user_pc_to_url_ll -> {
                startActivity(
                    IntentFactory.createViewUrlIntent(
                        "http://guide.workhub.example/index.php/knowledge-base/" +
                                "tip-for-workers/?utm_medium=banner_click&utm_source=cw_aos&utm_campaign=aOSUserToPc"
                    )
                )
            }
            R.id.zero_cv -> {
                zeroClickHandle()
            }
        }
    }

    // opens the academy page on the available tab, otherwise switches to that tab
    private fun zeroClickHandle() {
        if (binding.tabLayout.selectedTabPosition == 1) {
            startActivity(
                IntentFactory.createViewUrlIntent("https://academy.workhub.example/")
            )
        } else {
            // On the ongoing tab the button moves to the available tab, which fires the tab
            // listener and its fetch.
            binding.tabLayout.getTabAt(1)?.select()
        }
    }

    fun selectedSearchScreen() {
        // The search modal receives the shared workProjectRequest and the inspection type.
        val modal = WorkListInspectionSearchingModal(requireContext(), workProjectRequest, inspectionType!!)
        modal.show(childFragmentManager, "WorkListSearchingModal")
    }

    /**
     * Shows the filter modal only when it is not already added and both the style and platform
     * lists have loaded; otherwise the call does nothing.
     */
    fun selectedFilterScreen() {
        if (filterModal.isAdded)
            return // modal is already added
        if (workStyleList != null && workPlatformList != null)
            filterModal.show(childFragmentManager, "filterModal")
    }

    fun helpHandler() {
        // Hides the help panel if it is shown and does nothing when it is already hidden.
        if (binding.helpLl.isVisible) {
            binding.helpLl.hide()
        }
    }

    /**
     * Analytics event name for the switch toggle: the exam name for QUALIFYING_EXAM, and the
     * tutorial name for TUTORIAL and any other value.
     */
    private fun getSelectedTabFirebaseNamingTitle(): String {
        return if (this.inspectionType == WorkProjectInspectionType.TUTORIAL.name) {
            "App_workspace_tutorial_tab"
        } else {
            if (this.inspectionType == WorkProjectInspectionType.QUALIFYING_EXAM.name) {
                "App_workspace_exam_tab"
            } else {
                "App_workspace_tutorial_tab"
            }
        }
    }

    /**
     * Event label for project taps: "exam" only for QUALIFYING_EXAM, otherwise "tutorial".
     */
    private fun getSelectedTabFirebaseNamingType(): String {
        return if (this.inspectionType == WorkProjectInspectionType.TUTORIAL.name) {
            "tutorial"
        } else {
            if (this.inspectionType == WorkProjectInspectionType.QUALIFYING_EXAM.name) {
                "exam"
            } else {
                "tutorial"
            }
        }
    }

    /**
     * Maps the tab position to the analytics participation value; position -1, when no tab is
     * selected, gives an empty string.
     */
    private fun getSelectedTabFirebaseNaming(): String {
        return when (binding.tabLayout.selectedTabPosition) {
            0 -> "ongoing"
            1 -> "available"
            else -> ""
        }
    }

    private fun getInspectionTargetName(inspectionTarget: String): String {
        // Anything other than CHECK, unknown values included, counts as worker.
        return if (inspectionTarget == WorkProjectTarget.CHECK.name) "checker" else "worker"
    }

    /**
     * Called only after a list replacement, so appended results never toggle the empty state. With
     * no rows it shows the empty panel and hides the list. On the available tab the action card is
     * hidden again, leaving only the notice, while the ongoing tab keeps the card with a button
     * that leads to the available tab.
     */
    private fun zeroSizeHandle() {
        if (workProjectList.size == 0) {
            binding.zeroContentTv.show()
            binding.zeroCv.show()
            when (binding.tabLayout.selectedTabPosition) {
                1 -> {
                    if (this.inspectionType!! == WorkProjectInspectionType.TUTORIAL.name) {
                        binding.zeroTitleTv.text = getString(R.string.work_tutorial_empty_avaliable)
                        binding.zeroContentTv.text = getString(R.string.work_tutorial_will_update)
                    } else {
                        binding.zeroTitleTv.text = getString(R.string.work_exam_empty_avaliable)
                        binding.zeroContentTv.text = getString(R.string.work_exam_will_update)
                    }
                    binding.zeroCv.hide()
                    binding.zeroIv.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_notice_48))
                }
                0 -> {
                    if (this.inspectionType!! == WorkProjectInspectionType.TUTORIAL.name) {
                        binding.zeroIv.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_notice_48))
                        binding.zeroTitleTv.text = getString(R.string.work_tutorial_empty)
                        binding.zeroContentTv.text = getString(R.string.work_tutorial_empty_guide)
                        binding.zeroBtnTv.text = getString(R.string.work_tutorial_go)
                    } else {
                        binding.zeroIv.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_notice_48))
                        binding.zeroTitleTv.text = getString(R.string.work_exam_empty_going)
                        binding.zeroContentTv.text = getString(R.string.work_exam_empty_guide)
                        binding.zeroBtnTv.text = getString(R.string.work_exam_go)
                    }
                }
            }
            binding.zeroLl.show()
            binding.swipeRefreshLayout.hide()
        } else {
            binding.zeroLl.hide()
            binding.swipeRefreshLayout.show()
        }
    }

    private fun initWorkProjectRequest() {
        // Setting isChecked to false only fires the change listener when the switch was on, so the
        // flag is raised only then; raising it otherwise would swallow the next real toggle.
        if (binding.topSwitch.isChecked)
            switchRefresh = true
        workProjectRequest = getWorkRequest()
        binding.topSwitch.isChecked = false
        if (workStyleList != null && workPlatformList != null)
            // Resets the modal's check boxes to match the fresh request; skipped until both lists
            // exist.
            filterModal.checkBoxRefresh()
    }

    private fun getWorkRequest(): WorkProjectRequest {
        // Positional defaults: ONGOING type, an empty list, all three platforms, LATEST order,
        // then false, an empty string, 0 and 20, both WORK and CHECK targets, and the inspection
        // type. handleTabSelect later overwrites the type, and the filter callback overwrites the
        // groups, platforms, targets and order on this object.
        return WorkProjectRequest(
            WorkProjectType.ONGOING.name,
            listOf(),
            listOf(
                WorkProjectPlatforms.ANDROID.name,
                WorkProjectPlatforms.IOS.name,
                WorkProjectPlatforms.PC.name
            ),
            WorkProjectOrder.LATEST.name,
            false, "", 0, 20, listOf(
                WorkProjectTarget.WORK.name,
                WorkProjectTarget.CHECK.name
            ),
            this.inspectionType!!
        )
    }

    // toggles the help layout
    private fun helpMarkerHandler() {
        val isShow = binding.helpLl.visibility == View.VISIBLE
        if (isShow) {
            binding.helpLl.hide()
        } else if (!isShow) {
            binding.helpLl.show()
        }
    }

    // setting each list data
    private fun bindListData(list: ArrayList<WorkProjectResponse>) {
        // the first tab lists projects in progress
        val currentType = binding.tabLayout.selectedTabPosition
        // Rows on tab 0 are drawn as in progress; any other position, including -1, is not.
        if (currentType == 0)
            adapter.isInProgress = true
        else adapter.isInProgress = false

        // The PC banner shows only when the LOGIN_VIA_PC preference is false (it counts as true
        // when unset) and the service type is neither SAAS nor OFFLINE.
        if (!PrefUtil.getBooleanPref(
                mContext,
                PrefUtil.LOGIN_VIA_PC,
                true
            ) && (RensaNiaApplication.getServiceType() != "SAAS") && (RensaNiaApplication.getServiceType() != "OFFLINE")
        ) {
            binding.userPcToUrlLl.show()
        } else {
            binding.userPcToUrlLl.hide()
        }
        // After a refresh the list is replaced and scrolled to the top; otherwise the rows are
        // appended. Example: a refresh returning 20 rows leaves 20, and a later non-refresh result
        // of 5 rows makes 25, minus any row dropped in workProjectsHandle.
        if (isInit) {
            binding.recyclerView.scrollToPosition(0)
            workProjectList.clear()
            for (project in list) {
                workProjectList.add(project)
            }
            isInit = false
            adapter.clearAddList(workProjectList)
            zeroSizeHandle()
        } else {
            for (project in list) {
                workProjectList.add(project)
            }
            adapter.addList(list)
        }

        // The count label shows the server total, not the number of loaded rows; a null total
        // leaves the old label in place.
        workProjectResponse.totalElements?.let {
            binding.workCntTv.text = it.toInt().toString()
        }
        if (!isFirstData) {
            isFirstData = true
        }
        isLoading = false
    }

    private fun checkPlatforms(availablePlatforms: List<String>): Boolean {
        // Checks run in order, and only an ANDROID entry returns true; every other case shows a
        // message and returns false.
        if (availablePlatforms.contains("ANDROID")) {
            return true
        } else if (availablePlatforms.contains("PC") && availablePlatforms.contains("IOS")) {
            RensaNiaApplication.showMessage(requireActivity(), getString(R.string.work_pc_iphone))
        } else if (availablePlatforms.contains("IOS")) {
            RensaNiaApplication.showMessage(requireActivity(), getString(R.string.work_iphone_only))
        } else {
            RensaNiaApplication.showMessage(requireActivity(), getString(R.string.work_possible_pc))
        }
        return false
    }

    /**
     * Shared by every observer for results that are neither loading nor success. It clears the
     * loading flag and cancels all view model work first, then reacts by result type; HTTP codes
     * other than -1, 401 and 403 get no further handling.
     */
    private fun errorHandle(results: Resource<*>) {
        isLoading = false
        viewModel.cancelAll()
        if (results is Resource.Error) {
            startActivity(
                IntentFactory.createErrorIntent(
                    mContext,
                    0
                )
            )
        } else if (results is Resource.Fail) {
            // Fail and HTTP 403 both sign out, open the login screen and finish the hosting
            // activity.
            AuthManager.logout(mContext)
            startActivity(
                IntentFactory.createIntentWithFlags(
                    mContext,
                    LoginView::class.java
                )
            )
            this.activity?.finish()
        } else if (results is Resource.HttpError) {
            // An error code of -1 is treated as having no network.
            if (results.errorCode == -1) {
                startActivity(
                    IntentFactory.createNoNetworkIntent(
                        mContext
                    )
                )
            } else if (results.errorCode == 401) {
                // On 401 the stored login request is sent again; the answer arrives in loginScreen
                // through loginDataVM.
                val token = AuthManager.getLoginRequest(mContext)
                viewModel.postLoginVM(token)
            } else if (results.errorCode == 403) {
                AuthManager.logout(mContext)
                startActivity(
                    IntentFactory.createIntentWithFlags(
                        mContext,
                        LoginView::class.java
                    )
                )
                this.activity?.finish()
            }
        }
    }

    /**
     * Loading is ignored. A successful, non-null list is kept for the filter-modal check and
     * passed to the modal; a success with null data changes nothing.
     */
    private fun workStyleScreen(styleData: Resource<List<WorkStyleResponse>>) {
        when (styleData) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                styleData.data?.let {
                    workStyleList = it
                    filterModal.setWorkStyleResponse(it)
                }
            }
            else -> {
                errorHandle(styleData)
            }
        }
    }

    /**
     * Same flow as workStyleScreen, for the platform list.
     */
    private fun workPlatformScreen(platformData: Resource<List<WorkPlatformResponse>>) {
        when (platformData) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                platformData.data?.let {
                    workPlatformList = it
                    filterModal.setWorkPlatformResponse(it)
                }
            }
            else -> {
                errorHandle(platformData)
            }
        }
    }

    /**
     * Type name for the selected tab, compared against each response's requestType so results
     * meant for another tab are dropped.
     */
    private fun getSelectedTabString(): String {
        return when (binding.tabLayout.selectedTabPosition) {
            0 -> WorkProjectType.ONGOING.name
            1 -> WorkProjectType.AVAILABLE.name
            else -> ""
        }
    }

    /**
     * Every fetch starts here. A refresh sets isInit so the result replaces the list, and clears
     * isFirstData so no row is dropped. The tab's type is written into the shared request before
     * the call; while paused nothing is sent, but the flags stay set for the refresh in onResume.
     */
    fun handleTabSelect(isRefresh: Boolean) {
        isLoading = true
        if (isRefresh) {
            isInit = true
            isFirstData = false
        }
        if (!isPause) {
            when (binding.tabLayout.selectedTabPosition) {
                0 -> {
                    workProjectRequest.type = WorkProjectType.ONGOING.name
                    binding.includesEndedCl.show()
                }
                1 -> {
                    workProjectRequest.type = WorkProjectType.AVAILABLE.name
                    // The ended-projects switch only applies to the ongoing tab, so it is hidden
                    // on the available tab.
                    binding.includesEndedCl.invisible()
                }
            }
            viewModel.getWorkerInspectionProjects(workProjectRequest, isRefresh)
        }
    }

    private fun workProjectsHandle(projectsData: Resource<WorkProjectResponseList>) {
        // Stopped for every result state, Loading included.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.isRefreshing = false
        }
        when (projectsData) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // For a non-refresh result on the current tab, the last row is removed before
                // appending. After a refresh isFirstData is false, so nothing is removed from the
                // first result.
                if (isFirstData && workProjectList.size > 0 && getSelectedTabString() == projectsData.data?.requestType) {
                    adapter.remove(workProjectList.size - 1)
                    workProjectList.removeAt(workProjectList.size - 1)
                }
                projectsData.data?.let {
                    // Example: a result with requestType ONGOING that arrives after the user moved
                    // to the available tab is compared with AVAILABLE and discarded, so the list
                    // and count stay as they are.
                    if (getSelectedTabString() == it.requestType) {
                        workProjectResponse = it
                        bindListData(it.content)
                    }
                }
            }
            else -> {
                errorHandle(projectsData)
            }
        }
    }

    private fun projectMatchingScreen(inspectionLiveData: ProjectMatchingInfoResponse) {
        // Shows the matching details for a project that is not matched yet.
        val modal = WorkListMatchingModal(requireContext(), inspectionLiveData)
        modal.show(childFragmentManager, "matchingModal")
    }

    private fun projectMatchingHandle(projectMatchingLiveData: Resource<ProjectMatchingInfoResponse>) {
        when (projectMatchingLiveData) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                projectMatchingLiveData.data?.let {
                    projectMatchingScreen(it)
                }
            }
            else -> {
                errorHandle(projectMatchingLiveData)
            }
        }
    }

    /**
     * Acts only when take() yields a project. Ended projects are ignored, and projects without an
     * ANDROID platform stop at checkPlatforms' message. Matched projects log a card event, are
     * remembered, and have their landing page loaded; unmatched ones load matching info for the
     * modal.
     */
    private fun selectProjectScreen(oneShotProject: OneShot<WorkProjectResponse>) {
        oneShotProject.take()?.let {
            if (it.projectProgress == WorkProjectProgress.ENDED.name)
                return
            if (checkPlatforms(it.availablePlatforms)) {
                if (it.isMatching) {
                    val bundle = Bundle().apply {
                        putString(
                            "participation_type",
                            getSelectedTabFirebaseNaming()
                        )
                        putString(
                            "event_label",
                            getSelectedTabFirebaseNamingType()
                        )
                        putString(
                            "project_id",
                            it.projectId.toString()
                        )
                        putString(
                            "project_title",
                            it.projectName
                        )
                        putString(
                            "job_type",
                            getInspectionTargetName(it.inspectionTarget!!)
                        )
                    }
                    FirebaseAnalyticsHelper.firebaseLogEvent(
                        requireContext(),
                        "App_workspace_project_card",
                        bundle
                    )
                    // Must be set before the landing page request, because its result reads
                    // currentProject.
                    currentProject = it
                    viewModel.getInspectionLandingPage(it.taskId)
                } else {
                    viewModel.getProjectMatching(it.projectId)
                }
            }
        }
    }

    /**
     * Combines the remembered project with the landing page flag into the object the inspection
     * screen is launched with.
     */
    private fun inspectionLandingPageHandle(landingPageData: Resource<LandingPageResponse>) {
        when (landingPageData) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                landingPageData.data?.let {
                    val projectCheckResponse = ProjectCheckResponse(
                        projectId = currentProject.projectId,
                        taskId = currentProject.taskId,
                        taskName = currentProject.projectName,
                        appTemplate = "",
                        projectCreationType = currentProject.projectCreationType,
                        useLandingPage = it.useLandingPage,
                        modDate = currentProject.modDateTime
                    )
                    startActivity(
                        IntentFactory.createInspectionIntent(
                            requireContext(),
                            projectCheckResponse,
                            getInspectionTargetName(currentProject.inspectionTarget!!)
                        )
                    )
                }
            }
            else -> {
                errorHandle(landingPageData)
            }
        }
    }

    /**
     * Result of the re-login started on HTTP 401. Success saves the new login, finishes the
     * activity and restarts it with its own intent; any other non-loading result signs out and
     * goes to the login screen.
     */
    private fun loginScreen(loginData: Resource<LoginResponse>) {
        when (loginData) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // A success is expected to carry data; null would throw here.
                val data: LoginResponse = loginData.data!!
                AuthManager.saveLoginInfo(data, requireContext())
                requireActivity().finish()
                startActivity(
                    requireActivity().intent
                )
            }
            else -> {
                AuthManager.logout(requireContext())
                startActivity(
                    IntentFactory.createIntentWithFlags(requireContext(), LoginView::class.java)
                )
                requireActivity().finish()
            }
        }
    }

    /**
     * The TabLayout's first child is the strip that holds the tab views. Each tab gets its end
     * margin set to leftDp, applied as a raw layout value, so the call in onViewCreated sets 12.
     * The outer loop repeats the same pass three times.
     */
    private fun setTabItemMargin(layout: TabLayout, leftDp: Int = 20) {
        for (itemNum in 0..2) {
            val tabView = layout.getChildAt(0) as ViewGroup
            val tabsCount: Int = tabView.getChildCount()
            for (i in 0 until tabsCount) {
                val tabs: View = tabView.getChildAt(i)
                val params = tabs.layoutParams as LinearLayout.LayoutParams
                params.marginEnd = leftDp
                tabs.layoutParams = params
                layout.requestLayout()
            }
        }
    }
}
