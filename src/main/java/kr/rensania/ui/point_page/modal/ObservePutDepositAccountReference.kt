/*
 * Exposes putDepositAccountHandle as a function of one DepositAccountResponse Resource. Each
 * invoke casts the constructor's receiver to DepositManagementModal, so any other receiver type
 * fails there.
 */
package kr.rensania.ui.point_page.modal

import kotlin.jvm.internal.FunctionReferenceImpl
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.network.Resource

internal class ObservePutDepositAccountReference(p: Any?) :
    FunctionReferenceImpl(1, p, DepositManagementModal::class.java, "putDepositAccountHandle", "putDepositAccountHandle(Lkr/rensania/data/network/Resource;)V", 0),
    Function1<Resource<DepositAccountResponse>, Any?> {
    override fun invoke(p1: Resource<DepositAccountResponse>) {
        (this.receiver as DepositManagementModal).putDepositAccountHandle(p1)
    }
}
