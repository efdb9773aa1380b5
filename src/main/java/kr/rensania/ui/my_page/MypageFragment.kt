/*
 * Builds the my-page screen: on each resume it asks MypageViewModel for member info, point usage,
 * work summary, the jobs profile and, for some service types, a badge count, then fills the bound
 * views as each observed Resource arrives. The handlers for work, member, point, jobs statistics
 * and badge data share one pattern: Loading shows a progress frame, Success writes data into
 * views, and any other state goes to errorHandle. Jobs statistics are requested only after the
 * jobs profile summary succeeds. A 401 starts a re-login whose result reaches loginScreen, which
 * restarts the host activity. The service type read from RensaNiaApplication decides which
 * sections are visible and clickable, and onClick routes taps to native screens or web pages.
 */
package kr.rensania.ui.my_page

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentMypageBinding
import app.binding.ProgressBarBinding
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show
import java.text.DecimalFormat
import java.util.Locale
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.badge.BadgeCount
import kr.rensania.data.dto.jobs.JobsProfileSummaryResponse
import kr.rensania.data.dto.jobs.JobsStatisticsResponse
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.member.MyMemberResponse
import kr.rensania.data.dto.member.MyPointSummary
import kr.rensania.data.dto.remote_config.MyMiddleBanner
import kr.rensania.data.dto.work.WorkProjectInspectionType
import kr.rensania.data.dto.work.WorkSummaryResponse
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.ui.badge.BadgeView
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.point_page.PointPageView
import kr.rensania.ui.qa.QaView
import kr.rensania.ui.setting.SettingView
import kr.rensania.ui.work_page.MyInspectionPageView
import kr.rensania.ui.work_page.MyWorkPageView
import kr.rensania.util.FirebaseAnalyticsHelper

/**
 * Implements View.OnClickListener itself, so every view registered in onViewCreated is dispatched
 * through onClick by its view id.
 */
@AndroidEntryPoint
class MypageFragment : Hilt_MypageFragment<FragmentMypageBinding>(FragmentMypageBinding::inflate),
    View.OnClickListener {
    /**
     * Obtained with viewModels(), so the view model is scoped to this fragment and keeps its state
     * across configuration changes; every request and every observed stream goes through it.
     */
    private val viewModel: MypageViewModel by viewModels()

    private var progressbarBinding: ProgressBarBinding? = null

    /**
     * Set by handlerMiddleBanner whenever it receives a banner; onClick reads its url and type
     * when middleBannerIV is tapped.
     */
    private lateinit var middleBanner: MyMiddleBanner

    companion object {
        @JvmStatic
        fun newInstance(): MypageFragment {
            val fragment = MypageFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
        }
    }

    /**
     * All summaries are requested again on every resume, so the numbers are refetched each time
     * the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(mContext, "App Mypage")
        viewModel.getMyMemberInfo()
        viewModel.getPointPaymentSummary()
        viewModel.getWorkSummary()
        // The member id is read from the stored header "mid" and parsed with toLong, which throws
        // NumberFormatException if the value is not numeric.
        val memberId = RensaNiaApplication.getHeaders("mid").toLong()
        viewModel.getJobsProfileSummary(memberId)

        // The badge row is shown and its count fetched only when the service type is none of CW,
        // OFFLINE or SAAS, for example ONLINE.
        if (RensaNiaApplication.getServiceType() != "CW" && RensaNiaApplication.getServiceType() != "OFFLINE"
            && RensaNiaApplication.getServiceType() != "SAAS") {
            show(binding.badgeRL)
            viewModel.getBadgeCount()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.progressbarBinding = binding.progressBar
        // Every listener is this fragment, and onClick tells the sources apart by view id.
        binding.pointCL.setOnClickListener(this)
        binding.midCL.setOnClickListener(this)
        binding.settingRL.setOnClickListener(this)
        binding.myProfileTV.setOnClickListener(this)
        binding.jobsCL.setOnClickListener(this)
        binding.profileBannerCL.setOnClickListener(this)
        binding.middleBannerIV.setOnClickListener(this)
        binding.tutoRL.setOnClickListener(this)
        binding.qualifyRL.setOnClickListener(this)
        // The banner text gets two highlighted ranges at fixed character offsets chosen per
        // language. The offsets depend on the exact wording of R.string.my_profile_banner in that
        // locale, and setSpan throws if an end index is past the text length.
        val spannable = SpannableStringBuilder(getString(R.string.my_profile_banner))
        val info = Locale.getDefault().language
        if (info == "en") {
            // End indices are exclusive, so 0 to 6 colors characters 0 through 5, and 21 to 29
            // colors characters 21 through 28.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2E7DFF")),
                0,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2E7DFF")),
                21,
                29,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else if (info == "ja") {
            // For ja, the second range runs from offset 20 to spannable.length, so it always
            // reaches the end of the text.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2E7DFF")),
                7,
                9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2E7DFF")),
                20,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            // Any language other than en or ja uses offsets 4 to 6, which cover characters 4 and
            // 5, plus a range from 18 to the end.
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2E7DFF")),
                4,
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#2E7DFF")),
                18,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.profileBannerTV.text = spannable

        // The middle banner is not requested under SAAS, so there middleBannerIV keeps whatever
        // visibility the layout gives it.
        if (RensaNiaApplication.getServiceType() != "SAAS") viewModel.getMiddleBanner()
        // 서비스 타입(ONLINE / CW / SAAS / OFFLINE)에 따라 해당 영역 노출 정의
        // 사용
        // OFFLINE, SAAS를 제외한 나머지 경우
        if (RensaNiaApplication.getServiceType() != "SAAS" && RensaNiaApplication.getServiceType() != "OFFLINE") {
            // badgeRL and matchingRL receive listeners only in this branch, so under OFFLINE and
            // SAAS they are hidden and get no click handling. CW keeps both listeners, although
            // onResume does not call show on badgeRL for CW.
            binding.badgeRL.setOnClickListener(this)
            binding.matchingRL.setOnClickListener(this)

            // 숨김
            // OFFLINE, SAAS인 경우 항목 감추기
        } else {
            hide(binding.badgeRL)
            hide(binding.matchingRL)
            hide(binding.myProfileTV)
            hide(binding.jobsCL)
            hide(binding.jobsLine)
            // qaRL stays visible for OFFLINE and is hidden only for SAAS.
            if (RensaNiaApplication.getServiceType() == "SAAS") hide(binding.qaRL)

        }

        // qaRL gets its listener for every service type; under SAAS the row is hidden, so no tap
        // reaches it.
        binding.qaRL.setOnClickListener(this)
    }


    /**
     * midProgressBar is shared with the member and point handlers. Of those three, only this
     * Success branch hides it, and only when data is non-null, so a Success with null data leaves
     * the frame showing.
     */
    private fun getWorkSummary(resource: Resource<WorkSummaryResponse>) {
        if (resource is Resource.Loading) {
            show(binding.midProgressBar.progressFrame)
        } else if (resource is Resource.Success) {
            val data = resource.data
            if (data != null) {
                binding.workEndCountTV.text = data.workEndCount.toString()
                binding.checkRejectCountTV.text = data.checkRejectCount.toString()
                binding.checkEndCountTV.text = data.checkEndCount.toString()
                binding.allFinishedCountTV.text = data.allFinishedCount.toString()
                hide(binding.midProgressBar.progressFrame)
            }

        } else {
            errorHandle(resource, binding.midProgressBar.progressFrame)
        }
    }

    /**
     * Success writes the nickname, the name and the memberClassCd code as plain text, and leaves
     * the shared midProgressBar to getWorkSummary or errorHandle.
     */
    private fun getMyMemberInfo(resource: Resource<MyMemberResponse>) {
        if (resource is Resource.Loading) {
            show(binding.midProgressBar.progressFrame)
        } else if (resource is Resource.Success) {
            val data = resource.data
            if (data != null) {
                binding.nicknameTV.text = data.nickname
                binding.nameTV.text = data.name
                binding.memberClassTV.text = data.memberClassCd
            }
        } else {
            errorHandle(resource, binding.midProgressBar.progressFrame)
        }
    }

    private fun getPointPaymentSummary(resource: Resource<MyPointSummary>) {
        if (resource is Resource.Loading) {
            show(binding.midProgressBar.progressFrame)
        } else if (resource is Resource.Success) {
            val data = resource.data
            if (data != null) {
                // Groups digits using the default locale's separator; for example, 1234567 becomes
                // "1,234,567" where that separator is a comma.
                binding.usedPointTV.text = DecimalFormat("#,###").format(data.usedPoint)
            }
        } else {
            errorHandle(resource, binding.midProgressBar.progressFrame)
        }
    }


    /**
     * Receives data only after jobsProfileSummaryScreen has issued getJobsStatistics. Success
     * hides jobsProgressBar before handlerJobsStatistics fills the four counts.
     */
    private fun jobsStatisticsScreen(resource: Resource<JobsStatisticsResponse>) {
        if (resource is Resource.Loading) {
            show(binding.jobsProgressBar.progressFrame)
        } else if (resource is Resource.Success) {
            hide(binding.jobsProgressBar.progressFrame)
            val response = resource.data!!
            handlerJobsStatistics(response)
        } else {
            errorHandle(resource, binding.jobsProgressBar.progressFrame)
        }
    }

    /**
     * Loading and non-success states are ignored here, so neither errorHandle nor the statistics
     * request runs for them. On Success it requests statistics for the same "mid" member id and
     * then applies the profile data.
     */
    private fun jobsProfileSummaryScreen(resource: Resource<JobsProfileSummaryResponse>) {
        if (resource is Resource.Loading) {
        } else if (resource is Resource.Success) {
            val memberId = RensaNiaApplication.getHeaders("mid").toLong()
            viewModel.getJobsStatistics(memberId)
            val response = resource.data!!
            handlerJobsProfileSummary(response)
        }
    }

    /**
     * The profile image is loaded only when its URL is non-empty; otherwise profileIV keeps its
     * current image.
     */
    private fun handlerJobsProfileSummary(response: JobsProfileSummaryResponse?) {
        if (response != null) {
            // 프로필 이미지
            if (!response.profileImageUrl.isNullOrEmpty()) {
                Glide.with(mContext).load(response.profileImageUrl).apply(GlideOptions.profileImageOptions()).into(binding.profileIV)
            }
            // SAAS / OFFLINE이 아닌 경우 프로필 상태에 따라 프로필 배너 노출
            if (RensaNiaApplication.getServiceType() != "SAAS" && RensaNiaApplication.getServiceType() != "OFFLINE") {
                // STANDBY and TEMP_SAVE show the profile banner, and COMPLETE and LIMIT_USAGE hide
                // it. Any other status, including null, leaves the banner's visibility as it was.
                when (response.profileStatus) {
                    "STANDBY" -> show(binding.profileBannerCL)
                    "COMPLETE" -> hide(binding.profileBannerCL)
                    "LIMIT_USAGE" -> hide(binding.profileBannerCL)
                    "TEMP_SAVE" -> show(binding.profileBannerCL)
                }

            }
        }
    }

    private fun handlerJobsStatistics(response: JobsStatisticsResponse?) {
        if (response != null) {
            binding.applyCompleteCountTV.text = response.applyCompleteCount.toString()
            binding.documentPassCountTV.text = response.documentPassCount.toString()
            binding.finalPassCountTV.text = response.finalPassCount.toString()
            binding.failureCountTV.text = response.failureCount.toString()
        }
    }

    /**
     * Nothing changes when take() yields null. Otherwise the image is shown only if the banner is
     * enabled and isInPeriod accepts the current time between startDate and endDate. The banner is
     * stored in middleBanner in both cases, so onClick uses the latest one even while it is
     * hidden.
     */
    internal fun handlerMiddleBanner(event: OneShot<MyMiddleBanner>) {
        event.take()?.let { banner ->
            if (banner.enabled && RensaNiaApplication.isInPeriod(banner.startDate,
                    banner.endDate,
                    RensaNiaApplication.getCurrentTime())) {
                show(binding.middleBannerIV)
                Glide.with(mContext).load(banner.imageUrl).into(binding.middleBannerIV)
            } else {
                hide(binding.middleBannerIV)
            }
            middleBanner = banner
        }
    }

    /**
     * Binds each view model stream to one handler; loginDataVM carries the result of the re-login
     * that errorHandle starts on a 401.
     */
    override fun observeViewModel() {
        observe(viewModel.logoutData, ::logoutScreen)
        observe(viewModel.badgeCountData, ::badgeCountScreen)
        observe(viewModel.jobsProfileSummaryData, ::jobsProfileSummaryScreen)
        observe(viewModel.jobsStatisticsData, ::jobsStatisticsScreen)
        observe(viewModel.middleBannerData, ::handlerMiddleBanner)
        observe(viewModel.loginDataVM, ::loginScreen)
        observe(viewModel.workSummary, ::getWorkSummary)
        observe(viewModel.myMemberInfoData, ::getMyMemberInfo)
        observe(viewModel.pointPaymentSummaryData, ::getPointPaymentSummary)
    }


    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                R.id.pointCL -> {
                    // Only ONLINE opens the native PointPageView; every other service type gets
                    // the web point history page under the server URL.
                    if (RensaNiaApplication.getServiceType() == "ONLINE") {
                        startActivity(IntentFactory.createIntent(mContext, PointPageView::class.java))
                    } else {
                        startActivity(IntentFactory
                            .createWebviewIntent(mContext,
                                URLManager.getMyServerUrl() + "/history/point/work",
                                "webview"))
                    }
                }
                R.id.midCL -> {
                    startActivity(IntentFactory.createIntent(mContext, MyWorkPageView::class.java))
                }

                R.id.qaRL -> {
                    val paramBundle = Bundle()
                    paramBundle.putString("touch_elements_text_app", "문의 내역")
                    startActivity(IntentFactory.createIntent(mContext, QaView::class.java))
                }
                R.id.settingRL -> {
                    val paramBundle = Bundle()
                    paramBundle.putString("touch_elements_text_app", "설정")
                    startActivity(IntentFactory.createIntent(mContext, SettingView::class.java))
                }

                R.id.matchingRL -> {
                    val paramBundle = Bundle()
                    paramBundle.putString("touch_elements_text_app", "프로젝트 매칭정보 수정")
                    // Opens URLManager.getMatchingInfo() with the mode string "callAndroid" rather
                    // than the "webview" used by the other web pages.
                    startActivity(IntentFactory
                        .createWebviewIntent(mContext, URLManager.getMatchingInfo(), "callAndroid"))
                }
                R.id.jobsCL -> {
                    startActivity(IntentFactory
                        .createWebviewIntent(mContext,
                            URLManager.getMyServerUrl() + "/history/jobs",
                            "webview"))
                }

                R.id.qualifyRL -> {
                    // qualifyRL and tutoRL open the same MyInspectionPageView and differ only in
                    // the inspectionType extra, which is passed as the enum constant name.
                    startActivity(IntentFactory.createIntent(mContext, MyInspectionPageView::class.java)
                        .putExtra("inspectionType", WorkProjectInspectionType.QUALIFYING_EXAM.name))
                }

                R.id.tutoRL -> {
                    startActivity(IntentFactory.createIntent(mContext, MyInspectionPageView::class.java)
                        .putExtra("inspectionType", WorkProjectInspectionType.TUTORIAL.name))
                }

                R.id.badgeRL -> {
                    startActivity(IntentFactory.createIntent(mContext, BadgeView::class.java))
                }

                R.id.myProfileTV -> {
                    // myProfileTV and profileBannerCL both open the same jobs profile page.
                    startActivity(IntentFactory
                        .createWebviewIntent(mContext,
                            URLManager.getMyServerUrl() + "/member/profile/jobs",
                            "webview"))
                }

                R.id.profileBannerCL -> {
                    startActivity(IntentFactory
                        .createWebviewIntent(mContext,
                            URLManager.getMyServerUrl() + "/member/profile/jobs",
                            "webview"))
                }

                R.id.middleBannerIV -> {
                    // A null or empty url makes the tap do nothing. Type "webview" opens the url
                    // in the in-app web view, "outlink" hands it to a view-URL intent, and any
                    // other type is ignored.
                    val url = middleBanner.url
                    if (!url.isNullOrEmpty()) {
                        when (middleBanner.type) {
                            "webview" -> {
                                startActivity(IntentFactory.createWebviewIntent(mContext,
                                    url,
                                    "webview"))
                            }

                            "outlink" -> {
                                startActivity(IntentFactory.createViewUrlIntent(url))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Badge data uses its own bottomProgressBar. Success hides that bar before checking data, so
     * the frame is cleared even when data is null.
     */
    private fun badgeCountScreen(resource: Resource<BadgeCount>) {
        if (resource is Resource.Loading) {
            show(binding.bottomProgressBar.progressFrame)
        } else if (resource is Resource.Success) {
            hide(binding.bottomProgressBar.progressFrame)
            if (resource.data != null) {
                binding.badgeCountTV.setText(resource.data.count.toString())
            }
        } else {
            errorHandle(resource, binding.bottomProgressBar.progressFrame)
        }
    }

    /**
     * A successful re-login saves the new login info, finishes the host activity and starts it
     * again with the same intent. Any other non-Loading state logs out and opens LoginView with
     * the intent flags supplied by IntentFactory.
     */
    private fun loginScreen(resource: Resource<LoginResponse>) {
        if (resource is Resource.Loading) {
        } else if (resource is Resource.Success) {
            val response = resource.data!!
            AuthManager.saveLoginInfo(response, mActivity)
            mActivity.finish()
            startActivity(mActivity.intent)
        } else {
            AuthManager.logout(mContext)
            startActivity(IntentFactory.createIntentWithFlags(mContext, LoginView::class.java))
            mActivity.finish()
        }
    }

    /**
     * Calls viewModel.cancelAll() first for every state passed in. Error hides the progress frame
     * and opens the error screen. Fail shows the server's errorMsg. HttpError hides the progress
     * frame, then: -1 opens the no-network screen, 401 re-posts the stored login request, and 403
     * logs out and returns to login. Any other HTTP code only hides the progress frame, and a
     * state that is none of these three leaves the frame showing.
     */
    private fun errorHandle(resource: Resource<*>, progress: View) {
        viewModel.cancelAll()
        if (resource is Resource.Error) {
            hide(progress)
            startActivity(IntentFactory.createErrorIntent(mContext, 0))
        } else if (resource is Resource.Fail) {
            RensaNiaApplication.showMessage(mContext, resource.errorMsg)
            hide(progress)
        } else if (resource is Resource.HttpError) {
            hide(progress)
            when (resource.errorCode) {
                -1 -> startActivity(IntentFactory.createNoNetworkIntent(mContext))
                401 -> viewModel.postLoginVM(AuthManager.getLoginRequest(mContext))
                403 -> {
                    AuthManager.logout(mContext)
                    startActivity(IntentFactory.createIntentWithFlags(mContext, LoginView::class.java))
                    activity?.finish()
                }
            }
        }

    }
}
