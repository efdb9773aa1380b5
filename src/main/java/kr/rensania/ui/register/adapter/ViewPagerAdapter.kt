/*
 * Backs a ViewPager2 with a growable list of fragment instances. Pages are appended one at a time
 * and removed only from the end. Each change is reported for a single position, so the pager
 * updates only that page.
 */
package kr.rensania.ui.register.adapter

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
    private val fragments = ArrayList<Fragment>()
    private var layoutInflater: LayoutInflater? = null

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
        // After the add, the new fragment sits at size - 1; for example, the third page added is
        // at position 2.
        notifyItemInserted(fragments.size - 1)
    }

    fun removeFragment() {
        // This throws if no page remains, so it may only follow at least one addFragment.
        fragments.removeLast()
        // After removal the size equals the index of the removed last item
        notifyItemRemoved(fragments.size)
    }

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }
}
