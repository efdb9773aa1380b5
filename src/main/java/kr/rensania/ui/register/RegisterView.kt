/*
 * Hosts the sign-up flow as five fragments in a pager that the user cannot swipe. Steps ask for
 * page moves through the view model's page-change events. NEXT moves forward one page while a page
 * remains. PREVIOUS goes through the same back handling as the system back key and the title bar
 * arrow.
 */
package kr.rensania.ui.register

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.rensania.R
import app.binding.ProgressBarBinding
import app.binding.RegisterViewBinding
import kr.rensania.ui.register.adapter.ViewPagerAdapter
import kr.rensania.util.FirebaseAnalyticsHelper
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.observe

@AndroidEntryPoint
class RegisterView : Hilt_RegisterView(), View.OnClickListener {

    /**
     * The step fragments reach this same instance through activityViewModels.
     */
    private val viewModel: RegisterViewModel by viewModels()
    private lateinit var pagerAdapter: ViewPagerAdapter
    private var titlebarManager: TitleBar? = null
    private lateinit var binding: RegisterViewBinding
    private lateinit var progressbarBinding :ProgressBarBinding
    private var isFirst = true
    private fun pageChangeScreen(oneShot: OneShot<RegisterViewModel.PageChangeStatus>) {
        val pageChangeStatus = oneShot.take() ?: return
        when (pageChangeStatus) {
            RegisterViewModel.PageChangeStatus.NEXT -> {
                // Moves only if the next index exists: from index 4 of 5, the target 5 is not
                // below 5, so nothing happens.
                if (getItem(1) < pagerAdapter.itemCount) {
                    binding.viewPager.currentItem = getItem(1)
                }
            }
            RegisterViewModel.PageChangeStatus.PREVIOUS -> {
                onBackPressed()
            }
            else -> {

            }
        }
    }
    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        // Swallow touches so the views beneath the progress overlay stay inactive
        progressbarBinding.progressFrame.setOnTouchListener { _, _ ->
            true
        }
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titleBar)
        (titlebarManager as TitleBar).setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
    }

    override fun initViewBinding() {
        binding = RegisterViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The order of the add calls sets the step order, index 0 to 4.
        pagerAdapter = ViewPagerAdapter(this)

        pagerAdapter.addFragment(Register1Fragment())
        pagerAdapter.addFragment(Register2Fragment())
        pagerAdapter.addFragment(Register3Fragment())
        pagerAdapter.addFragment(Register4Fragment())
        pagerAdapter.addFragment(Register5Fragment())

        // Keeps one page on each side created, so the next step exists before it is shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = pagerAdapter
        // Swipes are off, so only page-change events and back handling move the pager.
        binding.viewPager.isUserInputEnabled = false


    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view once per activity instance, not on every resume.
        if(isFirst) {
            FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App Join Agreement")
            isFirst = false
        }
    }
    override fun observeViewModel() {
        observe(this, viewModel.getPageChange(), ::pageChangeScreen)
    }
    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.leftIVBtn -> onBackPressed()
            }
        }

    }

    /**
     * Returns the index offset by i from the current page; 0 gives the current index.
     */
    private fun getItem(i: Int): Int {
        return binding.viewPager.currentItem + i
    }

    override fun onBackPressed() {
        // On the first step and the final welcome step, back falls through to default handling. On
        // any step in between it moves one page back, so index 2 goes to 1.
        if (getItem(0) == 0 || getItem(0) == pagerAdapter.itemCount - 1) {
            super.onBackPressed()
        } else {
            binding.viewPager.currentItem = getItem(-1)
        }

    }
}
