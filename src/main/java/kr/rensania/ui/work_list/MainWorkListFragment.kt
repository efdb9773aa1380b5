/*
 * Shows the worker's projects in four tabs (ongoing, available, not matching, bookmark) with
 * endless scrolling, filters, search, bookmarks and a matching modal. Tab selection and
 * reselection, swipe refresh, the top switch, filter results and onResume all call
 * handleTabSelect. It sets the request type from the selected tab and asks MainWorkListViewModel
 * for projects. Replies come back through workProjectsHandle into bindListData, which either
 * replaces the list or appends a page. Reaching the bottom adds a null loading row and requests
 * the next page; isLoading, isInit, isFirstData and isPause coordinate these calls, and loader
 * failures converge on errorHandle.
 */
package kr.rensania.ui.work_list

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentMainWorkListBinding
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkProjectOrder
import kr.rensania.data.dto.work.WorkProjectPlatforms
import kr.rensania.data.dto.work.WorkProjectProgress
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponse
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.work.WorkProjectType
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainViewViewModel
import kr.rensania.ui.work_list.adapter.MainProjectListAdapter
import kr.rensania.ui.work_list.modal.SimpleModal
import kr.rensania.ui.work_list.modal.WorkListFilterListModal
import kr.rensania.ui.work_list.modal.WorkListFilterListModal.Companion.FilterType
import kr.rensania.ui.work_list.modal.WorkListMatchingModal
import kr.rensania.ui.work_list.modal.WorkListSearchingModal
import kr.rensania.util.FirebaseAnalyticsHelper
import kr.rensania.util.PrefUtil

/**
 * Key for the fragment argument. onCreate reads the same key by its literal value.
 */
private const val ARG_PARAM1 = "param1"

@AndroidEntryPoint
class MainWorkListFragment :
    Hilt_MainWorkListFragment<FragmentMainWorkListBinding>(FragmentMainWorkListBinding::inflate),
    View.OnClickListener {

    private lateinit var adapter: MainProjectListAdapter
    private val activityViewModel: MainViewViewModel by activityViewModels()
    private var param1: String? = null // fragment parameter
    private val viewModel: MainWorkListViewModel by viewModels() // main work list viewmodel
    /**
     * The last reply whose requestType matched the selected tab. bindListData reads totalElements
     * from it.
     */
    private lateinit var workProjectResponse: WorkProjectResponseList // API VALUE
    /**
     * The current query. initWorkProjectRequest replaces the whole object on tab changes; the
     * filter callback, the switch and handleTabSelect change it in place.
     */
    private lateinit var workProjectRequest: WorkProjectRequest // Search Value
    private lateinit var filterModal: WorkListFilterListModal // 필터 모달 (직무 타입)
    /**
     * Mirrors the adapter's rows. A trailing null is the loading row while the next page is in
     * flight.
     */
    private val workProjectList = arrayListOf<WorkProjectResponse?>() //페이징 LIST
    private var workStyleList: List<WorkStyleResponse>? = null // 직무 종류
    private var workPlatformList: List<WorkPlatformResponse>? = null // 직무 타입
    /**
     * Set when initWorkProjectRequest unchecks a checked switch in code. The change callback that
     * follows is then swallowed once instead of sending a second request.
     */
    private var switchRefresh = false // 진행중포함 토글 새로고침 안되게 처리
    /**
     * True from handleTabSelect until bindListData or errorHandle runs. While true, the scroll
     * listener requests no further pages.
     */
    private var isLoading = false //페이징 처리를 위한 플래그
    /**
     * Tells bindListData to replace the list, scroll to the top and run the empty-state check,
     * rather than append.
     */
    private var isInit = false //페이징 처리를 위한 플래그
    /**
     * False until the first page of a fresh load binds. Until then the scroll listener does not
     * page, and workProjectsHandle does not strip a loading row.
     */
    private var isFirstData = false //페이징 처리를 위한 플래그
    /**
     * Between onPause and onResume, handleTabSelect updates its flags but sends no request.
     */
    private var isPause = false

    override fun observeViewModel() {
        observe(viewModel.workStyleData, ::workStyleScreen)
        observe(viewModel.workPlatformData, ::workPlatformScreen)
        observe(viewModel.workProjects, ::workProjectsHandle)
        observe(viewModel.selectProjectData, ::selectProjectScreen)
        observe(viewModel.postBookMarksData, ::postBookMarkScreen)
        observe(viewModel.deleteBookMarksData, ::deleteBookMarkScreen)
        observe(viewModel.projectMatchingData, ::projectMatchingHandle)
        observe(viewModel.loginDataVM, ::loginScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tabs are added in positions 0 to 3. getSelectedTabString, handleTabSelect,
        // zeroSizeHandle and the analytics names all rely on this order.
        addTabItem(getString(R.string.work_joining_project), true)
        addTabItem(getString(R.string.work_possible_project), false)
        addTabItem(getString(R.string.work_impossible_project), false)
        addTabItem(getString(R.string.work_bookmark), false)
        binding.tabLayout.setTabIndicatorAnimationMode(TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC)

        // 애니메이션 제거
        binding.tabLayout.tabRippleColor = null

        // The callback reads workProjectRequest when it runs, so it writes into whichever query is
        // current and then reloads from page 0. The choices last until initWorkProjectRequest
        // replaces the query on the next tab change.
        filterModal = WorkListFilterListModal(requireContext(), FilterType.JOB_TYPE) {
            workProjectRequest.workStyleGroupIds = it.groupIdList
            workProjectRequest.workPlatforms = it.platformList
            workProjectRequest.inspectionTarget = it.targetList
            workProjectRequest.order = it.order
            handleTabSelect(true)
        }

        binding.apply {
            helpIcon.setOnClickListener(this@MainWorkListFragment)
            helpLayout.setOnClickListener(this@MainWorkListFragment)
            zeroCard.setOnClickListener(this@MainWorkListFragment)
            urlLayout.setOnClickListener(this@MainWorkListFragment)
        }

        // setMarginEnd takes pixels, so each tab view gets an end margin of 12 pixels.
        setTabItemMargin(binding.tabLayout, 12)

        //RecyclerView
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        adapter = MainProjectListAdapter(this.viewModel, requireContext())
        binding.recyclerView.adapter = adapter
        // With no item animator, adding and removing the loading row does not animate.
        binding.recyclerView.itemAnimator = null

        // Both option lists must arrive before the filter modal can open (selectedFilterScreen) or
        // have its checkboxes refreshed (initWorkProjectRequest).
        viewModel.getWorkStyle() //직무종류
        viewModel.getWorkPlatform() //직무 구분
        // Initial query with the same values initWorkProjectRequest uses, minus its final empty
        // list argument. It must exist before any tab callback or onResume reaches
        // handleTabSelect.
        workProjectRequest =
            WorkProjectRequest(
                WorkProjectType.ONGOING.name,
                listOf(),
                listOf(
                    WorkProjectPlatforms.ANDROID.name,
                    WorkProjectPlatforms.IOS.name,
                    WorkProjectPlatforms.PC.name
                ),
                WorkProjectOrder.LATEST.name,
                false,
                "",
                0,
                20
            )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reselecting a tab resets the query, which also clears filters and the switch, and
            // reloads from page 0.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    initWorkProjectRequest()
                    setIncludesEnded()
                    this@MainWorkListFragment.handleTabSelect(true)  //업무리스트 API 호출
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Relies on the custom view set in addTabItem. The !! throws if a tab lacks
                    // tab_item_text.
                    val textView = it.view.findViewById<TextView>(R.id.tab_item_text)!!
                    textView.setTypeface(null, Typeface.BOLD)
                    textView.setTextColor(Color.WHITE)
                    // Order matters. The query is reset first, then setIncludesEnded reads the new
                    // tab, and only then does handleTabSelect send the request.
                    initWorkProjectRequest()
                    setIncludesEnded()
                    if (binding.helpLayout.isVisible) {
                        hide(binding.helpLayout)
                    }
                    this@MainWorkListFragment.handleTabSelect(true)  //업무리스트 API 호출
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val textView = it.view.findViewById<TextView>(R.id.tab_item_text)!!
                    textView.setTypeface(null, Typeface.NORMAL)
                    textView.setTextColor(Color.parseColor("#273645"))
                }
            }
        })

        binding.swipeRefreshLayout.setOnRefreshListener {
            // A pull refresh reloads page 0 with the current query, so filters and the switch
            // state are kept.
            this@MainWorkListFragment.handleTabSelect(true)
        }

        // A change made by hand logs an analytics event and reloads page 0 with
        // includesEndedProject set to the new state. A change made by initWorkProjectRequest is
        // skipped through switchRefresh.
        binding.topSwitch.setOnCheckedChangeListener { _, b ->
            if (switchRefresh) {
                switchRefresh = false
            } else {
                val bundle = Bundle()
                bundle.putString(
                    "participation_type",
                    getSelectedTabFirebaseNaming()
                )
                FirebaseAnalyticsHelper.firebaseLogEvent(
                    requireContext(), "App_workspace_work_tab", bundle
                )
                workProjectRequest.includesEndedProject = b
                this@MainWorkListFragment.handleTabSelect(true)
            }
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) is false once the list cannot move further down.
                if (!recyclerView.canScrollVertically(1)) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                    // 현재 보이는 ViewHolder 가 마지막 Item 인지 여부를 확인.

                    if (!isLoading && isFirstData && layoutManager != null) {
                        val lastVisible = layoutManager.findLastVisibleItemPosition()
                        if (lastVisible == adapter.itemCount - 1) {
                            isLoading = true
                            workProjectList.add(null) // 리스트에 null 값을 넣으면 어댑터에서 프로그레스바를 보여주겠다는 약속
                            adapter.add(null)
                            // Posting to the main looper runs the request after this scroll
                            // callback has returned.
                            Handler(Looper.getMainLooper()).postDelayed({
                                this@MainWorkListFragment.handleTabSelect(false)
                            }, 0) //API 호출
                        }
                    }
                }
            }

        })

        // With no joined projects, the screen opens on tab 1. Selecting it fires onTabSelected,
        // which loads that tab.
        if (RensaNiaApplication.joinedProjectCount == 0) {
            binding.tabLayout.getTabAt(1)?.select()
        }

        binding.helpLayout.setOnTouchListener { _, _ ->
            if (binding.helpLayout.isVisible) {
                hide(binding.helpLayout)
            }
            // Returning false leaves the touch unconsumed, so it still reaches other handlers
            // after the help panel hides.
            return@setOnTouchListener false
        }

    }

    //직무 종류
    internal fun workStyleScreen(resource: Resource<List<WorkStyleResponse>>) {
        // Loading is ignored, and a Success without data changes nothing. Any other result goes to
        // errorHandle.
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                resource.data?.let {
                    workStyleList = it
                    filterModal.setWorkStyleResponse(it)
                }
            }
            else -> {
                errorHandle(resource)
            }
        }
    }

    //직무 구분
    internal fun workPlatformScreen(resource: Resource<List<WorkPlatformResponse>>) {
        // Follows the same pattern as workStyleScreen, for the platform options the filter modal
        // shows.
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                resource.data?.let {
                    workPlatformList = it
                    filterModal.setWorkPlatformResponse(it)
                }
            }
            else -> {
                errorHandle(resource)
            }
        }
    }

    //workList init
    private fun initWorkProjectRequest() {
        if (binding.topSwitch.isChecked) { //switch button checked true으로 변경될시 이전 값 POST API 호출로 호출로직 생략
            //checked 값 하고 check함수 부를시 중복호출 생김
            switchRefresh = true
        }
        //진행중 포함  제거 (열기버튼 X)
        workProjectRequest = WorkProjectRequest(
            WorkProjectType.ONGOING.name,
            listOf(),
            listOf(
                WorkProjectPlatforms.ANDROID.name,
                WorkProjectPlatforms.IOS.name,
                WorkProjectPlatforms.PC.name
            ),
            WorkProjectOrder.LATEST.name,
            false,
            "",
            0,
            20,
            listOf()
        )
        // This fires the switch listener only when the switch was checked, which is exactly when
        // switchRefresh was set above.
        binding.topSwitch.isChecked = false
        // Runs only once both option lists have loaded, the same condition selectedFilterScreen
        // uses.
        if (workStyleList != null && workPlatformList != null) {
            filterModal.checkBoxRefresh()
        }
    }

    //직무별 리스트 API 호출
    internal fun workProjectsHandle(resource: Resource<WorkProjectResponseList>) {
        // Every emission ends the pull-to-refresh spinner, including Loading.
        if (binding.swipeRefreshLayout.isRefreshing) binding.swipeRefreshLayout.isRefreshing = false
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // After the first page has bound, a Success is taken as a paging reply, and the
                // last row is removed first. handleTabSelect(true) clears isFirstData, so a fresh
                // load skips this removal.
                if (this.isFirstData && workProjectList.size > 0) {
                    //마지막 프로그레스 바 아이템 삭제
                    adapter.remove(workProjectList.size - 1)
                    workProjectList.removeAt(workProjectList.size - 1) //0부터 시작
                }

                resource.data?.let {
                    // A reply whose requestType differs from the selected tab is dropped. Example:
                    // a late ONGOING page that arrives after switching to the bookmark tab is not
                    // bound.
                    if (getSelectedTabString() == it.requestType/*타입재확인*/) {
                        workProjectResponse = it
                        bindListData(it.content)
                    }
                }
            }
            else -> {
                // A failed page request leaves its null loading row at the end; drop it.
                if (workProjectList.isNotEmpty() && workProjectList.last() == null) {
                    adapter.remove(workProjectList.size - 1)
                    workProjectList.removeAt(workProjectList.size - 1)
                }
                this.errorHandle(resource)
            }
        }
    }

    /**
     * Maps the tab position to the WorkProjectType name that is compared with each reply's
     * requestType. With no tab selected (-1), it returns an empty string.
     */
    private fun getSelectedTabString(): String {
        return when (binding.tabLayout.selectedTabPosition) {
            0 -> WorkProjectType.ONGOING.name
            1 -> {
                WorkProjectType.AVAILABLE.name
            }
            2 -> {
                WorkProjectType.NOT_MATCHING.name
            }
            3 -> {
                WorkProjectType.BOOKMARK.name
            }
            else -> ""
        }
    }

    //리스트 data binding
    private fun bindListData(listProject: ArrayList<WorkProjectResponse>) {
        val selectedTabPosition = binding.tabLayout.selectedTabPosition
        // adapter.isInProgress is true only for tab 0.
        if (selectedTabPosition == 0) {
            adapter.isInProgress = true
        } else {
            adapter.isInProgress = false
        }

        // The URL banner shows only when the stored LOGIN_VIA_PC flag is false (a missing flag
        // counts as true) and the service type is neither SAAS nor OFFLINE.
        if (!PrefUtil.getBooleanPref(
                mContext,
                PrefUtil.LOGIN_VIA_PC,
                true
            ) && RensaNiaApplication.getServiceType() != "SAAS" && RensaNiaApplication.getServiceType() != "OFFLINE"
        ) {
            show(binding.urlLayout)
        } else {
            hide(binding.urlLayout)
        }

        // A fresh load rebuilds the list, scrolls to the top and runs the empty-state check. An
        // appended page only adds rows and skips that check.
        if (this.isInit) {
            binding.recyclerView.scrollToPosition(0) //최상단 스크롤
            workProjectList.clear()
            for (item in listProject) {
                workProjectList.add(item)
            }
            this.isInit = false
            adapter.clearAddList(workProjectList)
            zeroSizeHandle()
        } else {
            for (item in listProject) {
                workProjectList.add(item)
            }
            adapter.addList(listProject)
        }

        //진행중 총 공고 count binding
        val totalCount = workProjectResponse.totalElements
        if (totalCount != null) {
            val projectCount = totalCount.toInt() //전체 업무 개수
            binding.workCountText.text = projectCount.toString()
        }
        if (!isFirstData) {
            isFirstData = true
        }
        // Clearing isLoading here lets the scroll listener request the next page.
        this.isLoading = false
    }

    //업무별 상태 분기 처리
    internal fun selectProjectScreen(event: OneShot<WorkProjectResponse>) {
        // If take() returns null, nothing happens.
        event.take()?.let {
            // An unmatched project fetches matching info, which projectMatchingHandle shows in a
            // modal. A matched project may open the project screen.
            if (!it.isMatching) {
                viewModel.getProjectMatching(it.projectId)
            } else {
                val projectProgress = it.projectProgress
                // Three combinations end without any action: RUNNING or CHECK_ONLY when assigned
                // but not assignable, and ENDED or RUNNING when neither assigned nor assignable.
                if ((projectProgress == WorkProjectProgress.RUNNING.name || it.projectProgress == WorkProjectProgress.CHECK_ONLY.name) && !it.canAssign && it.isAssigned) {
                    return
                }
                if (it.projectProgress == WorkProjectProgress.ENDED.name && !it.canAssign && !it.isAssigned) {
                    return
                }
                if (it.projectProgress == WorkProjectProgress.RUNNING.name && !it.canAssign && !it.isAssigned) {
                    return
                }
                // checkPlatforms shows a message and returns false unless ANDROID is listed, so
                // only then are the event logged and the screen opened.
                if (checkPlatforms(it.availablePlatforms)) {
                    val bundle = Bundle()
                    bundle.putString(
                        "participation_type",
                        getSelectedTabFirebaseNaming()
                    )
                    bundle.putString(
                        "event_label",
                        "works"
                    )
                    bundle.putString("project_id", it.projectId.toString())
                    bundle.putString("project_title", it.projectName)
                    FirebaseAnalyticsHelper.firebaseLogEvent(
                        requireContext(),
                        "works_workspace_project_card",
                        bundle
                    )
                    startActivity(
                        IntentFactory.createProjectIntent(
                            this@MainWorkListFragment.requireContext(),
                            ProjectCheckResponse(
                                it.projectId,
                                it.taskId,
                                it.projectName,
                                "",
                                it.projectCreationType,
                                it.useLandingPage,
                                it.modDateTime
                            )
                        )
                    )
                }
            }
        }

    }

    /**
     * The tab listener is attached later in onViewCreated, so onTabSelected never runs for the tab
     * selected at creation. isChecked gives that first tab its bold white style here.
     */
    private fun addTabItem(title: String, isChecked: Boolean) {
        val tab = binding.tabLayout.newTab()
        tab.setCustomView(R.layout.tab_work_list_layout_item) // 탭 아이템 레이아웃 적용
        tab.customView?.findViewById<TextView>(R.id.tab_item_text)?.text = title
        if (isChecked) {
            tab.customView?.findViewById<TextView>(R.id.tab_item_text)?.setTypeface(null, Typeface.BOLD)
            tab.customView?.findViewById<TextView>(R.id.tab_item_text)?.setTextColor(Color.WHITE)
        }
        binding.tabLayout.addTab(tab)
    }

    //진행중/참여가능/불가능 분기처리
    fun handleTabSelect(isInit: Boolean) {
        // isInit = true marks a reload from page 0: the reply replaces the list, and isFirstData =
        // false holds off paging until that reply binds.
        this.isLoading = true
        if (isInit) {
            this.isInit = true
            isFirstData = false
        }

        if (!isPause) {
            val selectTabType = binding.tabLayout.selectedTabPosition
            // Positions map to types exactly as in getSelectedTabString, so replies pass its
            // requestType check. Any other position leaves the type as it was.
            when (selectTabType) {
                0 -> {
                    workProjectRequest.type = WorkProjectType.ONGOING.name
                }
                1 -> {
                    workProjectRequest.type = WorkProjectType.AVAILABLE.name
                }
                2 -> {
                    workProjectRequest.type = WorkProjectType.NOT_MATCHING.name
                }
                3 -> {
                    workProjectRequest.type = WorkProjectType.BOOKMARK.name
                }
            }
            viewModel.getWorkProjects(workProjectRequest, isInit)
        }
    }

    //포지션 분리
    private fun setTabItemMargin(layout: TabLayout, margin: Int = 20) {
        for (kkk in 0..2) {
            val tabStrip = layout.getChildAt(0) as ViewGroup
            for (i in 0 until tabStrip.childCount) {
                val tabView = tabStrip.getChildAt(i)
                val layoutParams = tabView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMarginEnd(margin)
                tabView.layoutParams = layoutParams
                layout.requestLayout()
            }
        }
    }

    //api error 처리
    private fun errorHandle(resource: Resource<*>) {
        this.isLoading = false
        viewModel.cancelAll()
        if (resource is Resource.Error) {
            startActivity(IntentFactory.createErrorIntent(mContext, 0))
        } else if (resource is Resource.Fail) {
            AuthManager.logout(mContext)
            startActivity(IntentFactory.createIntentWithFlags(mContext, LoginView::class.java))
            activity?.finish()
        } else if (resource is Resource.HttpError) {
            when (resource.errorCode) {
                401 -> {
                    viewModel.postLoginVM(AuthManager.getLoginRequest(mContext))
                }
                -1 -> {
                    startActivity(IntentFactory.createNoNetworkIntent(mContext))
                }
                403 -> {
                    AuthManager.logout(mContext)
                    startActivity(IntentFactory.createIntentWithFlags(mContext, LoginView::class.java))
                    activity?.finish()
                }
                else -> {
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): MainWorkListFragment {
            val fragment = MainWorkListFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { param1 = it.getString("param1") }
    }

    /**
     * Cancelling jobs and then setting isPause stops both running and new list requests while the
     * screen is hidden. onResume clears the flag and reloads page 0.
     */
    override fun onPause() {
        super.onPause()
        viewModel.cancelAll()
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        isPause = false
        handleTabSelect(true)
    }

    override fun onClick(v: View?) {
        v?.let { view ->
            when (view.id) {
                R.id.help_cv -> {
                    helpMarkerHandler()
                }
                R.id.help_iv -> {
                    helpMarkerHandler()
                }
                R.id.user_pc_to_url_ll -> {
                    startActivity(IntentFactory.createViewUrlIntent("http://guide.worksite.example/index.php/knowledge-base/tip-for-workers/?utm_medium=banner_click&utm_source=app_aos&utm_campaign=aOSUserToPc"))
                }
                R.id.zero_cv -> {
                    //0건일 때 구직자 업무 탭 이동
                    zeroClickHandle()
                }
            }
        }
    }

    //0건일때 구직자 업무 이동
    private fun zeroClickHandle() {
        // On tab 1 the empty card opens an external page. On any other tab it selects tab 1, whose
        // onTabSelected loads that list.
        if (binding.tabLayout.selectedTabPosition == 1) {
            startActivity(IntentFactory.createViewUrlIntent("https://academy.worksite.example/"))
        } else {
            binding.tabLayout.getTabAt(1)?.select()
        }
    }

    //0건일때 분기 처리
    private fun zeroSizeHandle() {
        // 0건 팝업 노출
        if (workProjectList.size == 0) {
            show(binding.zeroContentText)
            show(binding.zeroCard)
            when (binding.tabLayout.selectedTabPosition) {
                0 -> {
                    //업무 - 진행중
                    binding.zeroIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_notice_48))
                    binding.zeroTitleText.text = getString(R.string.work_not_join_project)
                    binding.zeroContentText.text = getString(R.string.work_join_want)
                    binding.zeroButtonText.text = getString(R.string.work_go_project)
                }
                1 -> {
                    //업무 - 참여 가능한
                    if (RensaNiaApplication.getServiceType() != "SAAS" && RensaNiaApplication.getServiceType() != "OFFLINE") {
                        binding.zeroContentText.text = getString(R.string.work_traning_labeler)
                        binding.zeroButtonText.text = getString(R.string.work_about_labeler)
                    } else {
                        hide(binding.zeroContentText)
                        hide(binding.zeroCard)
                    }
                    binding.zeroIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_notice_48))
                    binding.zeroTitleText.text = getString(R.string.work_not_possible_project)
                }
                2 -> {
                    //업무 - 불가능 업무
                    binding.zeroIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_jobs_48))
                    binding.zeroTitleText.text = getString(R.string.work_impossible_list_guide1)
                    binding.zeroContentText.text = getString(R.string.work_impossible_list_guide2)
                    binding.zeroButtonText.text = getString(R.string.work_go_project)
                }
                3 -> {
                    //업무 - 북마크
                    binding.zeroIcon.setImageDrawable(requireActivity().getDrawable(R.drawable.icon_notice_48))
                    binding.zeroTitleText.text = getString(R.string.work_bookmark_empty_title)
                    binding.zeroContentText.text = getString(R.string.work_bookmark_empty_guide)
                    binding.zeroButtonText.text = getString(R.string.work_bookmark_empty_button)
                }
            }
            // The empty layout replaces the refresh layout, so pull-to-refresh is gone until a tab
            // change, the switch, a filter or onResume reloads a non-empty list.
            show(binding.zeroLayout)
            hide(binding.swipeRefreshLayout)
        } else {
            hide(binding.zeroLayout)
            show(binding.swipeRefreshLayout)
        }
    }

    //직무 필터링 dialog 노출
    fun selectedFilterScreen() {
        if (filterModal.isAdded) {
            //prevent double click으로 인한 dialog 중복 생성
        } else if (workStyleList != null && workPlatformList != null) {
            filterModal.show(childFragmentManager, "filterModal")
        }
    }

    //recyclerview outer click 도움말 (항목 -> 직무 별) 닫힘
    fun helpHandler() {
        if (binding.helpLayout.isVisible) {
            hide(binding.helpLayout)
        }
    }

    //help icon click 처리
    private fun helpMarkerHandler() {
        if (binding.helpLayout.isVisible) {
            hide(binding.helpLayout)
        } else {
            show(binding.helpLayout)
        }
    }

    private fun setIncludesEnded() {
        // Tabs 0 and 1 show the switch row with a label for that tab, and only tab 0 keeps the
        // help icon. Tabs 2 and 3 hide the row, and their switch stays unchecked from
        // initWorkProjectRequest.
        when (binding.tabLayout.selectedTabPosition) {
            0 -> {
                if (binding.endedLayout.isGone) {
                    show(binding.endedLayout)
                }
                binding.topSwitchText.text = getString(R.string.work_include_end)
                if (binding.helpIcon.isGone) {
                    show(binding.helpIcon)
                }
            }
            1 -> {
                if (binding.endedLayout.isGone) {
                    show(binding.endedLayout)
                }
                binding.topSwitchText.text = getString(R.string.work_include_recruit)
                if (binding.helpIcon.isVisible) {
                    hide(binding.helpIcon)
                }
            }
            2, 3 -> {
                if (binding.endedLayout.isVisible) {
                    hide(binding.endedLayout)
                }
            }
        }
    }

    //업무 선택 참여 가능 업무?
    private fun checkPlatforms(availablePlatforms: List<String>): Boolean {
        // ANDROID anywhere in the list is enough. Otherwise the message depends on IOS and PC:
        // [PC, IOS] gives the PC-and-iPhone text, [IOS] the iPhone-only text, and [PC] or an empty
        // list the PC text.
        var isAvailable = false
        if (availablePlatforms.contains("ANDROID")) {
            isAvailable = true
        } else if (availablePlatforms.contains("PC") && availablePlatforms.contains("IOS")) {
            RensaNiaApplication.showMessage(
                requireContext(),
                getString(R.string.work_pc_iphone)
            )
        } else if (availablePlatforms.contains("IOS")) {
            RensaNiaApplication.showMessage(
                requireContext(),
                getString(R.string.work_iphone_only)
            )
        } else {
            RensaNiaApplication.showMessage(mContext, getString(R.string.work_possible_pc))
        }
        return isAvailable
    }

    /**
     * Analytics labels indexed by the same tab positions as getSelectedTabString.
     */
    private fun getSelectedTabFirebaseNaming(): String {
        return when (binding.tabLayout.selectedTabPosition) {
            0 -> "ongoing"
            1 -> "available"
            2 -> "not_matching"
            3 -> "bookmark"
            else -> ""
        }
    }

    //업무 매칭 모달 open
    private fun projectMatchingScreen(data: ProjectMatchingInfoResponse) {
        // Each Success opens a new modal instance.
        WorkListMatchingModal(requireContext(), data)
            .show(childFragmentManager, "matchingModal")
    }

    //업무 매칭 API
    internal fun projectMatchingHandle(resource: Resource<ProjectMatchingInfoResponse>) {
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                resource.data?.let {
                    this.projectMatchingScreen(it)
                }
            }
            else -> {
                this.errorHandle(resource)
            }
        }
    }

    //검색
    fun selectedSearchScreen() {
        //검색 설정 화면 전환
        WorkListSearchingModal(requireContext(), workProjectRequest).show(
            childFragmentManager,
            "WorkListSearchingModal"
        )
    }

    //북마크 등록 화면
    internal fun postBookMarkScreen(resource: Resource<BookMarkResponse>) {
        // Errors and HTTP errors go to errorHandle. Otherwise, without data nothing happens, so
        // neither the modal, the adapter update nor the event fires.
        if (resource is Resource.Error || resource is Resource.HttpError) {
            errorHandle(resource)
            return
        }
        resource.data?.let {
            SimpleModal(
                requireActivity(),
                getString(R.string.work_bookmark_set)
            ).show()
            // Only a successful post updates the adapter's bookmark state; deleteBookMarkScreen
            // does not call bookmarkEdit.
            adapter.bookmarkEdit(it)
            val bundle = Bundle()
            bundle.putString(
                "project_bookmark",
                "Y"
            )
            bundle.putString(
                "participation_type",
                getSelectedTabFirebaseNaming()
            )
            bundle.putString("project_id", it.projectId.toString())
            bundle.putString("project_title", it.projectName)
            FirebaseAnalyticsHelper.firebaseLogEvent(
                requireContext(),
                "App_workspace_project_card_bookmark",
                bundle
            )
        }
    }

    //북마크 삭제 화면
    internal fun deleteBookMarkScreen(resource: Resource<BookMarkResponse>) {
        // Errors and HTTP errors go to errorHandle. The confirmation modal shows for every other
        // emission.
        // The analytics event is sent only when data is present.
        if (resource is Resource.Error || resource is Resource.HttpError) {
            errorHandle(resource)
            return
        }
        SimpleModal(
            requireActivity(),
            getString(R.string.work_bookmark_remove)
        ).show()
        resource.data?.let {
            val bundle = Bundle()
            bundle.putString(
                "project_bookmark",
                "N"
            )
            bundle.putString(
                "participation_type",
                getSelectedTabFirebaseNaming()
            )
            bundle.putString("project_id", it.projectId.toString())
            bundle.putString("project_title", it.projectName)
            FirebaseAnalyticsHelper.firebaseLogEvent(
                requireContext(),
                "App_workspace_project_card_bookmark",
                bundle
            )
        }
    }

    //Login
    internal fun loginScreen(resource: Resource<LoginResponse>) {
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // Success is expected to carry data, and the !! throws otherwise. The login is
                // saved, then the host activity is finished and started again with its own intent.
                val dataInfo = resource.data!!
                AuthManager.saveLoginInfo(dataInfo, requireContext())
                requireActivity().finish()
                startActivity(requireActivity().intent)
            }
            else -> {
                // Any other result, including a failed re-login from the 401 path in errorHandle,
                // logs out, opens login and finishes the activity.
                AuthManager.logout(requireContext())
                startActivity(
                    IntentFactory.createIntentWithFlags(
                        requireContext(),
                        LoginView::class.java
                    )
                )
                requireActivity().finish()
            }
        }
    }
}
