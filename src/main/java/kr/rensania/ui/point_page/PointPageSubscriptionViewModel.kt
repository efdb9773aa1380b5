/*
 * Exposes point-payment screen data as LiveData. Each repository-backed method launches a
 * coroutine in viewModelScope with the base class's job, sets its LiveData to Resource.Loading,
 * then copies every Resource the repository flow emits into it. The point request settings come
 * from RemoteConfigManager instead, parsed with Gson, and fall back to a disabled PointRequest
 * when fetching or parsing fails. No method reads another's result, so they may be called in any
 * order.
 */
package kr.rensania.ui.point_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import app.ui.OneShot
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.account.PointPaymentStatusResponse
import kr.rensania.data.dto.account.PointPaymentSummaryResponse
import kr.rensania.data.dto.account.PointPaymentsSaveRequest
import kr.rensania.data.dto.point.PointServiceResponse
import kr.rensania.data.dto.remote_config.PointRequest
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel
import kr.rensania.util.RemoteConfigManager
import callback.OnCompleteListener

class PointPageSubscriptionViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {

    /**
     * Result of postPointSave; it holds Loading until the save flow emits.
     */
    private val _pointSaveData = MutableLiveData<Resource<Boolean>>()
    val pointSaveData: LiveData<Resource<Boolean>> get() = _pointSaveData

    private val _depositAccountData = MutableLiveData<Resource<DepositAccountResponse>>()
    val depositAccountData: LiveData<Resource<DepositAccountResponse>> get() = _depositAccountData

    private val _pointPaymentSummaryData = MutableLiveData<Resource<PointPaymentSummaryResponse>>()
    val pointPaymentSummaryData: LiveData<Resource<PointPaymentSummaryResponse>> get() = _pointPaymentSummaryData

    private val _pointPaymentStatusResponse = MutableLiveData<Resource<PointPaymentStatusResponse>>()
    val pointPaymentStatusResponse: LiveData<Resource<PointPaymentStatusResponse>> get() = _pointPaymentStatusResponse

    private val _pointServiceData = MutableLiveData<Resource<PointServiceResponse>>()
    val pointServiceData: LiveData<Resource<PointServiceResponse>>
        get() = _pointServiceData

    /**
     * Wrapped in OneShot, unlike the Resource-typed fields above; it receives either the parsed
     * remote settings or the disabled default, never a Loading state.
     */
    private val _pointRequestData = MutableLiveData<OneShot<PointRequest>>()
    val pointRequestData: LiveData<OneShot<PointRequest>> get() = _pointRequestData


    fun fetchDepositAccountData() {
        // Loading is set before collecting, so observers see it first; each later emission
        // overwrites it, and the LiveData ends up holding the flow's last value.
        viewModelScope.launch(job) {
            _depositAccountData.value = Resource.Loading()
            dataRepository.getDepositAccount().collect {
                _depositAccountData.value = it
            }
        }
    }

    fun fetchPointPaymentSummaryData() {
        viewModelScope.launch(job) {
            _pointPaymentSummaryData.value = Resource.Loading()
            dataRepository.getPointPaymentSummary().collect {
                _pointPaymentSummaryData.value = it
            }
        }
    }

    /**
     * Follows the same pattern as the two fetch methods despite the get prefix; the result arrives
     * only through pointPaymentStatusResponse.
     */
    fun getPointPaymentStatus() {
        viewModelScope.launch(job) {
            _pointPaymentStatusResponse.value = Resource.Loading()
            dataRepository.getPointPaymentStatus().collect {
                _pointPaymentStatusResponse.value = it
            }
        }
    }

    fun getPointRequest(){
        viewModelScope.launch(job) {
            // The coroutine only registers this callback; the LiveData is set later inside
            // onComplete or onError.
            RemoteConfigManager.getInstance().fetchAndActivate(object : OnCompleteListener {
                override fun onComplete() {
                    try {
                        // Parses the remote config string stored under point_request as JSON into
                        // PointRequest; malformed JSON throws and lands in the catch below.
                        _pointRequestData.value = OneShot(
                            Gson().fromJson(
                                RemoteConfigManager.getInstance().getString("point_request"),
                                PointRequest::class.java))
                    } catch (e: Exception) {
                        // Fallback is enabled = false with empty strings and one empty message per
                        // language. It is identical to the onError value, so a parse failure and a
                        // fetch failure look the same to observers.
                        _pointRequestData.value = OneShot(
                            PointRequest(
                                enabled = false,
                                fontColor = "",
                                fontBold = false,
                                startDate = "",
                                endDate = "",
                                messageKR = listOf(""),
                                messageEN = listOf(""),
                                messageJP = listOf(""))
                        )
                    }
                }

                override fun onError() {
                    _pointRequestData.value = OneShot(
                        PointRequest(
                            enabled = false,
                            fontColor = "",
                            fontBold = false,
                            startDate = "",
                            endDate = "",
                            messageKR = listOf(""),
                            messageEN = listOf(""),
                            messageJP = listOf(""))
                    )
                }
            })
        }
    }

    /**
     * The request is forwarded unchanged, and pointSaveData mirrors whatever postPointPayments
     * emits, success or error.
     */
    fun postPointSave(point: PointPaymentsSaveRequest) {
        viewModelScope.launch(job) {
            _pointSaveData.value = Resource.Loading()
            dataRepository.postPointPayments(point).collect {
                _pointSaveData.value = it
            }
        }
    }
}
