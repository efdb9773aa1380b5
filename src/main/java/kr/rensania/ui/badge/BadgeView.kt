/*
 * Shows a badge grid whose tabs filter badges by category, backed by BadgeViewModel. Loading runs
 * in a fixed order: onCreate asks for categories, bindCategoryListData rebuilds the tabs and then
 * asks for the badge list, and bindListData fills the adapter. A later tab change re-filters the
 * list already held in viewModel.badgeData and sends no new request. Each request reports through
 * a Resource: Loading and Success toggle the shared progress overlay, and other states go to
 * errorHandle, whose 401 re-login leads to loginScreen restarting this screen with its own intent.
 */
package kr.rensania.ui.badge

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityBadgeViewBinding
import app.binding.ProgressBarBinding
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.badge.BadgeCategoryList
import kr.rensania.data.dto.badge.BadgeDetail
import kr.rensania.data.dto.badge.BadgeResponse
import kr.rensania.data.dto.badge.BadgeResponseList
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.badge.adapter.BadgeAdapter
import kr.rensania.ui.login.LoginView
import kr.rensania.util.FirebaseAnalyticsHelper
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show

@AndroidEntryPoint
class BadgeView : Hilt_BadgeView(), View.OnClickListener {

    private lateinit var binding: ActivityBadgeViewBinding
    private lateinit var progressbarBinding: ProgressBarBinding
    private lateinit var titlebarManager: TitleBar
    private val viewModel: BadgeViewModel by viewModels()
    private lateinit var adapter: BadgeAdapter
    /**
     * Set true only after a Resource.Error opens the error screen, and back to false only when a
     * non-empty badge list binds; while true, each onResume repeats the whole category-then-list
     * load.
     */
    private var errorCheck: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is already read here, so it must be assigned before this code runs.
        val gridAutoFitLayoutManager = GridAutoFitLayoutManager(this, 108)

        binding.ll4.setOnClickListener(this)



        binding.recyclerView.apply {
            layoutManager = gridAutoFitLayoutManager
            setHasFixedSize(true)
        }
        adapter = BadgeAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Filters the last value the view model holds and fetches nothing; if no Resource
                // with data has arrived yet, the grid is left unchanged.
                val badgeResponseList = viewModel.badgeData.value

                if (badgeResponseList != null) {
                    if (badgeResponseList.data != null) {
                        adapter.clear()
                        // The all tab is matched by its common_all label and shows every badge.
                        // For example, with categories A and B holding 3 and 2 badges, the all tab
                        // shows 5 and tab A shows 3.
                        if (tab!!.text == this@BadgeView.getString(R.string.common_all)) {
                            badgeResponseList.data.badgeResponse.run {
                                if (badgeResponseList.data.badgeResponse.isEmpty()) {
                                    binding.zeroCl.show()
                                } else {
                                    binding.zeroCl.hide()
                                    adapter.addList(this)
                                }
                            }
                        } else {
                            // Only the badges of the selected category
                            val sortList = mutableListOf<BadgeResponse>()
                            badgeResponseList.data.badgeResponse.forEach { item ->
                                if (item.category == tab.text) {
                                    sortList.add(item)
                                }
                            }
                            sortList.let {
                                // An empty match shows zeroCl in place of the already cleared
                                // grid.
                                if (it.isEmpty()) {
                                    binding.zeroCl.show()
                                } else {
                                    binding.zeroCl.hide()
                                    adapter.addList(it)
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        viewModel.getBadgeCategory()

        // The extra arrives as a string, and a value that is not a number makes toLong throw here.
        // When it is present, the detail request runs alongside the category load, and its result
        // opens a BadgeDetailModal through selectBadge.
        val badgeId = intent.getStringExtra("badgeId")
        if (badgeId != null) {
            viewModel.selectBadge(badgeId.toLong())
        }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App My Badge List")
        // Retries only after an error screen was shown, so returning from it reloads the
        // categories and then the badges.
        if (errorCheck) {
            viewModel.getBadgeCategory()
        }
    }

    override fun initViewBinding() {
        binding = ActivityBadgeViewBinding.inflate(layoutInflater)
        val v = binding.root
        setContentView(v)
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebarLayout)
        titlebarManager.setTitle(this.getString(R.string.badge))
        titlebarManager.setLeftButton(
            R.drawable.ic_baseline_arrow_back_24, this
        )
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressLayout
        // The progress overlay swallows all touches
        progressbarBinding.progressFrame.setOnTouchListener { _, _ -> true }
    }

    override fun observeViewModel() {
        // Each observer forces the Resource to be non-null and hands it to its handler; failures
        // from the three data streams all meet in errorHandle.
        observe(viewModel.badgeData) { resource -> handleBadgeList(resource!!) }
        observe(viewModel.badgeCategoryData) { resource -> handleBadgeCategoryList(resource!!) }
        observe(viewModel.selectBadgeData) { resource -> selectBadge(resource!!) }
        observe(viewModel.logoutData) { resource -> logoutScreen(resource!!) }
        observe(viewModel.loginDataVM) { resource -> loginScreen(resource!!) }
    }

    override fun onClick(v: View?) {
        // Both ids share this one listener: leftIVBtn closes the screen, and ll4 opens a guide
        // page through a view-URL intent.
        when (v?.id) {
            R.id.leftIVBtn -> {
                onBackPressed()
            }
            R.id.ll4 -> {
                val s = "https://guide.example/index.php/knowledge-base/" +
                        "badge_notice/#eba788ec9db4ed8e98ec9db4eca780-ebb0b0eca780"
                val intent = IntentFactory.createViewUrlIntent(s)
                startActivity(intent)
            }
        }
    }

    /**
     * Loading shows the overlay, and Success hides it and binds any data. Every other state goes
     * to errorHandle, which hides the overlay itself in each case it handles.
     */
    private fun handleBadgeList(resource: Resource<BadgeResponseList>) {
        when (resource) {
            is Resource.Loading -> {
                progressbarBinding.progressFrame.show()
            }
            is Resource.Success -> {
                progressbarBinding.progressFrame.hide()
                resource.data?.let {
                    bindListData(it)
                }
            }
            else -> {
                errorHandle(resource)
            }
        }
    }

    /**
     * Same flow as handleBadgeList; a successful category list is what triggers the badge list
     * request.
     */
    private fun handleBadgeCategoryList(resource: Resource<BadgeCategoryList>) {
        when (resource) {
            is Resource.Loading -> {
                progressbarBinding.progressFrame.show()
            }
            is Resource.Success -> {
                progressbarBinding.progressFrame.hide()
                resource.data?.let {
                    bindCategoryListData(it)
                }
            }
            else -> {
                errorHandle(resource)
            }
        }
    }

    private fun selectBadge(resource: Resource<BadgeDetail>) {
        when (resource) {
            is Resource.Loading -> {
                progressbarBinding.progressFrame.show()
            }
            is Resource.Success -> {
                progressbarBinding.progressFrame.hide()
                resource.data?.let {
                    bindSelectBadgeData(it)
                }
            }
            else -> {
                errorHandle(resource)
            }
        }
    }

    private fun bindListData(dataList: BadgeResponseList) {
        binding.run {
            // A null or empty list still clears the adapter, so stale badges from an earlier load
            // never remain beside the empty state.
            if (dataList.badgeResponse.isNullOrEmpty()) {
                adapter.clear()
                zeroCl.show()
            } else {
                zeroCl.hide()
                adapter.clear()
                adapter.addList(dataList.badgeResponse)
                // Only a filled list clears the retry flag; an empty success leaves errorCheck as
                // it was.
                errorCheck = false
            }
        }
    }

    private fun bindCategoryListData(dataList: BadgeCategoryList) {
        // Tabs are rebuilt from scratch on each load so a retry does not duplicate them. The all
        // tab always comes first, followed by one tab per category in list order.
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.run {
            addTab(binding.tabLayout.newTab().setText(this@BadgeView.getString(R.string.common_all)))
            dataList.badgeCategoryList.forEach {
                addTab(binding.tabLayout.newTab().setText(it.title))
            }
        }
        // The badge list is requested only after the tabs exist, so onTabSelected can filter
        // against them once badgeData arrives.
        viewModel.getBadgeList()
    }

    private fun bindSelectBadgeData(item: BadgeDetail) {
        BadgeDetailModal(this, R.style.NewDialog, item).show()
    }

    private fun loginScreen(resource: Resource<LoginResponse>) {
        when (resource) {
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                // Success stores the new login, then finish followed by startActivity with this
                // activity's own intent reopens the screen and keeps any badgeId extra. Loading
                // does nothing.
                AuthManager.saveLoginInfo(resource.data!!, this)
                finish()
                startActivity(intent)
            }
            else -> {
                // Any failed re-login clears stored auth, opens LoginView and closes this screen.
                AuthManager.logout(this)
                val intent = IntentFactory.createIntentWithFlags(this, LoginView::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    private fun errorHandle(resource: Resource<*>) {
        with(viewModel) {
            // The view model's cancelAll runs first, so in-flight requests stop before any error
            // screen or re-login starts.
            cancelAll()
            when (resource) {
                is Resource.Error -> {
                    progressbarBinding.progressFrame.hide()
                    // Paired with onResume: the flag makes the screen reload once the user returns
                    // from the error screen.
                    errorCheck = true
                    val intent = IntentFactory.createErrorIntent(this@BadgeView, 0)
                    startActivity(intent)
                }
                is Resource.Fail -> {
                    RensaNiaApplication.showMessage(this@BadgeView, resource.errorMsg)
                    progressbarBinding.progressFrame.hide()
                }
                is Resource.HttpError -> {
                    progressbarBinding.progressFrame.hide()
                    // -1 opens the no-network screen. 401 logs in again with the stored request,
                    // whose answer returns through loginDataVM to loginScreen. 403 logs out to
                    // LoginView. Any other code only hides the overlay.
                    when (resource.errorCode) {
                        -1 -> {
                            val intent = IntentFactory.createNoNetworkIntent(this@BadgeView)
                            startActivity(intent)
                        }

                        401 -> {
                            postLoginVM(AuthManager.getLoginRequest(this@BadgeView))
                        }

                        403 -> {
                            AuthManager.logout(this@BadgeView)
                            val intent = IntentFactory.createIntentWithFlags(
                                this@BadgeView,
                                LoginView::class.java
                            )
                            startActivity(intent)
                            finish()
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
