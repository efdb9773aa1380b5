/*
 * Shows the walk-through pages in a ViewPager2 with a row of dot indicators that follows the
 * selected page. onCreate needs a set order: setWalkThroughItems creates the adapter,
 * setupIndicators sizes the dot row from the adapter's itemCount, and setCurrentIndicator(0)
 * highlights the first dot. After that, the page-change callback calls setCurrentIndicator on each
 * page selection.
 */
package kr.rensania.ui.walk_through

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kr.rensania.R
import kr.rensania.data.dto.WalkThroughItem

class WalkThroughActivity : AppCompatActivity() {
    private lateinit var indicatorsContainer: LinearLayout
    private lateinit var walkThroughItemsAdapter: WalkThroughItemsAdapter
    /**
     * Repaints every dot: the one at index gets the active drawable and all others get the
     * inactive one. An index outside the children leaves all dots inactive.
     */
    private fun setCurrentIndicator(index: Int) {
        val childCount = indicatorsContainer.childCount
        for (i in 0 until childCount) {
            val imageView = indicatorsContainer.getChildAt(i) as ImageView
            if (i == index) {
                imageView.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.indicator_active_background))
            } else {
                imageView.setImageDrawable(ContextCompat.getDrawable(applicationContext, R.drawable.indicator_inactive_background))
            }
        }
    }

    private fun setWalkThroughItems() {
        // Four items labelled "1" to "4"; this list size decides how many indicator dots
        // setupIndicators creates.
        walkThroughItemsAdapter = WalkThroughItemsAdapter(listOf(WalkThroughItem("1"), WalkThroughItem("2"), WalkThroughItem("3"), WalkThroughItem("4")))
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)!!

        viewPager.adapter = walkThroughItemsAdapter
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setCurrentIndicator(position)
            }
        })
        (viewPager.getChildAt(0) as RecyclerView).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
    }

    private fun setupIndicators() {
        indicatorsContainer = findViewById<LinearLayout>(R.id.indicatorsContainer)!!
        // The array length equals the adapter's item count, so four items give four dots; the
        // adapter must already exist here.
        val indicators: Array<ImageView?> = arrayOfNulls<ImageView>(walkThroughItemsAdapter.itemCount)
        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the gap between dots is 8px on each side.
        layoutParams.setMargins(8, 0, 8, 0)
        for (i in indicators.indices) {
            indicators[i] = ImageView(applicationContext)
            indicators[i]?.let {
                it.setImageDrawable(
                        ContextCompat.getDrawable(
                                applicationContext,
                                R.drawable.indicator_inactive_background
                        )
                )
                // All dots share this one LayoutParams instance.
                it.layoutParams = layoutParams
                indicatorsContainer!!.addView(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_walk_through)
        setWalkThroughItems()
        setupIndicators()
        // New dots are all inactive, so the first page must be marked active by hand.
        setCurrentIndicator(0)

    }
}
