/*
 * Exposes deposit-account state to the UI as LiveData. Each public call launches a coroutine in
 * viewModelScope with the base class's job, publishes Resource.Loading first, then forwards every
 * value the repository flow emits. Fetched settings go to accountSettingData, save results to
 * accountData, and spinner picks are wrapped in OneShot.
 */
package kr.rensania.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.dto.account.AccountSettingResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class AccountSettingViewModel (
    dataRepository: DataRepositorySource
) : BaseViewModel(){
    /**
     * Overrides the base class's repository property with the constructor argument.
     */
    override var dataRepository: DataRepositorySource = dataRepository

    private val _accountSettingData = MutableLiveData<Resource<AccountSettingResponse>>()
    val accountSettingData: LiveData<Resource<AccountSettingResponse>>
        get() = _accountSettingData
    private val _accountData = MutableLiveData<Resource<String>>()
    val accountData: LiveData<Resource<String>>
        get() = _accountData

    fun getAccountData(){
        viewModelScope.launch(job) {
            // Set before collecting, so observers see a pending state until the flow's first
            // emission.
            _accountSettingData.value = Resource.Loading()
            dataRepository.getMemberDepositAccount().collect {
                _accountSettingData.value = it
            }
        }
    }

    fun postAccountData(accPost: Boolean, accountSettingRequest: AccountSettingRequest){
        viewModelScope.launch(job) {
            _accountData.value = Resource.Loading()
            // True calls update and false calls create. Both write to accountData, so observers
            // cannot tell which call produced a result.
            if(accPost) {
                dataRepository.postUpdateDepositAccount(accountSettingRequest).collect {
                    _accountData.value = it
                }
            }else {
                dataRepository.postCreateDepositAccount(accountSettingRequest).collect {
                    _accountData.value = it
                }
            }
        }
    }

    //스피너 클릭
    private val _selectSpinnerData = MutableLiveData<OneShot<String>>()
    val selectSpinnerData: LiveData<OneShot<String>>
        get() = _selectSpinnerData
    fun selectSpinner(item: String){
        viewModelScope.launch(job) {
            _selectSpinnerData.value = OneShot(item)
        }
    }
}
