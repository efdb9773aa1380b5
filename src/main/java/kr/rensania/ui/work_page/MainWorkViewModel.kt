/*
 * Loads three paged project lists (working, available, impossible) and a working-project count
 * from the repository, and exposes each to observers as LiveData of Resource. Each loader first
 * publishes Loading, then forwards every value collected from the repository flow. A per-list
 * counter is sent as the page number and grows after each emission that carries data. A refresh
 * resets that counter to 1. A selected project is published separately as a OneShot.
 */
package kr.rensania.ui.work_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.member.MemberWorkResponse
import kr.rensania.data.dto.work.ProjectResponse
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

/**
 * Each private MutableLiveData is written only inside this class, and observers read it through a
 * matching get()-only LiveData property.
 */
class MainWorkViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {
    private val _memberWorkData: MutableLiveData<Resource<MemberWorkResponse>> =
        MutableLiveData()
    private val _workingProjectCountData: MutableLiveData<Resource<Double>> =
        MutableLiveData()
    private val _workingProjectData: MutableLiveData<Resource<WorkProjectListResponse>> =
        MutableLiveData()
    private val _availableProjectData: MutableLiveData<Resource<WorkProjectListResponse>> =
        MutableLiveData()
    private val _impossibleProjectData: MutableLiveData<Resource<WorkProjectListResponse>> =
        MutableLiveData()
    private val _selectProjectData: MutableLiveData<OneShot<ProjectResponse>?> =
        MutableLiveData()
    /**
     * Request counters, one per list: they start at 1, return to 1 on refresh and grow by
     * defaultRowSize after each emission that has data.
     */
    private var workingPageNo: Int = 1
    private var availablePageNo: Int = 1
    private var impossiblePageNo: Int = 1

    fun getAvailableProjectList(
        sort: String,
        refresh: Boolean
    ) {
        // A refresh restarts from page 1; any other call goes on from where the last data moved
        // the counter.
        if (refresh)
            availablePageNo = 1
        // The coroutine runs on viewModelScope with job, and Loading is set before collecting, so
        // observers see Loading before any repository value.
        viewModelScope.launch(job) {
            _availableProjectData.value = Resource.Loading()
            dataRepository.getAvailableProjectList(sort, availablePageNo, size = 20).collect {
                // The counter moves only when the emission carries data, so emissions without data
                // leave the next request unchanged; for example, with defaultRowSize 20 a counter
                // of 1 becomes 21.
                it.data?.run {
                    availablePageNo += defaultRowSize // page current
                }
                _availableProjectData.value = it
            }
        }
    }

    fun getImpossibleProjectList(
        sort: String,
        refresh: Boolean
    ) {
        // This follows the same paging rule as the available list, but on its own counter.
        if (refresh)
            impossiblePageNo = 1
        viewModelScope.launch(job) {
            _impossibleProjectData.value = Resource.Loading()
            dataRepository.getImpossibleProjectList(sort, impossiblePageNo, size = 20)
                .collect {
                    it.data?.run {
                        impossiblePageNo += defaultRowSize // page current
                    }
                    _impossibleProjectData.value = it
                }
        }
    }

    fun getWorkingProjectList(
        sort: String,
        refresh: Boolean
    ) {
        // This follows the same paging rule again, on the working-list counter.
        if (refresh)
            workingPageNo = 1
        viewModelScope.launch(job) {
            _workingProjectData.value = Resource.Loading()
            dataRepository.getWorkingProjectList(sort, workingPageNo, size = 20).collect {
                it.data?.run {
                    workingPageNo += defaultRowSize // page current
                }
                _workingProjectData.value = it
            }
        }
    }

    /**
     * LiveData getter
     */
    val memberWorkData: LiveData<Resource<MemberWorkResponse>> get() = _memberWorkData
    val availableProjectData: LiveData<Resource<WorkProjectListResponse>> get() = _availableProjectData
    val impossibleProjectData: LiveData<Resource<WorkProjectListResponse>> get() = _impossibleProjectData

    val selectProjectData: LiveData<OneShot<ProjectResponse>?> get() = _selectProjectData
    /**
     * The count has no paging: Loading is set, then each value from the count flow is passed on
     * unchanged.
     */
    fun getWorkCountData() {
        viewModelScope.launch(job) {
            _workingProjectCountData.value = Resource.Loading()
            dataRepository.getWorkingProjectCount().collect {
                _workingProjectCountData.value = it
            }
        }
    }

    val workingProjectCountData: LiveData<Resource<Double>> get() = _workingProjectCountData
    val workingProjectData: LiveData<Resource<WorkProjectListResponse>> get() = _workingProjectData
    /**
     * Setting value rather than posting it means this must be called on the main thread, and each
     * call wraps the item in a new OneShot.
     */
    fun selectProject(item: ProjectResponse) {
        _selectProjectData.value = OneShot(item)
    }
}
