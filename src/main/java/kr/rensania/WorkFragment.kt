/*
 * Hosts three pages in a ViewPager and passes title-bar filter and search events from the
 * activity-wide view model to whichever page is showing. onViewCreated fills the adapter and binds
 * tab titles to pager positions. observeViewModel turns each event into a call on the page
 * returned by currentPage(). If no page is attached yet, or the page is some other type, the event
 * does nothing.
 */
package kr.rensania

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.FragmentMainLabelBinding
import kr.rensania.data.dto.work.WorkProjectInspectionType
import kr.rensania.ui.base.BaseFragment
import kr.rensania.ui.main.MainViewViewModel
import kr.rensania.ui.work_list.MainWorkInspectionFragment
import kr.rensania.ui.work_list.MainWorkListFragment
import kr.rensania.ui.work_list.adapter.FragmentViewPagerAdapter

/**
 * The Works tab of MainView: pages for work projects, tutorials and qualifying exams, with the
 * title bar's filter and search buttons handed to the page on screen.
 */
class WorkFragment : BaseFragment<FragmentMainLabelBinding>(FragmentMainLabelBinding::inflate) {

    /**
     * Scoped to the activity, so this fragment sees the same selectedFilter and selectedSearch
     * events that the title bar publishes.
     */
    private val activityViewModel: MainViewViewModel by activityViewModels()
    private lateinit var adapter: FragmentViewPagerAdapter

    companion object {
        @JvmStatic
        fun newInstance(): WorkFragment {
            return WorkFragment()
        }
    }

    override fun observeViewModel() {
        activityViewModel.selectedFilter.observe(viewLifecycleOwner) { event ->
            if (event.take() == true) {
                // currentPage() may return null, and any other page type is skipped, so an event
                // arriving while no page is attached has no effect.
                when (val page = currentPage()) {
                    is MainWorkListFragment -> page.selectedFilterScreen()
                    is MainWorkInspectionFragment -> page.selectedFilterScreen()
                }
            }
        }
        activityViewModel.selectedSearch.observe(viewLifecycleOwner) { event ->
            if (event.take() == true) {
                when (val page = currentPage()) {
                    is MainWorkListFragment -> page.selectedSearchScreen()
                    is MainWorkInspectionFragment -> page.selectedSearchScreen()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FragmentViewPagerAdapter(this)
        // The order of addFragment calls sets the pager positions 0, 1 and 2, which the titles
        // list must match.
        adapter.addFragment(MainWorkListFragment.newInstance())
        adapter.addFragment(MainWorkInspectionFragment.newInstance(WorkProjectInspectionType.TUTORIAL.name))
        adapter.addFragment(MainWorkInspectionFragment.newInstance(WorkProjectInspectionType.QUALIFYING_EXAM.name))
        binding.viewPager.adapter = adapter

        val titles = listOf(
            getString(R.string.work_tab_work),
            getString(R.string.work_tab_tutorial),
            getString(R.string.work_tab_exam)
        )
        // titles[position] assumes one title per page; a fourth page without a fourth title would
        // throw IndexOutOfBoundsException here.
        TabLayoutMediator(binding.titleTabLayout, binding.viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
    }

    /** The page on screen, once the pager has added it. */
    private fun currentPage(): Fragment? {
        // Reading the lateinit adapter before onViewCreated would throw, and binding is only
        // usable while the view exists, so both cases return null.
        if (!::adapter.isInitialized || view == null) return null
        val page = adapter.getFragment(binding.viewPager.currentItem)
        return if (page.isAdded && page.view != null) page else null
    }
}
