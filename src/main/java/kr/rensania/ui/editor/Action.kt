package kr.rensania.ui.editor

import android.graphics.Path

import java.io.Writer

/**
 * One step of a drawn path: applies itself to a Path, or writes itself as a path command.
 */
interface Action {
    fun perform(path: Path)

    fun perform(writer: Writer)
}
