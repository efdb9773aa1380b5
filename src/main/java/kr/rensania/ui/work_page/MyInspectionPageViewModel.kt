/*
 * Loads a work project list, an inspection landing page and project matching info from the data
 * repository, and exposes each one as LiveData along with a project-selection event. Each load
 * method launches a coroutine in viewModelScope with the base class's job. It sets its LiveData to
 * Resource.Loading and then writes every Resource the repository flow emits. The loads do not
 * depend on each other. Repeating a call launches another collector on the same LiveData, so the
 * last emission wins.
 */
package kr.rensania.ui.work_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.dto.work.MyWorkListResponse
import kr.rensania.data.dto.work.MyWorkListResponseList
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class MyInspectionPageViewModel(override var dataRepository: DataRepositorySource) :
    BaseViewModel(){

    /**
     * Holds the latest state of the project-list request: first Loading, then each repository
     * emission in order.
     */
    private val _workProjects = MutableLiveData<Resource<MyWorkListResponseList>>()
    val workProjects: LiveData<Resource<MyWorkListResponseList>>
        get() = _workProjects


    /**
     * Only selectProject writes this field; no request method touches it.
     */
    private val _selectProjectData = MutableLiveData<OneShot<MyWorkListResponse>>()
    private val _projectMatchingData = MutableLiveData<Resource<ProjectMatchingInfoResponse>>()
    private val _inspectionLandingData = MutableLiveData<Resource<LandingPageResponse>>()


    fun getWorkProjects(myWorkListRequest: MyWorkListRequest, isNetWork : Boolean = true) {
        viewModelScope.launch(job) {

            // Loading is set before collecting, so observers see it even if the flow emits
            // nothing.
            _workProjects.value = Resource.Loading()

            dataRepository.getProjectSummary(
                myWorkListRequest
            ).collect {
                // Assigning value directly works here because viewModelScope runs on the main
                // dispatcher by default.
                _workProjects.value = it
            }
        }
    }

    fun getInspectionLandingPage(taskId: Long) {
        viewModelScope.launch(job) {
            _inspectionLandingData.value = Resource.Loading()

            dataRepository.getInspectionLandingPage(
                taskId
            ).collect {
                _inspectionLandingData.value = it
            }
        }
    }

    fun getProjectMatching(projectId: Long) {
        viewModelScope.launch(job) {
            _projectMatchingData.value = Resource.Loading()

            dataRepository.getMatchingInfo(
                projectId
            ).collect {
                _projectMatchingData.value = it
            }
        }
    }

    /**
     * These getters are upcast to read-only types, and each access returns the same backing
     * instance.
     */
    val projectMatchingData get() = _projectMatchingData as LiveData<Resource<ProjectMatchingInfoResponse>>
    val inspectionLandingData get() = _inspectionLandingData as LiveData<Resource<LandingPageResponse>>

    val selectProjectData : LiveData<OneShot<MyWorkListResponse>> get() = _selectProjectData

    fun selectProject(item: MyWorkListResponse){
        _selectProjectData.value = OneShot(item)
    }
}
