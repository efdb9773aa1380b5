/*
 * A transparent overlay that outlines one rectangle with a yellow 2-pixel stroke. drawBounds
 * stores the rectangle and requests a redraw, and onDraw then paints it in this view's own
 * coordinates. Nothing is drawn until drawBounds has been called at least once.
 */
package kr.rensania.ui.camera

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class DrawOverlay @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    // Object to draw boundingボックス
    private var drawBounds: RectF? = null
    //object to draw
    private val paint = Paint().apply {
        // BoundingBox strokeWidth
        strokeWidth = 2.0f
        color = Color.parseColor("#F9BE03")
        style = Paint.Style.STROKE
    }

    /*
     * BoundingBox drawing
     *
     * @param [drawBounds] BoundingBox
     */
    fun drawBounds(drawBounds: RectF) {
        // Only the reference is stored, so later changes to the same RectF appear on the next
        // redraw.
        this.drawBounds = drawBounds

        // View re-drawing
        invalidate()
    }

    // View draw
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rectangle is drawn exactly as given, with no scaling to the camera frame.
        drawBounds?.let {
              canvas.drawRect(it, paint)
        }
    }
}
