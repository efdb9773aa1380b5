/*
 * Function of no arguments that always returns the fragment it was built with.
 */
package kr.rensania.ui.point_page.modal

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
