/*
 * Backs an inspection work screen. Each loader first posts Resource.Loading to its own LiveData,
 * then forwards every value the repository flow emits, so observers always see loading before any
 * result. All coroutines run in viewModelScope under the `job` that BaseViewModel provides.
 * Project lists are paged: workingPageNo and workingTotalPageNo persist between calls and decide
 * which page is asked for and when requests stop. A project selection is posted as a OneShot
 * wrapper rather than as the plain item.
 */
package kr.rensania.ui.work_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponse
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class MainWorkInspectionViewModel constructor(
    override var dataRepository: DataRepositorySource
) : BaseViewModel() {


    /**
     * Next page to request. It starts at 0 and goes up by one for each emitted result whose data
     * is non-null.
     */
    private var workingPageNo = 0
    /**
     * Page count taken from the last response that reported totalPages. It stays 0 until one does,
     * so only page 0 passes the check below until then.
     */
    private var workingTotalPageNo = 0

    private val _workStyleData = MutableLiveData<Resource<List<WorkStyleResponse>>>()
    val workStyleData: LiveData<Resource<List<WorkStyleResponse>>> = _workStyleData
    fun getWorkStyle() {
        viewModelScope.launch(job) {
            _workStyleData.value = Resource.Loading()
            dataRepository.getWorkStyles().collect {
                _workStyleData.value = it
            }
        }
    }

    private val _workPlatformData = MutableLiveData<Resource<List<WorkPlatformResponse>>>()
    val workPlatformData: LiveData<Resource<List<WorkPlatformResponse>>> = _workPlatformData
    fun getWorkPlatform() {
        viewModelScope.launch(job) {
            _workPlatformData.value = Resource.Loading()
            dataRepository.getWorkPlatform().collect {
                _workPlatformData.value = it
            }
        }
    }


    private val _workProjects = MutableLiveData<Resource<WorkProjectResponseList>>()
    val workProjects: LiveData<Resource<WorkProjectResponseList>> = _workProjects



    /**
     * isNewData restarts paging at page 0. Example with totalPages = 3: pages 0, 1 and 2 are
     * fetched while workingPageNo goes to 1, 2 and 3. The next call finds 3 < 3 false and
     * publishes an empty list without sending a request.
     */
    fun getWorkerInspectionProjects(workProjectRequest: WorkProjectRequest, isNewData: Boolean) {

        if (isNewData)
            workingPageNo = 0

        // The caller's request object is changed in place, so after this line its page field holds
        // the page being asked for.
        workProjectRequest.page = workingPageNo
        // Only request while pages remain; otherwise publish an empty result
        if (workingPageNo == 0 || workingPageNo < workingTotalPageNo) {
            viewModelScope.launch(job) {
                _workProjects.value = Resource.Loading()
                dataRepository.getWorkerInspectionProjects(workProjectRequest).collect {
                    if (it.data != null) {
                        // The counter advances on each emission that carries data, before the
                        // value is published.
                        workingPageNo++
                        if (it.data!!.totalPages != null)
                            workingTotalPageNo = it.data!!.totalPages!!
                    }

                    _workProjects.value = it
                }
            }
        } else {
            // Publishing an empty Success means observers finish their paging round without a
            // network call.
            _workProjects.value = Resource.Success(
                WorkProjectResponseList(
                    arrayListOf(), null, null, null, null, ""
                )
            )

        }
    }

    private val _selectProjectData = MutableLiveData<OneShot<WorkProjectResponse>>()
    val selectProjectData: LiveData<OneShot<WorkProjectResponse>> = _selectProjectData

    fun selectProject(item: WorkProjectResponse) {
        // A new OneShot wraps each selection, even if the same item is picked twice in a row.
        _selectProjectData.value = OneShot(item)
    }


    private val _projectMatchingData = MutableLiveData<Resource<ProjectMatchingInfoResponse>>()
    val projectMatchingData: LiveData<Resource<ProjectMatchingInfoResponse>> = _projectMatchingData
    fun getProjectMatching(projectId: Long) {
        viewModelScope.launch(job) {
            _projectMatchingData.value = Resource.Loading()
            dataRepository.getMatchingInfo(projectId).collect {
                _projectMatchingData.value = it
            }
        }
    }




    private val _inspectionLandingData = MutableLiveData<Resource<LandingPageResponse>>()
    val inspectionLandingData: LiveData<Resource<LandingPageResponse>> get() = _inspectionLandingData
    fun getInspectionLandingPage(taskId: Long) {
        viewModelScope.launch(job) {
            _inspectionLandingData.value = Resource.Loading()
            dataRepository.getInspectionLandingPage(taskId).collect {
                _inspectionLandingData.value = it
            }
        }
    }

}
