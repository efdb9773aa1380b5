/*
 * Returns the activity's default view-model factory each time it is invoked, as a zero-argument
 * function.
 */
package kr.rensania.ui.web_view.project

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
