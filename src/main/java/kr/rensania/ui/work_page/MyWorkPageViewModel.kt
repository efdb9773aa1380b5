/*
 * Loads the user's work project list page by page, plus matching info for one project, and exposes
 * both as Resource LiveData along with a one-shot selected item. getWorkProjects keeps a page
 * counter across calls. A refresh resets the counter, each collected value with data advances it
 * and records totalPages, and past the last page it emits an empty Success instead of calling the
 * repository. Both loads first post Loading and then post every value collected from the
 * repository flow, inside viewModelScope with job. selectProject wraps the item in OneShot so it
 * is handed out once.
 */
package kr.rensania.ui.work_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.dto.work.MyWorkListResponse
import kr.rensania.data.dto.work.MyWorkListResponseList
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

/**
 * 나의 작업 프로젝트 리스트 viewModel
 */
class MyWorkPageViewModel(
    override var dataRepository: DataRepositorySource
) :
    BaseViewModel() {

    private val _workProjects = MutableLiveData<Resource<MyWorkListResponseList>>()
    val workProjects: LiveData<Resource<MyWorkListResponseList>>
        get() = _workProjects

    private val _selectProjectData = MutableLiveData<OneShot<MyWorkListResponse>>()
    private val _projectMatchingData = MutableLiveData<Resource<ProjectMatchingInfoResponse>>()

    /**
     * Index of the next page to request, written into the request before each load and advanced
     * only by collected values whose data is non-null.
     */
    private var projectPageNo = 0
    /**
     * Stays 0 until a response carries totalPages, so before then only page 0 can be requested.
     */
    private var projectTotalPageNo = 0

    /**
     * 나의 작업 프로젝트 리스트 load 함수
     *
     * @param myWorkListRequest
     * @param isRefresh
     */
    fun getWorkProjects(myWorkListRequest: MyWorkListRequest, isRefresh: Boolean) {
        // A refresh resets only the page index and keeps the old total, which is harmless because
        // page 0 always loads.
        if (isRefresh) {
            projectPageNo = 0
        }

        myWorkListRequest.page = projectPageNo

        // The first page always loads. Example: after a response with totalPages 3, requests go
        // out while the page index is 0 through 2.
        if (projectPageNo == 0 || projectPageNo < projectTotalPageNo) {
            viewModelScope.launch(job) {
                _workProjects.value = Resource.Loading()

                dataRepository.getProjectSummary(
                    request = myWorkListRequest
                ).collect {
                    if (it.data != null) {
                        // After page 0 arrives with data the counter becomes 1, so the next
                        // non-refresh call asks for page 1.
                        projectPageNo++
                        if (it.data?.totalPages != null) {
                            projectTotalPageNo = it.data?.totalPages!!
                        }
                    }

                    _workProjects.value = it
                }
            }
        } else {
            // Reached when the index has passed the known total, e.g. index 3 with totalPages 3.
            // Observers still get a value, an empty list, and no request is sent.
            _workProjects.value = Resource.Success(
                MyWorkListResponseList(
                    content = ArrayList(),
                    last = null,
                    totalElements = null,
                    totalPages = null,
                    numberOfElements = null
                )
            )
        }
    }

    fun getProjectMatching(projectId: Long) {
        viewModelScope.launch(job) {
            _projectMatchingData.value = Resource.Loading()

            dataRepository.getMatchingInfo(
                projectId = projectId
            ).collect {
                _projectMatchingData.value = it
            }
        }
    }

    val projectMatchingData: LiveData<Resource<ProjectMatchingInfoResponse>>
        get() = _projectMatchingData

    val selectProjectData: LiveData<OneShot<MyWorkListResponse>>
        get() = _selectProjectData

    /**
     * 선택된 아이템 liveData
     *
     * @param item
     */
    fun selectProject(item: MyWorkListResponse) {
        // A new OneShot is posted on every call, so selecting the same item again still produces a
        // fresh event.
        _selectProjectData.value = OneShot(item)
    }
}
