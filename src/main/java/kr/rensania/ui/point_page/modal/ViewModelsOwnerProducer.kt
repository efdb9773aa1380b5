/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a result of any other
 * type throws ClassCastException.
 */
package kr.rensania.ui.point_page.modal

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelsOwnerProducer(
    private val ownerProducer: Function0<Any>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
