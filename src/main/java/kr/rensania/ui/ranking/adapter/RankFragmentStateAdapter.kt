/*
 * Gives a ViewPager2 three pages, each a RankFragment created with its page index 0, 1 or 2.
 */
package kr.rensania.ui.ranking.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import kr.rensania.ui.ranking.RankFragment

class RankFragmentStateAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return 3
    }

    override fun createFragment(position: Int): Fragment {
        return RankFragment.newInstance(position)
    }
}
