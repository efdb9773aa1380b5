/*
 * Records touch strokes as paths and draws them with one shared Paint. Each stroke is reconfigured
 * from its own PaintOptions. A gesture builds the live path; ACTION_UP stores it in paths with a
 * copy of the current options and starts a fresh one. undo, redo and clearCanvas move whole paths
 * between paths, undonePaths and lastPaths. onDraw and getBitmap both draw through drawPaths.
 */
package kr.rensania.ui.editor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.io.Writer

/**
 * Drawing layer of the image editor: brush strokes (type 0) and rectangles (type 1) over the
 * photo, with an eraser, undo/redo and a pan mode in which touches pass through to the views
 * below. Each finished path keeps its own PaintOptions.
 */
class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Keeps the list of actions in step with the path geometry: add applies each action at once,
     * and restart clears both.
     */
    private class DrawPath : Path() {
        val actions = ArrayList<Action>()

        fun add(action: Action) {
            actions.add(action)
            action.perform(this)
        }

        fun restart() {
            reset()
            actions.clear()
        }
    }

    /**
     * Insertion order is drawing order, so the last key is the newest path and the one undo
     * removes.
     */
    private var paths = LinkedHashMap<DrawPath, PaintOptions>()
    /**
     * Holds the paths from the last clearCanvas so that one undo can restore them; a new stroke
     * empties it.
     */
    private var lastPaths = LinkedHashMap<DrawPath, PaintOptions>()
    /**
     * Redo stack. It is emptied when a new stroke ends, so redo never replays onto a changed
     * drawing.
     */
    private val undonePaths = LinkedHashMap<DrawPath, PaintOptions>()

    private val paint = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }
    /**
     * CLEAR sets the pixels under the stroke to transparent rather than painting a color.
     */
    private val eraserMode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private var path = DrawPath()
    /**
     * Options used for the next stroke. Finished strokes hold copies, so later changes to color or
     * width leave them unchanged.
     */
    private var options = PaintOptions()

    /**
     * start is where the gesture began, used as the rectangle anchor and for tap detection; cur is
     * the previous touch point.
     */
    private var startX = 0f
    private var startY = 0f
    private var curX = 0f
    private var curY = 0f

    /** In pan mode touches are not used for drawing. */
    private var isMoveMode = false

    /** 0 = brush (PaintOptions.TYPE_BRUSH), 1 = rectangle (PaintOptions.TYPE_RECT). Leaves pan mode and the eraser. */
    fun setType(type: Int) {
        options.type = type
        options.isEraserOn = false
        isMoveMode = false
    }

    fun toggleMove() {
        isMoveMode = !isMoveMode
    }

    fun isEraserOn(): Boolean = options.isEraserOn

    fun toggleEraser() {
        options.isEraserOn = !options.isEraserOn
        isMoveMode = false
    }

    fun setColor(color: Int) {
        options.color = color
    }

    fun setStrokeWidth(width: Int) {
        options.strokeWidth = width.toFloat()
    }

    /** Takes back the last path; right after clearCanvas it brings the cleared paths back. */
    fun undo() {
        // Undo right after a clear restores every cleared path at once, not one at a time.
        if (paths.isEmpty() && lastPaths.isNotEmpty()) {
            paths = lastPaths
            lastPaths = LinkedHashMap()
            invalidate()
            return
        }
        if (paths.isEmpty()) return
        val last = paths.keys.last()
        // remove cannot return null here, because the key was just read from the same map.
        undonePaths[last] = paths.remove(last)!!
        invalidate()
    }

    fun redo() {
        if (undonePaths.isEmpty()) return
        val last = undonePaths.keys.last()
        paths[last] = undonePaths.remove(last)!!
        invalidate()
    }

    fun clearCanvas() {
        // Copies before clearing; assigning the same map would leave the snapshot empty too.
        lastPaths = LinkedHashMap(paths)
        paths.clear()
        undonePaths.clear()
        // Also discards any stroke still being drawn.
        path.restart()
        invalidate()
    }

    /**
     * The drawing on a transparent bitmap of the given size, scaled from this view's size.
     */
    fun getBitmap(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (this.width > 0 && this.height > 0) {
            // A 540×960 view drawn into a 1080×1920 bitmap is scaled by 2 on both axes, stroke
            // widths included. If the view has no size yet, it is drawn unscaled.
            canvas.scale(width.toFloat() / this.width, height.toFloat() / this.height)
        }
        drawPaths(canvas)
        return bitmap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawPaths(canvas)
    }

    private fun drawPaths(canvas: Canvas) {
        // The Paint is shared, so it is reconfigured before each stored path.
        for ((drawn, drawnOptions) in paths) {
            applyOptions(drawnOptions)
            canvas.drawPath(drawn, paint)
        }
        // The live path is drawn last with the current options, so it shows on top.
        applyOptions(options)
        canvas.drawPath(path, paint)
    }

    private fun applyOptions(paintOptions: PaintOptions) {
        paint.strokeWidth = paintOptions.strokeWidth
        paint.style = paintOptions.style
        if (paintOptions.isEraserOn) {
            paint.color = Color.TRANSPARENT
            paint.xfermode = eraserMode
        } else {
            paint.xfermode = null
            paint.color = paintOptions.color
            // Setting the color also sets alpha, so the separate alpha must be applied after it.
            paint.alpha = paintOptions.alpha
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false leaves the gesture to the views underneath while in move mode.
        if (isMoveMode) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = x
                startY = y
                curX = x
                curY = y
                path.restart()
                if (isRectangle()) {
                    // A zero-size rectangle at the touch point, grown by later move events.
                    path.add(Rect(RectF(x, y, x, y), Path.Direction.CW))
                } else {
                    path.add(Move(x, y))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (isRectangle()) {
                    // The rectangle is rebuilt from the anchor on every move. min and max let a
                    // drag in any direction work: start (100,100) and touch (40,160) give
                    // RectF(40,100,100,160).
                    path.restart()
                    path.add(Rect(RectF(minOf(startX, x), minOf(startY, y), maxOf(startX, x), maxOf(startY, y)), Path.Direction.CW))
                } else {
                    // The previous point is the control and the midpoint is the end, which smooths
                    // the line. From (10,10) to a touch at (20,30), the curve ends at (15,20).
                    path.add(Quad(curX, curY, (x + curX) / 2, (y + curY) / 2))
                }
                curX = x
                curY = y
            }
            MotionEvent.ACTION_UP -> {
                if (!isRectangle()) {
                    // A tap without movement still leaves a dot.
                    if (startX == curX && startY == curY) {
                        // Three tiny segments make a 1×2 box, which the round caps turn into a
                        // visible dot.
                        path.add(Line(curX, curY + 2))
                        path.add(Line(curX + 1, curY + 2))
                        path.add(Line(curX + 1, curY))
                    } else {
                        // Quads end at midpoints, so this line reaches the last real touch point.
                        path.add(Line(curX, curY))
                    }
                }
                // The options are copied and path is replaced, so the stored stroke is not
                // restarted or changed by the next gesture.
                paths[path] = options.copy()
                path = DrawPath()
                // A finished stroke ends both redo and undo-of-clear.
                undonePaths.clear()
                lastPaths.clear()
            }
            // A cancelled gesture leaves nothing behind.
            MotionEvent.ACTION_CANCEL -> path.restart()
            else -> return true
        }
        invalidate()
        return true
    }

    /**
     * With the eraser on, every stroke is freehand, even when the type is set to rectangle.
     */
    private fun isRectangle() = options.type == PaintOptions.TYPE_RECT && !options.isEraserOn
}

/**
 * Writes path commands such as M12.0,34.0 using Kotlin's Float formatting.
 */
private class Move(private val x: Float, private val y: Float) : Action {
    override fun perform(path: Path) {
        path.moveTo(x, y)
    }

    override fun perform(writer: Writer) {
        writer.write("M$x,$y")
    }
}

/**
 * Writes as L followed by the coordinates, for example L12.0,36.0.
 */
private class Line(private val x: Float, private val y: Float) : Action {
    override fun perform(path: Path) {
        path.lineTo(x, y)
    }

    override fun perform(writer: Writer) {
        writer.write("L$x,$y")
    }
}
