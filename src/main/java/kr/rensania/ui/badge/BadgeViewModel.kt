/*
 * Holds badge list, badge category and single-badge detail results as read-only LiveData of
 * Resource for the UI to observe. Each of the three fetch methods launches a coroutine in
 * viewModelScope with job, posts Resource.Loading first, then forwards every value its repository
 * flow emits to the matching MutableLiveData.
 */
package kr.rensania.ui.badge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.badge.BadgeCategoryList
import kr.rensania.data.dto.badge.BadgeDetail
import kr.rensania.data.dto.badge.BadgeResponseList
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class BadgeViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {
    private val _badgeData = MutableLiveData<Resource<BadgeResponseList>>()
    private val _selectBadgeData = MutableLiveData<Resource<BadgeDetail>>()
    private val _badgeCategoryData = MutableLiveData<Resource<BadgeCategoryList>>()

    val badgeCategoryData: LiveData<Resource<BadgeCategoryList>>
        get() = _badgeCategoryData

    val badgeData: LiveData<Resource<BadgeResponseList>>
        get() = _badgeData

    val selectBadgeData: LiveData<Resource<BadgeDetail>>
        get() = _selectBadgeData

    fun getBadgeList()
    {
        viewModelScope.launch(job) {
            // Loading is posted before the flow is collected, so observers see it ahead of the
            // first result. A call made while an earlier one is still collecting starts a second
            // collector that writes to the same LiveData.
            _badgeData.value = Resource.Loading()

            dataRepository.getBadgeList().collect{
                _badgeData.value = it
            }
        }
    }

    fun getBadgeCategory()
    {
        viewModelScope.launch(job) {
            _badgeCategoryData.value = Resource.Loading()

            dataRepository.getBadgeCategory().collect{
                _badgeCategoryData.value = it
            }
        }
    }

    fun selectBadge(badgeCode: Long)
    {
        viewModelScope.launch(job) {
            _selectBadgeData.value = Resource.Loading()

            // badgeCode is handed unchanged to getBadgeDetail, and the result lands in
            // selectBadgeData, not in badgeData.
            dataRepository.getBadgeDetail(badgeCode).collect{
                _selectBadgeData.value = it
            }
        }
    }
}
