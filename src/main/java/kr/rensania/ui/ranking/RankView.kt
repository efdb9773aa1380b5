/*
 * Hosts the ranking screen: a title bar with a back button, and a ViewPager2 whose pages are kept
 * in step with a tab strip titled all, month and week. The base class drives setup through the
 * init overrides. binding is only assigned in initViewBinding, so super.onCreate must run it
 * before onCreate here touches the pager. Swiping the pager selects the matching tab, and each
 * resume reports the screen to Firebase Analytics.
 */
package kr.rensania.ui.ranking

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.binding.ActivityRankBinding
import app.binding.TitleBarBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.TitleBar
import kr.rensania.R
import kr.rensania.ui.ranking.adapter.RankFragmentStateAdapter
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class RankView : Hilt_RankView(), View.OnClickListener {

    private lateinit var binding : ActivityRankBinding
    private lateinit var tabTextList : ArrayList<String>

    private lateinit var titlebarBinding: TitleBarBinding
    private lateinit var titlebarManager: TitleBar

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        // 타이틀 설정
        titlebarManager.setTitle(getString(R.string.more_ranking))
        // 왼쪽 버튼 설정
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
    }
    override fun observeViewModel() {}

    override fun initViewBinding() {
        binding = ActivityRankBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initProgressBar() {}

    /**
     * Only the title bar's left button is handled, which was registered with this listener in
     * initTitleBar.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.leftIVBtn -> {
                onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tab titles in display order: all, month, week.
        tabTextList = arrayListOf(
            getString(R.string.rank_all),
            getString(R.string.rank_month),
            getString(R.string.rank_week)
        )

        binding.pager.adapter = RankFragmentStateAdapter(this)

        binding.tabLayout.setTitle(tabTextList, binding.pager)

        // A transparent indicator hides the underline under the selected tab.
        binding.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this@RankView, "App Worker Ranking")
    }
}
