/*
 * Holds the state of an account-merge flow: an integration token, three strings set by the screen,
 * and LiveData streams that the UI observes. getDuplicate and postIntegration both send the stored
 * token to the repository, so setIntegrationToken has to run before either call. Each of them
 * first publishes Loading and then every Resource the repository flow emits. Row choices and page
 * moves are wrapped in OneShot so that an observer handles each one once.
 */
package kr.rensania.ui.integration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.integration.DuplicateAccountResponse
import kr.rensania.data.dto.integration.IntegrationRequest
import kr.rensania.data.dto.integration.IntegrationResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel
import kr.rensania.ui.register.RegisterViewModel

class AccountIntegrationViewModel(
       override var dataRepository: DataRepositorySource
): BaseViewModel(){

    /**
     * This value is read by getDuplicate and postIntegration, and it stays empty until
     * setIntegrationToken is called.
     */
    private var integrationToken = ""
    private var userName = ""
    private var status = ""
    private var toLoginId = ""

    private val _selectIdData = MutableLiveData<OneShot<String>>()
    val selectIdData: LiveData<OneShot<String>>
        get() = _selectIdData

    private val _duplicateData = MutableLiveData<Resource<List<DuplicateAccountResponse>>>()
    val duplicateData: LiveData<Resource<List<DuplicateAccountResponse>>>
        get() = _duplicateData

    private val _integrationData = MutableLiveData<Resource<IntegrationResponse>>()
    val integrationData: LiveData<Resource<IntegrationResponse>>
        get() = _integrationData

    private val _pageChange = MutableLiveData<OneShot<RegisterViewModel.PageChangeStatus>>()
    val pageChange: LiveData<OneShot<RegisterViewModel.PageChangeStatus>>
        get() = _pageChange

    fun getIntegrationToken(): String = integrationToken

    fun setIntegrationToken(token: String) {
        integrationToken = token
    }

    fun getUserName(): String = userName

    fun setUserName(name: String) {
        userName = name
    }

    fun getStatus(): String = status

    fun setStatus(item: String) {
        status = item
    }

    fun getToLoginId(): String = toLoginId

    fun setToLoginId(loginId: String) {
        toLoginId = loginId
    }

    fun selectId(loginId: String){
        // The coroutine is launched with job as its parent, so cancelling that job also drops this
        // posting.
        viewModelScope.launch(job) {
            _selectIdData.value = OneShot(loginId)
        }
    }

    fun getDuplicate() {
        viewModelScope.launch(job) {
            _duplicateData.value = Resource.Loading()
            // collect suspends until the repository flow completes, and each emitted Resource
            // replaces the Loading value in turn.
            dataRepository.getDuplicateAccount(integrationToken)
                .collect {
                    _duplicateData.value = it
                }
        }
    }

    fun postIntegration(check: Boolean, integratedTo: String) {
        // The request captures the token at call time, so a later setIntegrationToken does not
        // alter a request already sent.
        val request = IntegrationRequest(
                integrationToken, check, integratedTo
        )

        viewModelScope.launch(job) {
            _integrationData.value = Resource.Loading()
            dataRepository.postIntegration(request)
                    .collect {
                        _integrationData.value = it
                    }
        }
    }

    fun setPage(change: RegisterViewModel.PageChangeStatus) {
        // The value is assigned directly here rather than inside a coroutine as in selectId, so
        // this must be called on the main thread.
        _pageChange.value = OneShot(change)
    }
}
