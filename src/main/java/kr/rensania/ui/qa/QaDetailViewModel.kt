/*
 * Backs a Q&A detail screen by turning repository flows into observable state. Each request method
 * launches a coroutine, first posts Resource.Loading to its own private MutableLiveData, then
 * copies every value the repository flow emits into that holder. A matching getter returns the
 * same holder as read-only LiveData. The streams share no state, but calling one request again
 * while an earlier collection is still running lets both write into the same holder. selectImage
 * posts a OneShot wrapping an id instead of network data.
 */
package kr.rensania.ui.qa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.CwResponseResult
import kr.rensania.data.dto.file.FileUploadRequest
import kr.rensania.data.dto.qa.QaCategoryResponse
import kr.rensania.data.dto.qa.QaCreateRequest
import kr.rensania.data.dto.qa.QaDetailResponse
import kr.rensania.data.dto.qa.QaReplyCreateRequest
import kr.rensania.data.dto.qa.QaReplyResponseList
import kr.rensania.data.dto.qa.QaUpdateRequest
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class QaDetailViewModel(
    override var dataRepository: DataRepositorySource
) : BaseViewModel() {

    //네트워크 데이터
    private val _qaDetailData = MutableLiveData<Resource<QaDetailResponse>>()
    /**
     * Each request type has its own holder, so observers of one request never see another
     * request's results.
     */
    private val _qaReplyListData = MutableLiveData<Resource<QaReplyResponseList>>()
    private val _qaCategoryListData = MutableLiveData<Resource<List<QaCategoryResponse>>>()
    private val _qaCreateData = MutableLiveData<Resource<Boolean>>()
    private val _qaUpdateData = MutableLiveData<Resource<Boolean>>()
    private val _qaReplyCreateData = MutableLiveData<Resource<CwResponseResult>>()
    private val _fileUploadListData = MutableLiveData<Resource<List<String>>>()

    //이벤트
    private val _selectImageData = MutableLiveData<OneShot<Long>>()

    /**
     * 파일 업로드
     */
    fun postFileUpload(fileUploadRequest: FileUploadRequest) {
        // Passing job in the launch context makes job this coroutine's parent, so cancelling job
        // also cancels the collection.
        viewModelScope.launch(job) {
            // Loading is set before collecting so observers show a pending state until the flow's
            // first emission arrives; viewModelScope runs on the main dispatcher, which lets
            // .value be assigned directly.
            _fileUploadListData.value = Resource.Loading()
            // Every emission overwrites the previous value, so observers always see the latest
            // one; collection ends when the flow completes or the coroutine is cancelled.
            dataRepository.postFileUpload(fileUploadRequest).collect {
                _fileUploadListData.value = it
            }
        }
    }
    /**
     * The cast only narrows the type: callers get the same object but cannot set values through
     * LiveData.
     */
    fun getFileUploadListData() = _fileUploadListData as LiveData<Resource<List<String>>>

    /**
     * 질의 응답 카테고리 리스트
     */
    fun getQaCategoryList() {
        viewModelScope.launch(job) {
            _qaCategoryListData.value = Resource.Loading()
            dataRepository.getQaCategoryList().collect {
                _qaCategoryListData.value = it
            }
        }
    }
    fun getQaCategoryListData() = _qaCategoryListData as LiveData<Resource<List<QaCategoryResponse>>>

    /**
     * 질의 응답 생성
     */
    fun postQaCreate(qaCreateRequest: QaCreateRequest) {
        viewModelScope.launch(job) {
            _qaCreateData.value = Resource.Loading()
            dataRepository.postQaCreate(qaCreateRequest).collect {
                _qaCreateData.value = it
            }
        }
    }
    fun getQaCreateData() = _qaCreateData as LiveData<Resource<Boolean>>

    /**
     * 질의 응답 상세
     */
    fun getQaDetail(id: Long) {
        viewModelScope.launch(job) {
            _qaDetailData.value = Resource.Loading()
            // The id is passed unchanged to the repository, so calling again with a different id
            // replaces the previously shown detail with new Loading and result values.
            dataRepository.getQaDetail(id).collect {
                _qaDetailData.value = it
            }
        }
    }
    fun getQaDetailData() = _qaDetailData as LiveData<Resource<QaDetailResponse>>

    /**
     * 질의 응답 수정
     */
    fun postQaUpdate(qaUpdateRequest: QaUpdateRequest) {
        viewModelScope.launch(job) {
            _qaUpdateData.value = Resource.Loading()
            dataRepository.postQaUpdate(qaUpdateRequest).collect {
                _qaUpdateData.value = it
            }
        }
    }
    fun getQaUpdateData() = _qaUpdateData as LiveData<Resource<Boolean>>

    /**
     * 질의 응답 댓글 등록
     */
    fun postReplyCreate(qaReplyCreateRequest: QaReplyCreateRequest) {
        viewModelScope.launch(job) {
            _qaReplyCreateData.value = Resource.Loading()
            dataRepository.postQaReplyCreate(qaReplyCreateRequest).collect {
                _qaReplyCreateData.value = it
            }
        }
    }
    fun getQaReplyCreateData() = _qaReplyCreateData as LiveData<Resource<CwResponseResult>>

    /**
     * 질의 응답 댓글 리스트
     */
    fun getQaReplyList(id: Long) {
        viewModelScope.launch(job) {
            _qaReplyListData.value = Resource.Loading()
            dataRepository.getQaReplyList(id).collect {
                _qaReplyListData.value = it
            }
        }
    }
    fun getQaReplyListData() = _qaReplyListData as LiveData<Resource<QaReplyResponseList>>

    /**
     * 이미지 선택
     */
    fun selectImage(id: Long) {
        viewModelScope.launch(job) {
            // Each call wraps the id in a new OneShot, so selecting the same id twice still posts
            // two separate objects.
            _selectImageData.value = OneShot(id)
        }
    }
    fun getSelectImageData() = _selectImageData as LiveData<OneShot<Long>>
}
