package app.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/*
 * View visibility and LiveData observing helpers. Each comes as an extension and as a plain
 * function taking the view or owner; the JVM names of the extensions differ so both can live here.
 */

@JvmName("showExt")
fun View.show() {
    visibility = View.VISIBLE
}

fun show(view: View) = view.show()

@JvmName("hideExt")
fun View.hide() {
    visibility = View.GONE
}

fun hide(view: View) = view.hide()

@JvmName("invisibleExt")
fun View.invisible() {
    visibility = View.INVISIBLE
}

fun invisible(view: View) = view.invisible()

/** VISIBLE becomes GONE, anything else becomes VISIBLE. */
fun toggleVisibility(view: View) {
    view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/** Sets the view's layout height in pixels. */
fun setHeight(view: View, height: Int) {
    val params = view.layoutParams ?: return
    params.height = height
    view.layoutParams = params
}

/** Sets the view's layout width in pixels. */
fun setWidth(view: View, width: Int) {
    val params = view.layoutParams ?: return
    params.width = width
    view.layoutParams = params
}

/** Calls [action] with every value [liveData] holds while this owner is at least started. */
@JvmName("observeExt")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { action(it) }
}

fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) =
    owner.observe(liveData, action)
