/*
 * Runs the deposit-account modal's network requests: the bank list, the identification number
 * check, the bank account check, and reading, saving and deleting the deposit account. Each
 * request method launches a coroutine with job, sets its own LiveData to Loading, then copies
 * every Resource the repository flow emits into that LiveData. Screens call a request method and
 * observe the matching getter, which exposes the holder as read-only LiveData.
 */
package kr.rensania.ui.point_page.modal

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.account.BankAccountVerify
import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.dto.account.DepositAccountRequest
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.account.IdentificationNumberVerifyRequest
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class DepositManagementViewModel(override var dataRepository: DataRepositorySource):BaseViewModel() {
    /**
     * Each holder belongs to exactly one request method. They are written with value from
     * collectors running on viewModelScope's main dispatcher, so no postValue is needed.
     */
    private val _bankListData = MutableLiveData<Resource<List<BankResponse>>>()
    private val _identificationNumVerifyData = MutableLiveData<Resource<Boolean>>()
    private val _putDepositAccountData = MutableLiveData<Resource<DepositAccountResponse>>()
    private val _deleteDepositAccountData = MutableLiveData<Resource<Boolean>>()
    private val _getDepositAccountData = MutableLiveData<Resource<DepositAccountResponse>>()
    private val _postBankAccountVerifyData = MutableLiveData<Resource<Boolean>>()

    fun getBankList() {
        // Calling this again before the first flow ends starts a second collector on the same
        // LiveData, so the last emission from either flow wins.
        viewModelScope.launch(job) {
            _bankListData.value = Resource.Loading()
            // collect suspends until the flow completes, and each emitted success or error
            // Resource replaces the Loading value set just before.
            dataRepository.getBankList().collect { _bankListData.value = it }
        }
    }

    fun getBankListData(): LiveData<Resource<List<BankResponse>>> = _bankListData

    fun postIdentificationNumVerify(identificationNumberVerifyRequest: IdentificationNumberVerifyRequest) {
        viewModelScope.launch(job) {
            _identificationNumVerifyData.value = Resource.Loading()
            dataRepository.postIdentificationNumberVerify(identificationNumberVerifyRequest).collect { _identificationNumVerifyData.value = it }
        }
    }

    fun getIdentificationNumVerifyData(): LiveData<Resource<Boolean>> = _identificationNumVerifyData

    /**
     * Takes no argument, so the repository decides which account to delete.
     */
    fun deleteDepositAccount() {
        viewModelScope.launch(job) {
            _deleteDepositAccountData.value = Resource.Loading()
            dataRepository.deleteDepositAccount().collect { _deleteDepositAccountData.value = it }
        }
    }

    fun getDeleteDepositAccountData(): LiveData<Resource<Boolean>> = _deleteDepositAccountData

    /**
     * The save result goes to its own LiveData, not the one getDepositAccount fills, so observers
     * of the loaded account do not see it.
     */
    fun putDepositAccount(depositAccountRequest: DepositAccountRequest) {
        viewModelScope.launch(job) {
            _putDepositAccountData.value = Resource.Loading()
            dataRepository.putDepositAccount(depositAccountRequest).collect { _putDepositAccountData.value = it }
        }
    }

    fun getPutDepositAccountData(): LiveData<Resource<DepositAccountResponse>> = _putDepositAccountData

    fun getDepositAccount() {
        viewModelScope.launch(job) {
            _getDepositAccountData.value = Resource.Loading()
            dataRepository.getDepositAccount().collect { _getDepositAccountData.value = it }
        }
    }

    fun getGetDepositAccountData(): LiveData<Resource<DepositAccountResponse>> = _getDepositAccountData

    /**
     * Verifies a bank account separately from the identification number check; each Boolean result
     * has its own LiveData.
     */
    fun postBankAccountVerify(bankAccountVerify: BankAccountVerify) {
        viewModelScope.launch(job) {
            _postBankAccountVerifyData.value = Resource.Loading()
            dataRepository.postBankAccountVerify(bankAccountVerify).collect { _postBankAccountVerifyData.value = it }
        }
    }

    fun getPostBankAccountVerifyData(): LiveData<Resource<Boolean>> = _postBankAccountVerifyData
}
