/*
 * Backs the point page with four LiveData streams: a paged point payment history, the chosen
 * history entry, the deposit account and the point summary. Each loader first posts Loading, then
 * forwards every Resource the repository flow emits, inside viewModelScope with the shared job.
 * Paging state in pageNo and pageTotal carries over between getPointPageList calls, so a list
 * starts with a refresh call.
 */
package kr.rensania.ui.point_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.account.PointPaymentsRequest
import kr.rensania.data.dto.account.PointPaymentsResponse
import kr.rensania.data.dto.account.PointPaymentsResponseList
import kr.rensania.data.dto.member.MyPointSummary
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class PointPageViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {
    private var pageNo = 0
    /**
     * A value of -1 means no page count has been received yet, so the end-of-list check stays off
     * until the first response with data.
     */
    private var pageTotal = -1

    private val _pointChangeData = MutableLiveData<Resource<PointPaymentsResponseList>>()
    val pointChangeData: LiveData<Resource<PointPaymentsResponseList>> =
        _pointChangeData

    private val _selectPointChangeData = MutableLiveData<OneShot<PointPaymentsResponse>>()
    val selectPointChangeData: LiveData<OneShot<PointPaymentsResponse>> =
        _selectPointChangeData

    private val _depositAccountData = MutableLiveData<Resource<DepositAccountResponse>>()
    val depositAccountData: LiveData<Resource<DepositAccountResponse>> =
        _depositAccountData

    private val _pointPaymentSummaryData = MutableLiveData<Resource<MyPointSummary>>()
    val pointPaymentSummaryData: LiveData<Resource<MyPointSummary>> =
        _pointPaymentSummaryData

    // 포인트 사용내역 리스트 조회
    fun getPointPageList(refresh: Boolean, type: String) {
        if (refresh) {
            pageNo = 0
        } else {
            pageNo += 1
        }

        // With pageTotal 3 and pages 0 to 2 already loaded, the next non-refresh call raises
        // pageNo to 3, and 3 >= 3 returns without a request.
        if (pageNo >= pageTotal && pageTotal != -1 && !refresh) return

        viewModelScope.launch(job) {
            _pointChangeData.value = Resource.Loading()
            dataRepository.getPointPayments(
                PointPaymentsRequest(
                    status = type,
                    page = pageNo,
                    size = 10
                )
            ).collect {
                it.data?.apply {
                    // Each response carrying data overwrites pageTotal, which the end-of-list
                    // check in later calls compares against.
                    pageTotal = totalPages!!
                }
                // A failed next-page load steps pageNo back so the same page is asked for again.
                if (!refresh && it.data == null && it !is Resource.Loading) pageNo -= 1
                // Loading and error resources from the repository are forwarded too, not just
                // results with data.
                _pointChangeData.value = it
            }
        }
    }

    // 보유코인 내역 정보 조회
    fun getPointPaymentSummary() {
        viewModelScope.launch(job) {
            _pointPaymentSummaryData.value = Resource.Loading()
            dataRepository.getMyPointSummary().collect {
                _pointPaymentSummaryData.value = it
            }
        }
    }

    fun selectPointChange(item: PointPaymentsResponse) {
        _selectPointChangeData.value = OneShot(item)
    }

    fun loadDepositAccountData() {
        viewModelScope.launch(job) {
            _depositAccountData.value = Resource.Loading()
            // Same flow as the summary loader: a local Loading first, then each repository
            // emission in order.
            dataRepository.getDepositAccount().collect {
                _depositAccountData.value = it
            }
        }
    }
}
