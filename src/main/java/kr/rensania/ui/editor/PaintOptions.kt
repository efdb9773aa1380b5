/*
 * Holds the drawing settings for one stroke or shape. The defaults are a black 8-pixel, fully
 * opaque brush that draws outlines and does not erase.
 */
package kr.rensania.ui.editor

import android.graphics.Color
import android.graphics.Paint

data class PaintOptions(
    var color: Int = Color.BLACK,
    var strokeWidth: Float = 8f,
    var alpha: Int = 0xff,
    var isEraserOn: Boolean = false,
    var type: Int = TYPE_BRUSH,
    var style: Paint.Style = Paint.Style.STROKE,
) {
    companion object {
        const val TYPE_BRUSH = 0
        const val TYPE_RECT = 1
    }
}
