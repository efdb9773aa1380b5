/*
 * Sends a BankAccountVerify object as given to CwService's verify call and returns its result.
 */
package kr.rensania.data.remote

import kr.rensania.data.dto.account.BankAccountVerify
import kr.rensania.data.remote.service.CwService

suspend fun postBankAccountVerify(cwService: CwService, bankAccountVerify: BankAccountVerify) = cwService.postBankAccountVerify(bankAccountVerify)
