/*
 * Runs a screen that shows the user's point total and a paged list of point payment records that
 * can be filtered. onResume clears the list and asks the view model for the first page and the
 * summary. Each LiveData result goes to a handler that toggles progress frames, fills the adapter
 * or routes the error. A successful summary then triggers the deposit-account load, and the stored
 * account decides what the deposit-management button opens. filterType is shared state, read by
 * pull-to-refresh, scroll paging and the bottom-sheet filter.
 */
package kr.rensania.ui.point_page

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PointPageBinding
import app.binding.ProgressBarBinding
import app.dialog.ModalDialog
import app.ui.AuthManager
import app.ui.BottomSheetDialogManager
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import kr.rensania.RensaNiaApplication
import kr.rensania.Model.SIModel.ModalModel
import kr.rensania.R
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.account.PointPaymentsResponse
import kr.rensania.data.dto.account.PointPaymentsResponseList
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.member.MyPointSummary
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.point_page.adapter.PointPageAdapter
import kr.rensania.ui.point_page.modal.DepositManagementModal
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class PointPageView : Hilt_PointPageView(), View.OnClickListener {

    private lateinit var titlebarManager: TitleBar
    /**
     * Status filter sent with every list request: empty for all records, otherwise "STANDBY",
     * "COMPLETE" or "CANCEL", as set by the bottom-sheet callback.
     */
    private var filterType = ""
    /**
     * Assigned only when a deposit-account load succeeds with data, so onClick checks
     * isInitialized before reading it.
     */
    private lateinit var depositAccountResponse: DepositAccountResponse
    private lateinit var progressbarBinding: ProgressBarBinding
    private lateinit var binding: PointPageBinding
    private lateinit var pointChangeAdapter: PointPageAdapter
    private lateinit var bottomSheetDialogManager: BottomSheetDialogManager
    private val viewModel by viewModels<PointPageViewModel>()
    /**
     * Used point total from the last successful summary, 0 until then; onClick compares it with
     * 5000.
     */
    private var usedPoint = 0


    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; launched by the profitTV tap.
     */
    private val requestIntent = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data: Intent? = result.data
            // Comparing with true covers both a null result intent and a missing extra, which
            // defaults to false.
            if (data?.getBooleanExtra("POINT_SUBSCRIPTION", false) == true) {
                RensaNiaApplication.showMessage(this, getString(R.string.popup_payment_complete))
            }
        }
    }

    /**
     * Shows the empty-state text only when the adapter holds no rows and this page brings none; an
     * empty later page (for example 20 rows shown, next page empty) takes the else branch and
     * keeps the existing rows.
     */
    private fun bindListData(data: PointPaymentsResponseList) {
        if (pointChangeAdapter.itemCount == 0 && data.content.isNullOrEmpty()) {
            binding.recyclerView.hide()
            binding.recyclerTV.show()
        } else {
            binding.recyclerView.show()
            binding.recyclerTV.hide()
            // Appends rather than replaces, which is why every reset path clears the adapter
            // before requesting page one.
            pointChangeAdapter.addList(data.content)
        }
    }

    /**
     * Second step of the top-area load: memberPointScreen starts it only after a successful
     * summary, and it is what hides the top progress frame on success.
     */
    private fun handleDepositAccountScreen(depositAccount: Resource<DepositAccountResponse>) {
        when (depositAccount) {
            is Resource.Success -> {
                depositAccount.data?.let {
                    depositAccountResponse = it
                    // The frame stays visible if Success arrives with null data.
                    binding.topProgressBar.progressFrame.hide()
                }
            }
            is Resource.Loading -> {
            }
            is Resource.Error -> {
                binding.topProgressBar.progressFrame.hide()
                startActivity(IntentFactory.createErrorIntent(this, 0))
            }
            is Resource.Fail -> {
                binding.topProgressBar.progressFrame.hide()
                RensaNiaApplication.showMessage(this, depositAccount.errorMsg)
            }
            is Resource.HttpError -> {
                binding.topProgressBar.progressFrame.hide()
                // Codes other than -1, 401 and 403 only hide the progress frame.
                when (depositAccount.errorCode) {
                    -1 -> startActivity(
                        IntentFactory.createNoNetworkIntent(
                            this,
                        ),
                    )
                    // A 401 here asks the view model to log out; the outcome arrives through the
                    // logoutData observer.
                    401 -> viewModel.postLogout()
                    403 -> {
                        AuthManager.logout(this)
                        startActivity(
                            IntentFactory.createIntentWithFlags(
                                this,
                                LoginView::class.java,
                            ),
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Applies list-page results to the bottom progress frame and the adapter.
     */
    private fun handlePointChangeList(pointChangeData: Resource<PointPaymentsResponseList>) {
        // Ends the pull-to-refresh spinner on every state, Loading included, so the bottom frame
        // shows the load instead.
        if (binding.swipeLayout.isRefreshing) binding.swipeLayout.isRefreshing =
            false
        when (pointChangeData) {
            is Resource.Success -> {
                binding.bottomProgressBar.progressFrame.hide()
                val data = pointChangeData.data
                data?.let { bindListData(it) }
            }
            is Resource.Loading -> {
                binding.bottomProgressBar.progressFrame.show()
            }
            is Resource.Error -> {
                binding.bottomProgressBar.progressFrame.hide()
                startActivity(IntentFactory.createErrorIntent(this, 0))
            }
            is Resource.Fail -> {
                RensaNiaApplication.showMessage(this, pointChangeData.errorMsg)
                binding.bottomProgressBar.progressFrame.hide()
            }
            is Resource.HttpError -> {
                binding.bottomProgressBar.progressFrame.hide()
                when (pointChangeData.errorCode) {
                    -1 ->
                        startActivity(
                            IntentFactory.createNoNetworkIntent(
                                this,
                            ),
                        )
                    // Unlike the summary and deposit handlers, a 401 on the list re-logs in with
                    // the stored login request; loginScreen handles the result.
                    401 -> viewModel.postLoginVM(
                        AuthManager.getLoginRequest(this),
                    )
                    403 -> {
                        AuthManager.logout(this)
                        startActivity(
                            IntentFactory.createIntentWithFlags(
                                this,
                                LoginView::class.java,
                            ),
                        )
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Handles the re-login started by a list 401.
     */
    private fun loginScreen(loginResource: Resource<LoginResponse>) {
        when (loginResource) {
            is Resource.Success -> {
                // Success is expected to carry data here.
                AuthManager.saveLoginInfo(loginResource.data!!, this)
                finish()
                // Relaunches this screen with its own intent, so the new instance reloads
                // everything in onResume with the refreshed login.
                startActivity(intent)
            }
            is Resource.Loading -> {
            }
            else -> {
                // Every outcome except Success and Loading is treated as a lost session.
                AuthManager.logout(this)
                startActivity(
                    IntentFactory.createIntentWithFlags(this, LoginView::class.java),
                )
                finish()
            }
        }
    }

    /**
     * First step of the top-area load: shows the used point total, then chains the deposit-account
     * request.
     */
    private fun memberPointScreen(resource: Resource<MyPointSummary>) {
        when (resource) {
            is Resource.Success -> {
                resource.data?.let {
                    usedPoint = it.usedPoint.toInt()
                    // The "#,###" pattern adds grouping separators, for example 12345 becomes
                    // "12,345".
                    binding.pointTV.text =
                        DecimalFormat("#,###").format(it.usedPoint)
                }
                // Runs on any Success, even when data is null.
                viewModel.loadDepositAccountData()
            }

            is Resource.Loading -> {
                // The frame stays up until handleDepositAccountScreen hides it, so it covers both
                // chained requests.
                binding.topProgressBar.progressFrame.show()
            }
            is Resource.Error ->{
                binding.topProgressBar.progressFrame.hide()
                startActivity(IntentFactory.createErrorIntent(this, 0))
            }
            is Resource.Fail ->{
                binding.topProgressBar.progressFrame.hide()
                RensaNiaApplication.showMessage(this, resource.errorMsg)
            }

            is Resource.HttpError -> {
                binding.topProgressBar.progressFrame.hide()
                when (resource.errorCode) {
                    -1 -> startActivity(
                        IntentFactory.createNoNetworkIntent(
                            this,
                        ),
                    )
                    401 -> viewModel.postLogout()
                    403 -> {
                        AuthManager.logout(this)
                        startActivity(
                            IntentFactory.createIntentWithFlags(
                                this,
                                LoginView::class.java,
                            ),
                        )
                        finish()
                    }
                }
            }

        }
    }

    /**
     * Both title-bar buttons get this activity as their listener, so their taps are handled in
     * onClick.
     */
    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle(getString(R.string.point_profit))
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
        titlebarManager.setRightText(getString(R.string.point_bank_manage), this)
    }

    /**
     * Assigns binding, which onCreate reads right after super.onCreate returns, so it must be set
     * by then.
     */
    override fun initViewBinding() {
        binding = PointPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {

        // Each LiveData is wired to one handler; the summary and deposit streams share the top
        // progress frame, and the list stream owns the bottom one.
        observe(viewModel.pointChangeData, ::handlePointChangeList)
        observe(viewModel.pointPaymentSummaryData, ::memberPointScreen)
        observe(viewModel.depositAccountData, ::handleDepositAccountScreen)
        observe(viewModel.selectPointChangeData, ::selectData)
        observe(viewModel.logoutData, ::logoutScreen)
        observe(viewModel.loginDataVM, ::loginScreen)
    }

    /**
     * Dispatches taps by view id; a null view matches no branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.leftIVBtn -> {
                onBackPressed()
            }
            // The whole dropdown area and its text and icon all open the same filter sheet.
            R.id.dropDownCL, R.id.dropDownTV, R.id.dropDownIV -> {
                bottomSheetDialogManager.show()
            }
            R.id.rightTVBtn -> {

                // 5000 포인트 미만이고 계좌 등록 일시가 없으면 안내 모달만 띄운다.
                if (usedPoint >= 5000 || (::depositAccountResponse.isInitialized && depositAccountResponse.updatedDateTime != null)) {
                    // Reached when usedPoint is at least 5000, or a loaded deposit account has an
                    // update time; for example, 4999 points with no account loaded goes to the
                    // notice instead.
                    val bottomSheetDeposit = DepositManagementModal(this)
                    bottomSheetDeposit.show(supportFragmentManager, "DepositManagementModal")
                } else {
                    val modalModel = ModalModel(
                        "basic",
                        "default",
                        "",
                        getString(R.string.bank_point_check),
                        getString(R.string.common_confirm),
                        "",
                    )

                    // Notice-only dialog filled with the point-check text and a confirm label.
                    ModalDialog(this, modalModel).show(
                    )
                }
            }
            R.id.pointPageTV -> {
                // Opens the point history page from the configured server in a web view.
                val url = URLManager.getMyServerUrl() + "/history/point/work"
                startActivity(IntentFactory.createWebviewIntent(this, url, "webview"))
            }
            R.id.profitTV -> {
                // Launched through requestIntent so the result comes back to its callback.
                requestIntent.launch(
                    IntentFactory.createIntent(
                        this,
                        PointPageSubscriptionView::class.java,
                    ),
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding.dropDownIV.setOnClickListener(this)
        binding.dropDownTV.setOnClickListener(this)
        binding.dropDownCL.setOnClickListener(this)
        binding.pointPageTV.setOnClickListener(this)
        binding.profitTV.setOnClickListener(this)

        // Fixed size tells RecyclerView that adapter changes won't resize the list view itself.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PointPageView)
            setHasFixedSize(true)
        }

        // Pull-to-refresh restarts paging: the adapter is cleared, then page one is requested with
        // true for the current filter.
        binding.swipeLayout.setOnRefreshListener {
            pointChangeAdapter.clear()
            viewModel.getPointPageList(true, filterType)
        }

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(rv, dx, dy)
                // canScrollVertically(1) is false at the bottom edge. This fires on every scroll
                // event there and asks for the next page without resetting, unless a page is
                // still loading.
                if (!rv.canScrollVertically(1) && viewModel.pointChangeData.value !is Resource.Loading) {
                    synchronized(this) {
                        viewModel.getPointPageList(false, filterType)
                    }
                }
            }
        })

        // Maps the chosen label to a filter value; a label matching no branch leaves filterType
        // unchanged.
        bottomSheetDialogManager = BottomSheetDialogManager(this) { item ->
            when (item) {
                getString(R.string.common_all) -> {
                    filterType = ""
                }
                getString(R.string.point_payment_request) -> {
                    filterType = "STANDBY"
                }
                getString(R.string.point_payment_complete) -> {
                    filterType = "COMPLETE"
                }
                getString(R.string.point_payment_cancel) -> {
                    filterType = "CANCEL"
                }

            }
            binding.dropDownTV.text = item

            Bundle().apply {
                putString("touch_elements_text_app", item)
            }

            // Clearing before the reset request keeps the new filter's rows from being appended
            // after the old ones.
            pointChangeAdapter.clear()
            viewModel.getPointPageList(true, filterType)
            bottomSheetDialogManager.dismiss()
        }
        // These labels must match the strings compared in the callback above, or a selection will
        // not change the filter.
        bottomSheetDialogManager.setItems(
            listOf(
                getString(R.string.common_all),
                getString(R.string.point_payment_request),
                getString(R.string.point_payment_complete),
                getString(R.string.point_payment_cancel),
            ),
        )

        // Created last; the refresh, scroll and filter callbacks that use it run only after
        // onCreate, so the lateinit is set by then.
        pointChangeAdapter = PointPageAdapter(viewModel, this)
        binding.recyclerView.adapter = pointChangeAdapter
    }

    /**
     * Reloads on every return to the screen, such as coming back from the subscription or deposit
     * screens, so the list and summary stay current.
     */
    override fun onResume() {
        super.onResume()


        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App Myprofit")

        // Cleared first because bindListData appends, and a fresh page one would otherwise
        // duplicate the rows already shown.
        pointChangeAdapter.clear()
        viewModel.getPointPageList(true, filterType)
        // Starts the summary-then-deposit chain that fills the top area.
        viewModel.getPointPaymentSummary()
    }

    /**
     * Any selection event redraws the whole list; the event's payload is not read.
     */
    private fun selectData(selectData: OneShot<PointPaymentsResponse>) {
        pointChangeAdapter.notifyDataSetChanged()
    }

    override fun initProgressBar() {
        // Keeps a reference to the shared progress-bar layout from the page binding.
        progressbarBinding = binding.progressBar
    }
}
