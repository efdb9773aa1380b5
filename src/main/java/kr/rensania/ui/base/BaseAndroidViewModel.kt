package kr.rensania.ui.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.network.Resource

import kr.rensania.data.error.ErrorManager

abstract class BaseAndroidViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Must be assigned before either post call, or the lateinit access throws.
     */
    open lateinit var dataRepository: DataRepositorySource
    lateinit var errorManager: ErrorManager

    /**
     *  Coroutine's background job
     *  When the cancel() is invoked, we need to re-initialize job
     *  so that we can reuse it.
     */
    var job = Job()
        get() {
            /**
             *  If the job is cancelled, return a new Job
             *  so that requests can be sent again.
             */
            if (field.isCancelled) {
                // Anything launched with a cancelled Job is cancelled at once. Replacing it here
                // lets requests run again after cancelAll().
                field = Job()
            }
            return field
        }


    /**
     *  Cancels the background job and every request running in it.
     */
    fun cancelAll() {
        job.cancel()
    }

    override fun onCleared() {
        super.onCleared()
        cancelAll()
    }

    private val _logoutData = MutableLiveData<Resource<Boolean>>()
    val logoutData: LiveData<Resource<Boolean>> get() = _logoutData

    private val _loginDataVM = MutableLiveData<Resource<LoginResponse>>()
    val loginDataVM: LiveData<Resource<LoginResponse>> get() = _loginDataVM

    fun postLoginVM(loginRequest: LoginRequest) {
        // Runs under job, so cancelAll() stops this request.
        viewModelScope.launch(job) {
            dataRepository.postLogin(loginRequest).collect {
                _loginDataVM.value = it
            }
        }
    }

    fun postLogout() {
        viewModelScope.launch(job) {
            // Loading is posted before the repository call, so observers see the pending state
            // before any result.
            _logoutData.value = Resource.Loading()
            dataRepository.postLogout().collect {
                _logoutData.value = it
            }
        }
    }
}
