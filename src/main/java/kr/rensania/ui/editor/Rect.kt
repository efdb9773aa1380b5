/*
 * Adds a rectangle with a winding direction to a Path, or writes "R" followed by the RectF string
 * form.
 */
package kr.rensania.ui.editor

import android.graphics.Path
import android.graphics.RectF

import java.io.Writer

class Rect(private val rectF: RectF, private val dir: Path.Direction) : Action {
    override fun perform(path: Path) {
        path.addRect(rectF, dir)
    }

    override fun perform(writer: Writer) {
        writer.write("R$rectF")
    }
}
