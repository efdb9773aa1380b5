/*
 * Wraps a DepositManagementModal as a one-argument function: invoke casts the stored receiver to
 * that class and forwards each bank list Resource to its bankListHandle method.
 */
package kr.rensania.ui.point_page.modal

import kotlin.jvm.internal.FunctionReferenceImpl
import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.network.Resource

internal class ObserveBankListReference(p: Any?) :
    FunctionReferenceImpl(1, p, DepositManagementModal::class.java, "bankListHandle", "bankListHandle(Lkr/rensania/data/network/Resource;)V", 0),
    Function1<Resource<List<BankResponse>>, Any?> {
    override fun invoke(p1: Resource<List<BankResponse>>) {
        (this.receiver as DepositManagementModal).bankListHandle(p1)
    }
}
