/*
 * Exposes getDepositAccountHandle as a function of one DepositAccountResponse Resource. The
 * constructor's receiver is cast on every invoke, so it must be a DepositManagementModal.
 */
package kr.rensania.ui.point_page.modal

import kotlin.jvm.internal.FunctionReferenceImpl
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.network.Resource

internal class ObserveDepositAccountReference(p: Any?) :
    FunctionReferenceImpl(1, p, DepositManagementModal::class.java, "getDepositAccountHandle", "getDepositAccountHandle(Lkr/rensania/data/network/Resource;)V", 0),
    Function1<Resource<DepositAccountResponse>, Any?> {
    override fun invoke(p1: Resource<DepositAccountResponse>) {
        (this.receiver as DepositManagementModal).getDepositAccountHandle(p1)
    }
}
