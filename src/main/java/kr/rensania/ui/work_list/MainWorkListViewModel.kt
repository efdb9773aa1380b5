/*
 * Drives a list screen of work projects: it loads work styles, platforms, paged projects and
 * project matching info from the repository, adds or removes project bookmarks, and exposes each
 * result as LiveData. Every fetch launches a coroutine in viewModelScope, publishes
 * Resource.Loading first, then republishes each Resource the repository flow emits. Paging state
 * lives in workingPageNo and workingTotalPageNo and persists across calls. To start the list over,
 * callers pass isReset true to getWorkProjects.
 */
package kr.rensania.ui.work_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import java.util.ArrayList

import kotlinx.coroutines.launch

import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.bookmark.BookMarkRequest
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.bookmark.BookMarkType
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponse
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

import app.ui.OneShot

/**
 * Each repository call runs in viewModelScope with the inherited job passed as the coroutine
 * context.
 */
class MainWorkListViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {

    private val _workStyleData = MutableLiveData<Resource<List<WorkStyleResponse>>>()
    private val _workPlatformData = MutableLiveData<Resource<List<WorkPlatformResponse>>>()
    private val _workProjects = MutableLiveData<Resource<WorkProjectResponseList>>()
    private val _selectProjectData = MutableLiveData<OneShot<WorkProjectResponse>>()
    private val _selectBookMark = MutableLiveData<OneShot<Long>>()
    private val _postBookMarksData = MutableLiveData<Resource<BookMarkResponse>>()
    private val _deleteBookMarksData = MutableLiveData<Resource<BookMarkResponse>>()
    private val _projectMatchingData = MutableLiveData<Resource<ProjectMatchingInfoResponse>>()

    /**
     * Next page to request. It is reset to 0 only by getWorkProjects with isReset, and it advances
     * after data arrives, so it counts loaded pages.
     */
    private var workingPageNo: Int = 0
    /**
     * Last totalPages the server reported. It stays 0 until a response carries one and is not
     * cleared on reset.
     */
    private var workingTotalPageNo: Int = 0

    val workProjects: LiveData<Resource<WorkProjectResponseList>>
        get() = _workProjects
    val deleteBookMarksData: LiveData<Resource<BookMarkResponse>>
        get() = _deleteBookMarksData
    val postBookMarksData: LiveData<Resource<BookMarkResponse>>
        get() = _postBookMarksData
    val projectMatchingData: LiveData<Resource<ProjectMatchingInfoResponse>>
        get() = _projectMatchingData
    val selectBookMark: LiveData<OneShot<Long>>
        get() = _selectBookMark
    val selectProjectData: LiveData<OneShot<WorkProjectResponse>>
        get() = _selectProjectData
    val workPlatformData: LiveData<Resource<List<WorkPlatformResponse>>>
        get() = _workPlatformData
    val workStyleData: LiveData<Resource<List<WorkStyleResponse>>>
        get() = _workStyleData

    /**
     * isBookMarked is the desired new state: true posts a PROJECT bookmark for bookMarkId, false
     * deletes it. Results land in postBookMarksData or deleteBookMarksData respectively.
     */
    fun selectBookMark(bookMarkId: Long, projectName: String, isBookMarked: Boolean) {
        if (isBookMarked) {
            postBookMarks(
                BookMarkRequest(
                    BookMarkType.PROJECT.name,
                    bookMarkId,
                    projectName
                )
            )
        } else {
            deleteBookMarks(
                bookMarkId = bookMarkId,
                projectName = projectName
            )
        }
    }

    /**
     * Any page the caller set on the request is overwritten with workingPageNo. Page 0 is always
     * fetched even while the total is still 0, so a first or reset load never falls into the empty
     * branch.
     */
    fun getWorkProjects(workProjectRequest: WorkProjectRequest, isReset: Boolean) {
        if (isReset) {
            workingPageNo = 0
        }
        workProjectRequest.page = workingPageNo
        // With a reported total of 3, pages 0 through 2 are requested before the empty result is
        // published.
        if (workingPageNo == 0 || workingPageNo < workingTotalPageNo) {
            viewModelScope.launch(job) {
                _workProjects.value = Resource.Loading()
                dataRepository.getWorkerProjects(workProjectRequest).collect {
                    val data = it.data
                    if (data != null) {
                        // Advances once for every emission that carries data, whether or not
                        // totalPages is present. A null totalPages keeps the previous total.
                        workingPageNo += 1
                        if (data.totalPages != null) {
                            workingTotalPageNo = data.totalPages!!
                        }
                    }
                    // Every emission, including those without data, is published unchanged.
                    _workProjects.value = it
                }
            }
        } else {
            // Past the last page: publish an empty result
            _workProjects.value =
                Resource.Success(
                    WorkProjectResponseList(
                        ArrayList(), null, null, null, null, ""
                    )
                )
        }
    }

    private fun deleteBookMarks(bookMarkId: Long, projectName: String) {
        // An id of -1 sends no request and publishes nothing.
        if (bookMarkId == -1L) return
        viewModelScope.launch(job) {
            dataRepository.deleteBookMarks(bookMarkId, projectName).collect {
                _deleteBookMarksData.value = it
            }
        }
    }

    private fun postBookMarks(bookMarkRequest: BookMarkRequest) {
        // Unlike the fetches, bookmark calls publish no Loading value first, so observers see only
        // repository emissions.
        viewModelScope.launch(job) {
            dataRepository.postBookMarks(bookMarkRequest).collect {
                _postBookMarksData.value = it
            }
        }
    }

    fun getProjectMatching(projectId: Long) {
        viewModelScope.launch(job) {
            _projectMatchingData.value = Resource.Loading()
            dataRepository.getMatchingInfo(projectId).collect {
                _projectMatchingData.value = it
            }
        }
    }

    fun getWorkPlatform() {
        viewModelScope.launch(job) {
            _workPlatformData.value = Resource.Loading()
            dataRepository.getWorkPlatform().collect {
                _workPlatformData.value = it
            }
        }
    }

    fun getWorkStyle() {
        viewModelScope.launch(job) {
            _workStyleData.value = Resource.Loading()
            dataRepository.getWorkStyles().collect {
                _workStyleData.value = it
            }
        }
    }

    fun selectProject(item: WorkProjectResponse) {
        // Wrapped in OneShot before being handed to selectProjectData observers.
        _selectProjectData.value = OneShot(item)
    }
}
