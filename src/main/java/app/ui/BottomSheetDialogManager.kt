/*
 * Creates the bottom sheet and a vertical list inside a scroll view once, at construction, and
 * reuses both afterwards. setItems rebuilds the rows, and show and dismiss pass straight through
 * to the sheet.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet listing strings; tapping one hands it to [onSelect]. The caller dismisses it.
 */
class BottomSheetDialogManager(
    private val context: Context,
    private val onSelect: (String) -> Unit
) {
    private val dialog = BottomSheetDialog(context)
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        val scroll = ScrollView(context)
        scroll.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        dialog.setContentView(scroll)
    }

    fun setItems(items: List<String>) {
        // Clearing first means a later call replaces the rows instead of adding to them. An empty
        // list leaves the sheet with no rows.
        list.removeAllViews()
        val padH = UiUtils.dpToPx(context, 20f)
        val padV = UiUtils.dpToPx(context, 14f)
        items.forEach { item ->
            val row = TextView(context).apply {
                text = item
                setTextColor(Color.BLACK)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                setPadding(padH, padV, padH, padV)
                // Each row captures its own item, so a tap hands over that string. The sheet stays
                // open until dismiss is called.
                setOnClickListener { onSelect(item) }
            }
            list.addView(row, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    fun show() {
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }
}
