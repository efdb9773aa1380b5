package kr.rensania.ui.work_list

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import kr.rensania.R
import kr.rensania.TestApp
import kr.rensania.WorkFragment
import kr.rensania.ui.main.MainView

/** How the work tests reach their screens: the program's own start, then the user's taps. */
object WorkScreens {

    /** The page of the works tab's pager (0 projects, 1 tutorials, 2 exams), chosen through the title tabs. */
    fun <T : Fragment> page(main: MainView, index: Int): T {
        val works = main.supportFragmentManager.findFragmentByTag("MainLabelFragment") as WorkFragment
        works.requireView().find<TabLayout>(R.id.title_tab_layout).getTabAt(index)!!.select()
        TestApp.settle()
        @Suppress("UNCHECKED_CAST")
        return works.childFragmentManager.findFragmentByTag("f$index") as T
    }

    fun tab(root: View, index: Int) {
        root.find<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        TestApp.settle()
    }

    /** The user's pull-down gesture ends in the layout's refresh listener. */
    fun pull(layout: SwipeRefreshLayout) {
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (f.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        TestApp.settle()
    }

    /** The cards laid out on screen, in order. */
    fun cards(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }
        .filter { it.findViewById<View>(R.id.title_tv) != null }

    fun titles(list: RecyclerView): List<String> = cards(list).map { it.find<TextView>(R.id.title_tv).text.toString() }

    fun card(list: RecyclerView, title: String): View = cards(list).first { it.find<TextView>(R.id.title_tv).text == title }

    fun text(root: View, id: Int): String = root.find<TextView>(id).text.toString()

    fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!
}
