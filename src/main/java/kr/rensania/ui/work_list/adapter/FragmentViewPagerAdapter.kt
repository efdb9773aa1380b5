/*
 * Feeds a ViewPager2 from an in-memory fragment list that grows or shrinks only at its end, and
 * reports each change to the pager.
 */
package kr.rensania.ui.work_list.adapter

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentViewPagerAdapter(fa:Fragment): FragmentStateAdapter(fa) {
    private var layoutInflater: LayoutInflater? = null
    private var fragments = ArrayList<Fragment>()

    override fun createFragment(position: Int) = fragments[position]

    fun getFragment(position: Int) = fragments[position]

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        notifyItemInserted(fragments.size - 1)
    }

    fun removeFragment() {
        fragments.removeLast()
        // After removal the size equals the old last index, so three pages become two and index 2
        // is reported.
        notifyItemRemoved(fragments.size)
    }

    override fun getItemCount() = fragments.size
}
