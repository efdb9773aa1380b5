/*
 * Returns the activity's view-model store on each call, wrapped as a zero-argument function.
 */
package kr.rensania.ui.web_view.project

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
