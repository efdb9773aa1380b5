/*
 * Resets the span count before each layout to the number of whole columns that fit. The width used
 * excludes padding, or the height when the orientation is horizontal.
 */
package kr.rensania.ui.badge

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A grid whose span count is as many columns of columnWidth dp as fit the available width.
 */
class GridAutoFitLayoutManager(context: Context, columnWidth: Int) : GridLayoutManager(context, 1) {
    /**
     * Converts dp to pixels: 100 dp at density 2.75 gives 275 px.
     */
    private val columnWidthPx = (columnWidth * context.resources.displayMetrics.density).toInt()

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        val totalSpace = if (orientation == RecyclerView.VERTICAL) {
            width - paddingRight - paddingLeft
        } else {
            height - paddingTop - paddingBottom
        }
        // Skipped until the view has a measured size, so an early layout keeps the previous span
        // count.
        if (columnWidthPx > 0 && totalSpace > 0) {
            // With 1080 px of space and 275 px columns, 1080 / 275 = 3 columns. Space narrower
            // than one column still gets 1.
            val count = maxOf(1, totalSpace / columnWidthPx)
            // The span count is assigned only when it changes.
            if (count != spanCount) spanCount = count
        }
        super.onLayoutChildren(recycler, state)
    }
}
