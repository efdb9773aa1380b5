/*
 * Holds the find-ID POST result as LiveData for the result screen. postFindId pushes Loading and
 * then each value the repository flow emits into it.
 */
package kr.rensania.ui.find_id

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class FindIdResultViewModel constructor(
    override var dataRepository: DataRepositorySource
) : BaseViewModel() {
    private val _findIdPostData = MutableLiveData<Resource<FindIdResponse>>()
    val findIdPostData: LiveData<Resource<FindIdResponse>> get() = _findIdPostData

    /*
    HTTP POST - ID 찾기후 결과값.
    */
    fun postFindId(findIdPostRequest: FindIdPostRequest) {
        // Launching with job ties this collection to that Job's cancellation. viewModelScope runs
        // on the main dispatcher, so plain value assignment is used.
        viewModelScope.launch(job) {
            _findIdPostData.value = Resource.Loading()
            dataRepository.postFindId(findIdPostRequest).collect {
                _findIdPostData.value = it
            }
        }
    }
}
