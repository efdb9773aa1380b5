/*
 * Shows the user's ongoing tutorial or qualifying-exam inspection projects in a pull-to-refresh
 * list and opens the selected one. onCreate reads the type extra, builds the adapter and the
 * request, then calls handleTabSelect, which asks the view model for projects. Results come back
 * through the observers: workProjectsHandle feeds bindListData, which either replaces the list or
 * appends to it. A selection arriving on selectProjectData is checked for Android support, then
 * the landing page is fetched and the inspection screen started. Failures go to routeLoadError; a
 * successful relogin restarts this activity.
 */
package kr.rensania.ui.work_page

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityInspectionPageViewBinding
import app.binding.ProgressBarBinding
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import java.net.HttpURLConnection
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.dto.work.MyWorkListResponse
import kr.rensania.data.dto.work.MyWorkListResponseList
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.data.dto.work.WorkProjectInspectionType
import kr.rensania.data.dto.work.WorkProjectTarget
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.work_page.adapter.MyInspectionListAdapter

@AndroidEntryPoint
class MyInspectionPageView : Hilt_MyInspectionPageView(), View.OnClickListener {

    private lateinit var binding: ActivityInspectionPageViewBinding
    private lateinit var progressbarBinding: ProgressBarBinding
    private lateinit var titleBar: TitleBar
    private lateinit var adapter: MyInspectionListAdapter
    /**
     * After the first page is bound this is true, and each later success then drops the last entry
     * from both the adapter and myWorkList before binding. A reload clears it, so a refresh
     * removes nothing.
     */
    private var isFirstData = false
    /**
     * Set by a reload so the next bind replaces the list instead of appending, then cleared by
     * bindListData.
     */
    private var isInit = false
    private var isLoading = false
    private val viewModel by viewModels<MyInspectionPageViewModel>()
    private val myWorkList = arrayListOf<MyWorkListResponse>()
    private var inspectionType = WorkProjectInspectionType.TUTORIAL.name
    private lateinit var myWorkListRequest: MyWorkListRequest
    private lateinit var myWorkListResponse: MyWorkListResponseList
    /**
     * Set only in selectProjectScreen and read when the landing page arrives, so a landing result
     * must follow a selection.
     */
    private lateinit var currentProject: MyWorkListResponse

    companion object {
        const val INSPECTION_TYPE = "inspectionType"
    }

    override fun initTitleBar() {
        titleBar = TitleBar(binding.titleBar)
        titleBar.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this@MyInspectionPageView)
    }

    override fun initViewBinding() {
        binding = ActivityInspectionPageViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
    }

    override fun observeViewModel() {
        observe(viewModel.workProjects, ::workProjectsHandle)
        observe(viewModel.selectProjectData, ::selectProjectScreen)
        observe(viewModel.logoutData, ::logoutScreen)
        observe(viewModel.loginDataVM, ::loginScreen)
        observe(viewModel.inspectionLandingData, ::inspectionLandingPageHandle)
    }

    //데이터 조회 Observe
    internal fun workProjectsHandle(data: Resource<MyWorkListResponseList>) {
        // Stops the refresh spinner on every emission, including Loading.
        binding.swipeRefreshLayout.apply { if (this.isRefreshing) this.isRefreshing = false }
        when (data) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                if (isFirstData) {
                    // The adapter and myWorkList are trimmed together so their positions keep
                    // matching. For example, with 20 items, index 19 is removed from both before
                    // the new page is added.
                    adapter.remove(myWorkList.size - 1)
                    myWorkList.removeAt(myWorkList.size - 1)
                }
                // A Success with null data leaves the list and isLoading as they were.
                data.data?.let {
                    myWorkListResponse = it
                    bindListData(it.content)
                }
            }
            else -> errorHandle(data)
        }
    }

    //가이드 페이지 확인
    internal fun inspectionLandingPageHandle(data: Resource<LandingPageResponse>) {
        when (data) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                data.data?.let {
                    // Combines the selected project's fields with the landing-page flag from this
                    // response into the object the inspection intent needs.
                    val loginProject = ProjectCheckResponse(
                        currentProject.projectId, currentProject.taskId, currentProject.projectName,
                        "", currentProject.projectCreationType, it.useLandingPage, currentProject.modDateTime
                    )
                    // inspectionTarget must be non-null here. A CHECK target opens as "checker"
                    // and any other value as "worker".
                    val inspectionTarget = getInspectionTargetName(currentProject.inspectionTarget!!)
                    startActivity(IntentFactory.createInspectionIntent(this, loginProject, inspectionTarget))
                }
            }
            else -> errorHandle(data)
        }
    }

    private fun getInspectionTargetName(inspectionType: String): String {
        return when (inspectionType) {
            WorkProjectTarget.CHECK.name -> "checker"
            else -> "worker"
        }
    }

    //프로젝트 선택 Observe
    internal fun selectProjectScreen(data: OneShot<MyWorkListResponse>) {
        // A null from take skips the event.
        val data = data.take()
        data?.let {
            // Only projects that list ANDROID go on to the landing-page request. Others get a
            // message and leave currentProject unchanged.
            if (checkPlatforms(it.availablePlatforms)) {
                currentProject = it
                viewModel.getInspectionLandingPage(it.taskId)
            }
        }
    }

    //api 실패 시 처리
    private fun errorHandle(data: Resource<*>) {
        isLoading = false
        // Also cancels the view model's pending calls before any navigation.
        routeLoadError(data, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or a missing key, keeps TUTORIAL as the type.
        intent.extras?.let {
            inspectionType = it.getString(INSPECTION_TYPE, WorkProjectInspectionType.TUTORIAL.name)
        }
        when (inspectionType) {
            WorkProjectInspectionType.TUTORIAL.name -> {
                // binding and titleBar are lateinit and must already be set by this point, or
                // these accesses throw.
                titleBar.setTitle(getString(R.string.work_tutorial_going))
            }
            WorkProjectInspectionType.QUALIFYING_EXAM.name -> {
                titleBar.setTitle(getString(R.string.work_exam_going))
            }
        }
        val mLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = mLayoutManager
        binding.recyclerView.setHasFixedSize(true)
        adapter = MyInspectionListAdapter(viewModel, this, inspectionType)
        binding.recyclerView.adapter = adapter
        // No item animator, so removing the last item and appending do not animate.
        binding.recyclerView.itemAnimator = null

        // This one request object is reused for every load and passed together with the reload
        // flag.
        myWorkListRequest = MyWorkListRequest(inspectionType, 0, 20)

        // A swipe runs the same full reload as the first load.
        binding.swipeRefreshLayout.setOnRefreshListener { handleTabSelect(true) }
        handleTabSelect(true)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun handleTabSelect(reload: Boolean) {
        isLoading = true
        if (reload) {
            // Marks the next result as a fresh list rather than an extra page.
            isInit = true
            isFirstData = false
        }
        viewModel.getWorkProjects(myWorkListRequest, reload)
    }

    private fun bindListData(data: ArrayList<MyWorkListResponse>) {
        // Fresh list: replace everything and update the empty state. For example, a refresh
        // returning 5 items leaves myWorkList at 5 and hides the empty view. A later page of 3
        // then appends, giving 8.
        if (isInit) {
            myWorkList.clear()
            data.forEach {
                myWorkList.add(it)
            }
            isInit = false
            adapter.clearAddList(myWorkList)
            zeroSizeHandle()
        } else {
            data.forEach {
                myWorkList.add(it)
            }
            // Only the new items go to the adapter, while myWorkList keeps the full list.
            adapter.addList(data)
        }

        if (!isFirstData) isFirstData = true
        isLoading = false
    }

    private fun zeroSizeHandle() {
        // The empty state is checked only after a replacing bind, not after appends.
        if (myWorkList.size == 0) {
            // Any type other than these two leaves the empty text as it was.
            when (inspectionType) {
                WorkProjectInspectionType.TUTORIAL.name -> binding.zeroTv.text = getString(R.string.work_tutorial_empty)
                WorkProjectInspectionType.QUALIFYING_EXAM.name -> binding.zeroTv.text = getString(R.string.work_exam_empty_going)
            }
            hide(binding.swipeRefreshLayout)
            show(binding.zeroLl)
        } else {
            show(binding.swipeRefreshLayout)
            hide(binding.zeroLl)
        }
    }

    internal fun loginScreen(data: Resource<LoginResponse>) {
        when (data) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                // After saving the refreshed login, the activity finishes and restarts with its
                // own intent, which reloads the list from the start.
                AuthManager.saveLoginInfo(data.data!!, this)
                finish()
                startActivity(intent)
            }
            else -> {
                // A failed relogin clears the session and returns to the login screen.
                AuthManager.logout(this)
                startActivity(IntentFactory.createIntentWithFlags(this, LoginView::class.java))
                finish()
            }
        }
    }

    private fun checkPlatforms(platforms: List<String>): Boolean {
        // Android support wins regardless of the other entries.
        return if (platforms.contains("ANDROID")) true
        else {
            when {
                // PC together with IOS is tested before IOS alone, so the combined message takes
                // precedence. An empty list, or PC only, falls to the PC message.
                platforms.contains("PC") && platforms.contains("IOS") -> RensaNiaApplication.showMessage(this@MyInspectionPageView, getString(R.string.work_pc_iphone))
                platforms.contains("IOS") -> RensaNiaApplication.showMessage(this@MyInspectionPageView, getString(R.string.work_iphone_only))
                else -> RensaNiaApplication.showMessage(this@MyInspectionPageView, getString(R.string.work_possible_pc))
            }
            false
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // The title bar's left button acts as back.
            R.id.leftIVBtn -> onBackPressed()
        }
    }
}

/**
 * Routes a failed load of the my-work screens after cancelling the view model's calls: the error
 * screen, the no-network screen, a relogin on 401, or logout on Fail and 403.
 */
internal fun Activity.routeLoadError(data: Resource<*>, viewModel: BaseViewModel) {
    // Cancelling first stops other in-flight calls of this view model from delivering results
    // after the route below.
    viewModel.cancelAll()
    when (data) {
        is Resource.Error -> startActivity(IntentFactory.createErrorIntent(this, 0))
        is Resource.Fail -> {
            AuthManager.logout(this)
            startActivity(IntentFactory.createIntentWithFlags(this, LoginView::class.java))
            finish()
        }
        is Resource.HttpError -> {
            // Codes other than those handled here do nothing beyond cancelAll above (and the
            // caller's isLoading reset).
            when (data.errorCode) {
                -1 -> startActivity(IntentFactory.createNoNetworkIntent(this))
                // A 401 retries login with the stored credentials. In MyInspectionPageView the
                // outcome is handled by loginScreen through loginDataVM.
                HttpURLConnection.HTTP_UNAUTHORIZED -> viewModel.postLoginVM(
                    AuthManager.getLoginRequest(
                        this
                    )
                )
                // A 403 is treated like Fail: the session is cleared and the login screen replaces
                // this one.
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    AuthManager.logout(this)
                    startActivity(IntentFactory.createIntentWithFlags(this, LoginView::class.java))
                    finish()
                }
            }
        }
        else -> {}
    }
}
