/*
 * Activity that hosts the account integration steps in a pager whose pages depend on the status
 * extra. onCreate copies the token, user name and login id extras into the activity-scoped view
 * model, where the fragments read them, and then builds the pages. Page-change events from the
 * view model advance the pager or trigger a back press. Users cannot swipe, so only those events
 * move between pages.
 */
package kr.rensania.ui.integration

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AccountIntegrationViewBinding
import app.binding.ProgressBarBinding
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.observe
import kr.rensania.R
import kr.rensania.data.dto.login.LoginIntergratedStatus
import kr.rensania.ui.register.RegisterViewModel
import kr.rensania.ui.register.adapter.ViewPagerAdapter

@AndroidEntryPoint
class AccountIntegrationView : Hilt_AccountIntegrationView(), View.OnClickListener {

    private lateinit var binding: AccountIntegrationViewBinding
    private val viewModel by viewModels<AccountIntegrationViewModel>()
    private lateinit var pagerAdapter: ViewPagerAdapter
    private lateinit var progressbarBinding: ProgressBarBinding
    /**
     * Assigned only in onCreate from the extras and read by pageScreen.
     */
    private lateinit var status: String
    private lateinit var titlebarManager: TitleBar
    private var token: String? = null
    private var userName: String? = null

    companion object {
        /**
         * Intent extra keys read in onCreate. A missing key gives an empty string.
         */
        const val INTEGRATION_STATUS = "status"
        const val INTEGRATION_TOKEN = "token"
        const val INTEGRATION_USER_NAME = "userName"
        const val INTEGRATION_TO_LOGIN_ID = "toLoginId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pagerAdapter = ViewPagerAdapter(this)
        // With no extras, the view model keeps its defaults and status stays unassigned.
        intent.extras?.let {
            status = it.getString(INTEGRATION_STATUS, "")
            viewModel.setIntegrationToken(it.getString(INTEGRATION_TOKEN, ""))
            viewModel.setUserName(it.getString(INTEGRATION_USER_NAME, ""))
            viewModel.setToLoginId(it.getString(INTEGRATION_TO_LOGIN_ID, ""))
        }

        pageScreen()
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle("계정통합 신청")
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        // Swallow touches so the content below the progress overlay can't be used
        progressbarBinding.progressFrame.setOnTouchListener { v, event -> true }
    }

    override fun initViewBinding() {
        binding = AccountIntegrationViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        observe(viewModel.pageChange, ::pageChangeScreen)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.leftIVBtn -> onBackPressed()
        }
    }

    private fun pageScreen() {
        // The status is matched against enum names. With READY, two pages are added and the pager
        // starts on the first step. With REQUEST, only the completion page is added. Any other
        // value adds no pages.
        when {
            status == LoginIntergratedStatus.READY.name -> {
                pagerAdapter.addFragment(AccountIntegration1Fragment())
                pagerAdapter.addFragment(AccountIntegration2Fragment())

                binding.vp.currentItem = 0
            }

            status == LoginIntergratedStatus.REQUEST.name -> {
                pagerAdapter.addFragment(AccountIntegration2Fragment())

                binding.vp.currentItem = 0
            }
        }
        // The adapter is set after the fragments are added, so the pager sees the full page list
        // when it binds.
        binding.vp.offscreenPageLimit = 1
        binding.vp.adapter = pagerAdapter
        // Turns off swiping, so the page changes only through pageChangeScreen.
        binding.vp.isUserInputEnabled = false
    }


    /**
     * The event is read through take(). NEXT moves one page forward only if that page exists. For
     * example, on page 0 of 2 it moves to page 1, while on page 0 of 1 it stays put.
     */
    private fun pageChangeScreen(q: OneShot<RegisterViewModel.PageChangeStatus>) {
        when (q.take()) {
            RegisterViewModel.PageChangeStatus.NEXT -> {
                val item = getItem(1)
                if (item < pagerAdapter.itemCount) {
                    binding.vp.currentItem = item
                }
            }
            // Going back from the flow uses the normal back press rather than an earlier pager
            // page.
            RegisterViewModel.PageChangeStatus.PREVIOUS -> onBackPressed()
            else -> Unit
        }
    }

    /**
     * Returns the index offset by i from the page now shown.
     */
    private fun getItem(i: Int): Int = binding.vp.currentItem + i
}
