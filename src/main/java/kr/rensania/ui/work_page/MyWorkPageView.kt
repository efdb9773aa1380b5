/*
 * Shows the user's in-progress work projects in a list that grows as it is scrolled to the bottom
 * and resets on pull-to-refresh. handleTabSelect asks MyWorkPageViewModel for data, and LiveData
 * results come back to workProjectsHandle, which removes the loading placeholder and hands items
 * to bindListData. The activity keeps myWorkList in step with MyWorkListAdapter, and the flags
 * isLoading, isFirstData and isInit decide whether a result replaces or extends the list and
 * whether another load may start. Other observers open a selected project, show a matching modal,
 * or re-run login and either restart this screen or send the user to LoginView.
 */
package kr.rensania.ui.work_page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProgressBarBinding
import app.binding.WorkPageBinding
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.LiveDataObserver
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import app.ui.show
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.dto.work.MyWorkListResponse
import kr.rensania.data.dto.work.MyWorkListResponseList
import kr.rensania.data.dto.work.ProjectCheckResponse
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkProjectInspectionType
import kr.rensania.data.network.Resource
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.work_list.modal.WorkListMatchingModal
import kr.rensania.ui.work_page.adapter.MyWorkListAdapter
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class MyWorkPageView : Hilt_MyWorkPageView(), View.OnClickListener {

    private lateinit var binding: WorkPageBinding
    private lateinit var progressbarBinding: ProgressBarBinding
    private lateinit var titlebarManager: TitleBar

    private var myWorkListResponse: MyWorkListResponseList? = null
    /**
     * Mirrors the adapter item for item so one index can remove from both; a null entry is the
     * loading footer added while the next page is fetched.
     */
    private val myWorkList = ArrayList<MyWorkListResponse?>()
    /**
     * True while a request is in flight; the scroll listener starts no new load until bindListData
     * or errorHandle clears it.
     */
    private var isLoading = false
    /**
     * False until the first page is bound and reset by every refresh; paging is only allowed when
     * it is true.
     */
    private var isFirstData = false
    /**
     * Set by a refresh so the next bound result replaces the list instead of extending it.
     */
    private var isInit = false

    private val viewModel: MyWorkPageViewModel by viewModels()
    private lateinit var myWorkListRequest: MyWorkListRequest
    private lateinit var adapter: MyWorkListAdapter

    override fun initViewBinding() {
        binding = WorkPageBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle(getString(R.string.my_porgress_work))
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.workProjects) { workProjectsHandle(it) }
        LiveDataObserver.observe(this, viewModel.selectProjectData) { selectProjectScreen(it) }
        LiveDataObserver.observe(this, viewModel.projectMatchingData) { projectMatchingHandle(it) }
        LiveDataObserver.observe(this, viewModel.logoutData) { logoutScreen(it) }
        LiveDataObserver.observe(this, viewModel.loginDataVM) { loginScreen(it) }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            if (view.id == R.id.leftIVBtn) {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.setHasFixedSize(true)

        adapter = MyWorkListAdapter(viewModel, this)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = null
        // One request object is reused for every load; only the boolean passed to getWorkProjects
        // differs between refresh and paging.
        myWorkListRequest = MyWorkListRequest(WorkProjectInspectionType.WORK.name, 0, 20)


        binding.swipeRefreshLayout.setOnRefreshListener {
            handleTabSelect(true)
        }

        // Load the next page once the list is scrolled to the bottom
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (!recyclerView.canScrollVertically(1)) {
                    val layoutManager =
                        recyclerView.layoutManager as LinearLayoutManager?
                    if (!isLoading && isFirstData && layoutManager != null) {
                        // Example: with 20 items bound, itemCount is 20 and the trigger needs
                        // position 19 visible; adding the null footer makes itemCount 21, and
                        // isLoading blocks repeat triggers meanwhile.
                        if (layoutManager.findLastVisibleItemPosition() == adapter.itemCount - 1) {
                            isLoading = true
                            myWorkList.add(null)
                            adapter.add(null)

                            val handler = Handler(
                                Looper.getMainLooper()
                            )
                            // The next page is requested 1000 ms later on the main thread, so the
                            // footer is visible before results arrive.
                            handler.postDelayed(
                                {
                                    handleTabSelect(false)
                                },
                                1000
                            )
                        }
                    }
                }
            }
        })
        // The first load runs as a refresh, so isInit makes its result replace the empty list and
        // update the empty-state view.
        handleTabSelect(true)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App My Working Project List")
    }

    fun projectMatchingHandle(data: Resource<ProjectMatchingInfoResponse>) {
        if (data is Resource.Loading) {
        } else if (data is Resource.Success) {
            val response = data.data

            if (response != null) {
                projectMatchingScreen(response)
            }
        }
    }

    private fun projectMatchingScreen(response: ProjectMatchingInfoResponse) {
        val workListMatchingModal = WorkListMatchingModal(this, response)
        workListMatchingModal.show(supportFragmentManager, "matchingModal")
    }

    fun selectProjectScreen(event: OneShot<MyWorkListResponse>) {
        // A null from take() is ignored, so nothing is opened.
        val data: MyWorkListResponse? = event.take()
        if (data != null) {

            if (checkPlatforms(data.availablePlatforms)) {
                val intent = IntentFactory.createProjectIntent(
                    this, ProjectCheckResponse(
                        data.projectId, data.taskId,
                        data.projectName,
                        "",
                        data.projectCreationType,
                        data.useLandingPage,
                        data.modDateTime
                    )
                )
                startActivity(intent)
            }
        }
    }

    /**
     * Returns true only when ANDROID is listed; otherwise it shows a message and returns false.
     * Example: ["PC","IOS"] shows work_pc_iphone, ["IOS"] shows work_iphone_only, and ["PC"] or an
     * empty list shows work_possible_pc.
     */
    private fun checkPlatforms(availablePlatforms: List<String>): Boolean {
        var availablePlatform = false
        // Checks run in order, so ANDROID wins over any other entry.
        if (availablePlatforms.contains("ANDROID")) {
            availablePlatform = true
        } else if (availablePlatforms.contains("PC") && availablePlatforms.contains("IOS")) {
            RensaNiaApplication.showMessage(this, getString(R.string.work_pc_iphone))
        } else if (availablePlatforms.contains("IOS")) {
            RensaNiaApplication.showMessage(this, getString(R.string.work_iphone_only))
        } else {
            RensaNiaApplication.showMessage(this, getString(R.string.work_possible_pc))
        }

        return availablePlatform
    }

    fun workProjectsHandle(data: Resource<MyWorkListResponseList>) {
        // The refresh spinner is stopped for every result, Loading included.
        if (binding.swipeRefreshLayout.isRefreshing) {
            binding.swipeRefreshLayout.setRefreshing(false)
        }

        if (data is Resource.Loading) {
        } else if (data is Resource.Success) {
            // isFirstData is true here only for a paging load, whose null footer is assumed to be
            // the last entry; it is removed at the same index from adapter and list.
            if (isFirstData) {
                adapter.remove(myWorkList.size - 1)
                myWorkList.removeAt(myWorkList.size - 1)
            }

            val response = data.data
            if (response != null) {
                myWorkListResponse = response
                bindListData(response.content)
            }
        } else {
            // On failure, the last entry is checked to be the null footer before it is removed, so
            // real items stay and an empty list is never indexed.
            if (isFirstData && myWorkList.isNotEmpty() && myWorkList[myWorkList.size - 1] == null) {
                adapter.remove(myWorkList.size - 1)
                myWorkList.removeAt(myWorkList.size - 1)
            }
            errorHandle(data)
        }
    }

    //api 실패 시 처리
    private fun errorHandle(data: Resource<*>) {
        // Clearing isLoading lets the scroll listener try again after a failed load.
        isLoading = false
        routeLoadError(data, viewModel)
    }

    private fun bindListData(data: ArrayList<MyWorkListResponse>) {
        // After a refresh the list and adapter are replaced and the empty view toggled; otherwise
        // the page is appended to both.
        if (isInit) {
            myWorkList.clear()
            for (v in data) {
                myWorkList.add(v)
            }
            isInit = false
            adapter.clearAddList(myWorkList)
            zeroSizeHandle()
        } else {
            for (v in data) {
                myWorkList.add(v)
            }
            adapter.addList(data)
        }
        if (!isFirstData) {
            isFirstData = true
        }
        // Bound data re-enables paging. Loading results leave isLoading true.
        isLoading = false
    }

    /**
     * Swaps the list for the zero-item layout when nothing is bound, and back again otherwise.
     */
    private fun zeroSizeHandle() {
        val size = myWorkList.size
        if (size == 0) {
            hide(binding.swipeRefreshLayout)
            show(binding.zeroLl)
        } else {
            show(binding.swipeRefreshLayout)
            hide(binding.zeroLl)
        }
    }

    fun handleTabSelect(first: Boolean) {
        // 데이터 초기화
        isLoading = true
        // A refresh resets isInit and isFirstData so the result replaces the list and the Success
        // branch removes no footer.
        if (first) {
            isInit = true
            isFirstData = false
        }
        viewModel.getWorkProjects(myWorkListRequest, first)
    }

    fun loginScreen(data: Resource<LoginResponse>) {
        if (data is Resource.Loading) {
        } else {
            if (data is Resource.Success) {
                // data.data is asserted non-null; the activity then finishes and starts again with
                // its own intent so it reloads with the saved login.
                AuthManager.saveLoginInfo(data.data!!, this)
                finish()
                startActivity(intent)
            } else {
                // Any non-success result logs out and opens LoginView with flags from
                // IntentFactory before this screen closes.
                AuthManager.logout(this)
                val intent2 = IntentFactory.createIntentWithFlags(this, LoginView::class.java)
                startActivity(intent2)
                finish()
            }
        }
    }
}
