/*
 * Replays a quadratic curve segment onto a Path, or writes it as "Q" followed by its control point
 * and end point.
 */
package kr.rensania.ui.editor

import android.graphics.Path

import java.io.Writer

class Quad(private val x1: Float, private val y1: Float, private val x2: Float, private val y2: Float) : Action {
    override fun perform(path: Path) {
        path.quadTo(x1, y1, x2, y2)
    }

    override fun perform(writer: Writer) {
        writer.write("Q$x1,$y1 $x2,$y2")
    }
}
