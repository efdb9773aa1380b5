/*
 * Pairs a CwService with one fixed AccountSettingRequest so that invoking this object runs
 * postCreateDepositAccount with it.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.remote.service.CwService

class PostCreateDepositAccountResponse(private val cwService: CwService, private val accountSettingRequest: AccountSettingRequest) {
    suspend operator fun invoke() = cwService.postCreateDepositAccount(accountSettingRequest)
}
