/*
 * Drives a password-reset screen by calling the data repository and exposing each result as
 * LiveData. The three network methods each set a Loading resource, then forward every Resource the
 * repository's flow emits into their own backing field. The remaining methods only publish
 * OneShot-wrapped events: a request for name and nickname input, and the entered FindPwPutRequest.
 */
package kr.rensania.ui.find_pw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.account.ExistenceRequest
import kr.rensania.data.dto.account.ExistenceResponse
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.dto.find.FindPwPostResponse
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.data.dto.find.FindPwPutResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class FindPwViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {
    /**
     * Backing fields are internal so same-module code can set them, while observers get read-only
     * LiveData through the getters.
     */
    internal val _findPwPostData = MutableLiveData<Resource<FindPwPostResponse>>()
    val findPwPostData: LiveData<Resource<FindPwPostResponse>> get() = _findPwPostData

    internal val _findPwPutData = MutableLiveData<Resource<FindPwPutResponse>>()
    val findPwPutData: LiveData<Resource<FindPwPutResponse>> get() = _findPwPutData

    /**
     * Request events carry only true, wrapped in OneShot, so the flag itself adds no information
     * beyond the event.
     */
    private val _requestNameNickname = MutableLiveData<OneShot<Boolean>>()
    val requestNameNickname: LiveData<OneShot<Boolean>> get() = _requestNameNickname

    private val _nameNicknameData = MutableLiveData<OneShot<FindPwPutRequest>>()
    val nameNicknameData: LiveData<OneShot<FindPwPutRequest>> get() = _nameNicknameData

    private val _requestNamePhone = MutableLiveData<OneShot<Boolean>>()
    val requestNamePhone: LiveData<OneShot<Boolean>> get() = _requestNamePhone

    private val _namePhoneData = MutableLiveData<OneShot<FindPwPutRequest>>()
    val namePhoneData: LiveData<OneShot<FindPwPutRequest>> get() = _namePhoneData

    internal val _existenceData = MutableLiveData<Resource<ExistenceResponse>>()
    val existenceData: LiveData<Resource<ExistenceResponse>> get() = _existenceData

    fun postExistence(existenceRequest: ExistenceRequest) {
        viewModelScope.launch(job) {
            // Loading is set before collecting, so observers see it ahead of the first emission;
            // viewModelScope's main dispatcher lets value be assigned directly.
            _existenceData.value = Resource.Loading()
            // Each emission overwrites the previous value, so the flow's last Resource is what
            // remains.
            dataRepository.postExistence(existenceRequest).collect { _existenceData.value = it }
        }
    }

    fun postFindPw(findPwPostRequest: FindPwPostRequest) {
        viewModelScope.launch(job) {
            _findPwPostData.value = Resource.Loading()
            // A FindPwPostRequest goes to postResetPw, and putFindPw below calls putResetPw.
            dataRepository.postResetPw(findPwPostRequest).collect { _findPwPostData.value = it }
        }
    }

    fun putFindPw(findPwPutRequest: FindPwPutRequest) {
        viewModelScope.launch(job) {
            _findPwPutData.value = Resource.Loading()
            dataRepository.putResetPw(findPwPutRequest).collect { _findPwPutData.value = it }
        }
    }

    fun requestNameNickname() {
        _requestNameNickname.value = OneShot(true)
    }

    fun setNameNickname(findPwPutRequest: FindPwPutRequest) {
        // Wrapping in OneShot sends the request on to observers as an event value.
        _nameNicknameData.value = OneShot(findPwPutRequest)
    }

    fun requestNamePhone() {
        _requestNamePhone.value = OneShot(true)
    }
}
