/*
 * Drives the find-ID screen. getFindId and postFindId each set their LiveData to Resource.Loading,
 * then copy every value the repository flow emits into it, so observers see a loading state before
 * any result. Both coroutines run in viewModelScope under the base class's job. Separate
 * OneShot-wrapped LiveData carry UI events: requestNameNickname and requestNamePhone post a true
 * flag, and setNameNickname posts the entered request for an observer to act on.
 */
package kr.rensania.ui.find_id

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.find.FindIdGetRequest
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

import app.ui.OneShot

class FindIdViewModel constructor(
    override var dataRepository: DataRepositorySource
) : BaseViewModel() {
    /**
     * Backing fields stay private; the read-only getters below expose them as LiveData, so only
     * this view model writes to them.
     */
    private val _findIdPostData = MutableLiveData<Resource<FindIdResponse>>()
    private val _findIdGetData = MutableLiveData<Resource<FindIdResponse>>()

    val findIdGetData: LiveData<Resource<FindIdResponse>>
        get() = _findIdGetData

    val findIdPostData: LiveData<Resource<FindIdResponse>>
        get() = _findIdPostData

    private val _requestNameNickname = MutableLiveData<OneShot<Boolean>>()
    private val _nameNicknameData = MutableLiveData<OneShot<FindIdGetRequest>>()
    private val _requestNamePhone = MutableLiveData<OneShot<Boolean>>()
    private val _namePhoneData = MutableLiveData<OneShot<FindIdGetRequest>>()

    val nameNicknameData: LiveData<OneShot<FindIdGetRequest>>
        get() = _nameNicknameData

    val namePhoneData: LiveData<OneShot<FindIdGetRequest>>
        get() = _namePhoneData

    val requestNameNickname: LiveData<OneShot<Boolean>>
        get() = _requestNameNickname

    val requestNamePhone: LiveData<OneShot<Boolean>>
        get() = _requestNamePhone

    fun getFindId(findIdGetRequest: FindIdGetRequest){
        viewModelScope.launch(job) {
            // This is set before the flow starts, so the UI can show progress even if the flow
            // emits nothing.
            _findIdGetData.value = Resource.Loading()
            dataRepository.getFindId(findIdGetRequest)
                .collect {
                    // Each emission replaces the previous value, so observers see only the latest
                    // state.
                    _findIdGetData.value = it
                }
        }
    }
    fun postFindId(findIdPostRequest: FindIdPostRequest){
        viewModelScope.launch(job) {
            _findIdPostData.value = Resource.Loading()
            dataRepository.postFindId(findIdPostRequest)
                .collect {
                    _findIdPostData.value = it
                }
        }
    }

    fun setNameNickname(findIdGetRequest: FindIdGetRequest) {
        // Each call wraps the request in a new OneShot, so even a repeated identical request is
        // posted as a fresh event.
        _nameNicknameData.value = OneShot(findIdGetRequest)
    }

    fun requestNameNickname() {
        _requestNameNickname.value = OneShot(true)
    }

    fun requestNamePhone() {
        _requestNamePhone.value = OneShot(true)
    }

    enum class SearchOption {
        NICKNAME, PHONE_NO
    }
}
