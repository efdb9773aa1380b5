/*
 * A TabLayout that makes one custom-view tab per title, with the title in its tabLayoutTV text,
 * and ties tab selection to a ViewPager2. Each constructor runs tabLayoutInit, which registers a
 * listener: the selected tab is styled bold in one colour on the select background, and the pager
 * moves to it; the unselected tab returns to the grey, normal look. setTitle stores the pager
 * before adding tabs, so the listener can read the lateinit pager while tabs are added.
 */
package kr.rensania.ui.item

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import kr.rensania.R

class CwTabLayout : TabLayout {

  constructor(context: Context) : super(context) {
    tabLayoutInit()
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    tabLayoutInit()
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    tabLayoutInit()
  }

  private var titles = mutableListOf<String>()
  private lateinit var viewPager2 : ViewPager2
  private fun tabLayoutInit() {
    titles = mutableListOf()

    addOnTabSelectedListener(object : OnTabSelectedListener {
      override fun onTabSelected(tab: Tab?) {
        tab?.let {
          if (it.customView != null) {
            val tabLayoutTV = it.customView!!.findViewById<View>(R.id.tabLayoutTV) as TextView
            tabLayoutTV.setTextColor(Color.parseColor("#9b0182"))
            tabLayoutTV.setTypeface(tabLayoutTV.getTypeface(), Typeface.BOLD)
            tabLayoutTV.setBackgroundResource(R.drawable.item_cw_tab_layout_select)
            // Tab position is also the page index. A tab with a custom view selected before
            // setTitle has stored a pager would read an uninitialized lateinit property.
            viewPager2.currentItem = it.position
          }
        }
      }

      override fun onTabUnselected(tab: Tab?) {
        tab?.let {
          if (it.customView != null) {
            val tabLayoutTV = it.customView!!.findViewById<View>(R.id.tabLayoutTV) as TextView
            tabLayoutTV.setTextColor(Color.parseColor("#a5a5a5"))
            tabLayoutTV.setTypeface(tabLayoutTV.getTypeface(), Typeface.NORMAL)
            tabLayoutTV.setBackgroundResource(R.drawable.item_cw_tab_layout_normal)
          }
        }
      }
      override fun onTabReselected(tab: Tab?) {
      }
    })
  }

  fun setTitle(titles: MutableList<String>, viewPager2 : ViewPager2) {
    this.titles = titles
    this.viewPager2 = viewPager2

    // Tabs are appended in list order, so title i becomes tab position i and maps to pager page i.
    for (title in titles) {
      val tab = this.newTab()
      tab.setCustomView(R.layout.item_cw_tab_layout)
      if (tab.customView != null) {
        val tabLayoutTV = tab.customView!!.findViewById<View>(R.id.tabLayoutTV) as TextView
        tabLayoutTV.text = title
      }
      // addTab appends without clearing, so calling setTitle again adds a second set of tabs after
      // the first.
      this.addTab(tab)
    }
  }

}
