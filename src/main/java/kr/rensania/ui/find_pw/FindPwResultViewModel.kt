/*
 * Runs the reset-password request and exposes its Resource results as LiveData for
 * FindPwResultView.
 */
package kr.rensania.ui.find_pw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.dto.find.FindPwPostResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class FindPwResultViewModel
constructor(
    override var dataRepository: DataRepositorySource
) : BaseViewModel() {

    private val _findPwPostData = MutableLiveData<Resource<FindPwPostResponse>>()
    val findPwPostData: LiveData<Resource<FindPwPostResponse>> get() = _findPwPostData

    fun postFindPw(findPwPostRequest: FindPwPostRequest) {
        // job is part of the launch context, so cancelling it stops the collect. Loading is posted
        // first, then each emitted Resource replaces it.
        viewModelScope.launch(job) {
            _findPwPostData.value = Resource.Loading()
            dataRepository.postResetPw(findPwPostRequest).collect {
                _findPwPostData.value = it
            }
        }
    }
}
