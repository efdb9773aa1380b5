/*
 * Exposes three repository requests to observers. Each public function launches a coroutine in
 * viewModelScope with the base class's job and collects the repository's flow. It writes every
 * emitted Resource into a private MutableLiveData, which is published read-only. The calls are
 * independent, and calling one again starts another collection that feeds the same LiveData.
 */
package kr.rensania.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.work.WorkProjectCountResponse
import kr.rensania.data.dto.work.WorkSummaryResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class LoginViewModel (
    override var dataRepository: DataRepositorySource
) : BaseViewModel() {
    private val _loginData : MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val loginData : LiveData<Resource<LoginResponse>> get() = _loginData

    private val _workSummary : MutableLiveData<Resource<WorkSummaryResponse>> = MutableLiveData()
    val workSummary : LiveData<Resource<WorkSummaryResponse>> get() = _workSummary

    private val _workCount : MutableLiveData<Resource<WorkProjectCountResponse>> = MutableLiveData()
    val workCount : LiveData<Resource<WorkProjectCountResponse>> get() = _workCount


    fun postLogin(loginRequest : LoginRequest) {
        viewModelScope.launch(job) {
            dataRepository.postLogin(loginRequest).collect {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed. Each emission, such as a loading state and then a result, replaces the
                // previous one.
                _loginData.value = it
            }
        }
    }

    fun getWorkSummary() {
        viewModelScope.launch(job) {
            dataRepository.getWorkSummary().collect{
                _workSummary.value = it
            }
        }
    }

    /**
     * type is passed unchanged to getWorkerProjectCount.
     */
    fun getWorkCount(type: String) {
        viewModelScope.launch(job) {
            dataRepository.getWorkerProjectCount(type).collect{
                _workCount.value = it
            }
        }
    }

}
