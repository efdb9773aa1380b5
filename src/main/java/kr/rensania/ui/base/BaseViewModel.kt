/*
 * A base class for view models. It runs the login and logout requests through the repository and
 * exposes each result stream as LiveData. Every launch is parented to a shared job, so cancelAll
 * and onCleared stop any request still collecting. The getter swaps a cancelled job for a new one,
 * so later requests can still start. dataRepository must be assigned before either post method
 * runs.
 */
package kr.rensania.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kr.rensania.data.error.ErrorManager
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.network.Resource

abstract class BaseViewModel : ViewModel() {
    open lateinit var dataRepository: DataRepositorySource
    lateinit var errorManager: ErrorManager
    // A cancelled job is replaced so that later requests can still be launched
    var job: CompletableJob = Job()
        get() {
            if (field.isCancelled) {
                field = Job()
            }
            return field
        }

    fun cancelAll() {
        job.cancel()
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    // Login
    fun postLoginVM(loginRequest: LoginRequest) {
        // Passing job as the context makes it the coroutine's parent, so cancelling job stops the
        // collection.
        viewModelScope.launch(job) {
            val loginResponseFlow = dataRepository.postLogin(loginRequest)
            loginResponseFlow.collect{
                _loginDataVM.value = it
            }
        }
    }
    // Login
    private val _loginDataVM = MutableLiveData<Resource<LoginResponse>>()
    val loginDataVM: LiveData<Resource<LoginResponse>> get() = _loginDataVM

    // Logout
    fun postLogout() {
        viewModelScope.launch(job) {
            // Loading is set before the request starts, so observers see a pending state first.
            // Login has no such step.
            _logoutData.value = Resource.Loading()
            val logoutFlow = dataRepository.postLogout()
            // flow collect
            logoutFlow.collect {
                _logoutData.value = it
            }
        }
    }
    private val _logoutData = MutableLiveData<Resource<Boolean>>()
    val logoutData: LiveData<Resource<Boolean>>
        get() = _logoutData
}
