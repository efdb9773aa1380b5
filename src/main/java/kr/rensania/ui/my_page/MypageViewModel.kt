/*
 * Loads the data shown on a "my page" screen and exposes each result through its own LiveData for
 * the UI to observe. Each getter launches a coroutine in viewModelScope under the shared job from
 * BaseViewModel, collects a flow from the data repository and writes every emitted Resource into
 * its private MutableLiveData. Most getters first publish Resource.Loading so observers can show
 * progress before the first result arrives. The middle banner follows a different path: it is read
 * as JSON from remote config and delivered once, wrapped in OneShot. The getters are independent
 * and can be called in any order.
 */
package kr.rensania.ui.my_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import callback.OnCompleteListener
import com.google.gson.Gson
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.badge.BadgeCount
import kr.rensania.data.dto.jobs.JobsProfileSummaryResponse
import kr.rensania.data.dto.jobs.JobsStatisticsResponse
import kr.rensania.data.dto.member.MyMemberResponse
import kr.rensania.data.dto.member.MyPointSummary
import kr.rensania.data.dto.remote_config.MyMiddleBanner
import kr.rensania.data.dto.work.WorkSummaryResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel
import kr.rensania.util.RemoteConfigManager

class MypageViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {

    // 작업 요약 정보 조회
    private val _workSummary = MutableLiveData<Resource<WorkSummaryResponse>>()
    val workSummary: LiveData<Resource<WorkSummaryResponse>>
        get() = _workSummary

    fun getWorkSummary() {
        // No Loading state is posted here, so observers see nothing until the repository flow
        // emits its first value.
        viewModelScope.launch(job) {
            dataRepository
                .getWorkSummary()
                .collect {
                    // Every emission replaces the previous value, so observers see each state the
                    // flow produces, not only the last one.
                    _workSummary.value = it
                }
        }
    }

    // 뱃지 카운트 조회
    private val _badgeCountData = MutableLiveData<Resource<BadgeCount>>()
    val badgeCountData: LiveData<Resource<BadgeCount>>
        get() = _badgeCountData

    fun getBadgeCount() {
        viewModelScope.launch(job) {
            // Posting Loading first clears any earlier result, so the UI can show progress on a
            // repeat call.
            _badgeCountData.value = Resource.Loading()
            dataRepository
                .getBadgeCount()
                .collect {
                    _badgeCountData.value = it
                }
        }
    }

    // 내 프로필 요약 조회
    private val _jobsProfileSummaryData = MutableLiveData<Resource<JobsProfileSummaryResponse>>()

    val jobsProfileSummaryData: LiveData<Resource<JobsProfileSummaryResponse>>
        get() = _jobsProfileSummaryData

    /**
     * The id is passed unchanged to the repository; the result is written to
     * jobsProfileSummaryData.
     */
    fun getJobsProfileSummary(id: Long) {
        viewModelScope.launch(job) {
            _jobsProfileSummaryData.value = Resource.Loading()
            dataRepository
                .getJobsProfileSummary(id)
                .collect {
                    _jobsProfileSummaryData.value = it
                }
        }
    }

    // 잡스 통계 조회
    private val _jobsStatisticsData = MutableLiveData<Resource<JobsStatisticsResponse>>()

    val jobsStatisticsData: LiveData<Resource<JobsStatisticsResponse>>
        get() = _jobsStatisticsData

    /**
     * Same pattern as getJobsProfileSummary, with the same id form, but it fills
     * jobsStatisticsData.
     */
    fun getJobsStatistics(id: Long) {
        viewModelScope.launch(job) {
            _jobsStatisticsData.value = Resource.Loading()
            dataRepository
                .getJobsStatistics(id)
                .collect {
                    _jobsStatisticsData.value = it
                }
        }
    }

    // 마이페이지 미들 배너
    private val _middleBannerData = MutableLiveData<OneShot<MyMiddleBanner>>()
    /**
     * Values are wrapped in OneShot so each banner result is handled once and not again, for
     * example after a configuration change.
     */
    val middleBannerData: LiveData<OneShot<MyMiddleBanner>> get() = _middleBannerData

    fun getMiddleBanner() {
        viewModelScope.launch(job) {
            // Remote config is fetched and activated before the value is read, so the read in
            // onComplete uses the newly activated values.
            RemoteConfigManager.getInstance().fetchAndActivate(
                object : OnCompleteListener {
                    override fun onComplete() {
                        try {
                            // The string under the my_middle_banner key is parsed by Gson into a
                            // MyMiddleBanner.
                            _middleBannerData.value = OneShot(
                                Gson().fromJson(
                                    RemoteConfigManager.getInstance()
                                        .getString("my_middle_banner"),
                                    MyMiddleBanner::class.java
                                )
                            )
                        } catch (e: Exception) {
                            // If parsing throws, a banner with blank text fields and false is
                            // sent, so observers still get a value.
                            _middleBannerData.value = OneShot(
                                MyMiddleBanner("", "", "", "", "", false, "", "")
                            )
                        }
                    }

                    override fun onError() {
                        // A failed fetch sends the same fallback banner as a parse failure, so the
                        // UI handles both cases the same way.
                        _middleBannerData.value = OneShot(
                            MyMiddleBanner("", "", "", "", "", false, "", "")
                        )
                    }
                })
        }
    }

    private val _myMemberInfoData = MutableLiveData<Resource<MyMemberResponse>>()
    val myMemberInfoData: LiveData<Resource<MyMemberResponse>> get() = _myMemberInfoData

    fun getMyMemberInfo() {
        viewModelScope.launch(job) {
            // Follows the same Loading-then-collect order as the other repository getters.
            _myMemberInfoData.value = Resource.Loading()
            dataRepository
                .getMyMemberInfo()
                .collect {
                    _myMemberInfoData.value = it
                }
        }
    }

    private val _pointPaymentSummaryData = MutableLiveData<Resource<MyPointSummary>>()
    val pointPaymentSummaryData: LiveData<Resource<MyPointSummary>> get() = _pointPaymentSummaryData

    fun getPointPaymentSummary() {
        // The repository call is getMyPointSummary, and its results go to pointPaymentSummaryData.
        viewModelScope.launch(job) {
            _pointPaymentSummaryData.value = Resource.Loading()
            dataRepository
                .getMyPointSummary()
                .collect {
                    _pointPaymentSummaryData.value = it
                }
        }
    }
}
