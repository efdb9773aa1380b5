/*
 * Turns postBankAccountVerifyHandle into a one-argument function. Each invoke casts the stored
 * receiver to DepositManagementModal and hands it the Boolean Resource.
 */
package kr.rensania.ui.point_page.modal

import kotlin.jvm.internal.FunctionReferenceImpl
import kr.rensania.data.network.Resource

internal class ObservePostBankAccountVerifyReference(p: Any?) :
    FunctionReferenceImpl(1, p, DepositManagementModal::class.java, "postBankAccountVerifyHandle", "postBankAccountVerifyHandle(Lkr/rensania/data/network/Resource;)V", 0),
    Function1<Resource<Boolean>, Any?> {
    override fun invoke(p1: Resource<Boolean>) {
        (this.receiver as DepositManagementModal).postBankAccountVerifyHandle(p1)
    }
}
