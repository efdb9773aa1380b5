/*
 * Presents deleteDepositAccountHandle as a one-argument function. invoke casts the stored receiver
 * and forwards the Boolean Resource, so the receiver must be a DepositManagementModal.
 */
package kr.rensania.ui.point_page.modal

import kotlin.jvm.internal.FunctionReferenceImpl
import kr.rensania.data.network.Resource

internal class ObserveDeleteDepositAccountReference(p: Any?) :
    FunctionReferenceImpl(1, p, DepositManagementModal::class.java, "deleteDepositAccountHandle", "deleteDepositAccountHandle(Lkr/rensania/data/network/Resource;)V", 0),
    Function1<Resource<Boolean>, Any?> {
    override fun invoke(p1: Resource<Boolean>) {
        (this.receiver as DepositManagementModal).deleteDepositAccountHandle(p1)
    }
}
