/*
 * Declares the app's HTTP contract as Retrofit suspend functions. It covers sign-up and login,
 * account recovery, deposit and bank accounts, point payments, Q&A, badges, policy documents and
 * work-project listings. Each call returns a Retrofit Response, so an HTTP error status does not
 * throw: callers check isSuccessful or code() and read body() or errorBody(), while a network
 * failure still throws from the suspended call. Some endpoints wrap their payload in JsonResponse,
 * ResponseEntity or CwResponseResult while others return the DTO directly, so callers must unwrap
 * according to each declared return type rather than the path. The calls hold no shared state, and
 * the only ordering the file states is that the duplicate-account lookup and integration need an
 * integration token.
 */
package kr.rensania.data.remote.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import kr.rensania.data.dto.CwResponseResult
import kr.rensania.data.dto.JsonResponse
import kr.rensania.data.dto.ResponseEntity
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.dto.account.AccountSettingResponse
import kr.rensania.data.dto.account.BankAccountVerify
import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.dto.account.DepositAccountRequest
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.account.ExistenceRequest
import kr.rensania.data.dto.account.ExistenceResponse
import kr.rensania.data.dto.account.IdentificationNumberVerifyRequest
import kr.rensania.data.dto.account.PointPaymentStatusResponse
import kr.rensania.data.dto.account.PointPaymentSummaryResponse
import kr.rensania.data.dto.account.PointPaymentsResponseList
import kr.rensania.data.dto.account.PointPaymentsSaveRequest
import kr.rensania.data.dto.badge.BadgeCategory
import kr.rensania.data.dto.badge.BadgeCount
import kr.rensania.data.dto.badge.BadgeDetail
import kr.rensania.data.dto.badge.BadgeResponse
import kr.rensania.data.dto.bookmark.BookMarkRequest
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.file.FileUploadRequest
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.dto.find.FindPwPostResponse
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.data.dto.find.FindPwPutResponse
import kr.rensania.data.dto.integration.DuplicateAccountResponse
import kr.rensania.data.dto.integration.IntegrationRequest
import kr.rensania.data.dto.integration.IntegrationResponse
import kr.rensania.data.dto.jobs.JobsProfileSummaryResponse
import kr.rensania.data.dto.jobs.JobsStatisticsResponse
import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.dto.launch.LaunchResponse
import kr.rensania.data.dto.launch.VersionResponse
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.member.CwMemberSettingResponse
import kr.rensania.data.dto.member.MemberWorkResponse
import kr.rensania.data.dto.member.MyMemberResponse
import kr.rensania.data.dto.member.MyPointSummary
import kr.rensania.data.dto.point.PointChangeResponseList
import kr.rensania.data.dto.point.PointChangeSaveRequest
import kr.rensania.data.dto.point.PointServiceResponse
import kr.rensania.data.dto.popup.PopupSupport
import kr.rensania.data.dto.qa.QaCategoryResponse
import kr.rensania.data.dto.qa.QaCreateRequest
import kr.rensania.data.dto.qa.QaDetailResponse
import kr.rensania.data.dto.qa.QaMyResponseList
import kr.rensania.data.dto.qa.QaReplyCreateRequest
import kr.rensania.data.dto.qa.QaReplyResponseList
import kr.rensania.data.dto.qa.QaResponseList
import kr.rensania.data.dto.qa.QaUpdateRequest
import kr.rensania.data.dto.register.CityResponse
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.dto.register.EmailDuplicationRequest
import kr.rensania.data.dto.register.EmailDuplicationResponse
import kr.rensania.data.dto.register.LanguageResponse
import kr.rensania.data.dto.register.NicknameDuplicationRequest
import kr.rensania.data.dto.register.NicknameDuplicationResponse
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.dto.register.SignupResponse
import kr.rensania.data.dto.register.TimezoneResponse
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.MyWorkListResponseList
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkPageResponseList
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkProjectCountResponse
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.dto.work.WorkSummaryResponse

/**
 * Retrofit builds the implementation of this interface at runtime, and each annotation fixes the
 * HTTP method and path. Every path begins with a slash, so Retrofit resolves it against the host
 * root of the base URL and drops any path segment the base URL carries. Nullable query arguments
 * such as countryCode in getCity and getTimezone are left out of the URL when null. List query
 * arguments are sent as one repeated parameter per element: workStyleGroupIds = [3, 7] becomes
 * workStyleGroupIds=3&workStyleGroupIds=7, while an empty list sends no parameter at all.
 */
interface CwService {
    // [MyPage] 에디터 업로드용 이미지 고유키 생성
    @POST("/cw/file/upload.do")
    suspend fun postFileUpload(
        @Body requestBody: FileUploadRequest
    ): Response<JsonResponse<List<String>>>

    // [MyPage] 에디터 업로드용 이미지 Signed URL 요청
    @GET("/cw/working/task/file-upload-surl.do")
    suspend fun getSignedURL(
        @Query("groupId")
        groupId: String,
        @Query("contentType")
        contentType: String,
        @Query("seqNum")
        seqNum: String,
        @Query("projectId")
        projectId: Long,
        @Query("dataId")
        dataId: Long
    ): Response<JsonResponse<Map<String, String>>>

    // Deep link 체크 및 정보 가져옴
    @GET("/cw/workspace/deep-link/project/check.api")
    suspend fun getCheckDeepLink(
        @Query("taskId")
        taskId: String
    ): Response<DeepLinkResponse>


    // 통합회원 회원가입
    @POST("/accounts/signup")
    suspend fun postUfoSignup(
        @Body body: SignupRequest
    ): Response<SignupResponse>

    // SIGN UP
    @POST("/signup")
    suspend fun postSignup(
        @Body body: SignupRequest
    ): Response<SignupResponse>

    // 닉네임 중복 확인
    @POST("/accounts/check-nickname-duplication")
    suspend fun postCheckNicknameDuplication(
        @Body body: NicknameDuplicationRequest
    ): Response<NicknameDuplicationResponse>

    // 이메일 중복 확인
    @POST("/accounts/check-email-duplication")
    suspend fun postCheckEmailDuplication(
        @Body body: EmailDuplicationRequest
    ): Response<EmailDuplicationResponse>

    // 계좌번호 실재 유무 체크
    @POST("/account/existence")
    suspend fun postExistence(
        @Body body: ExistenceRequest
    ): Response<ExistenceResponse>

    // EMAIL DOMAIN
    @GET("/email/provider")
    suspend fun getEmailDomain(): Response<List<EmailDomainResponse>>

    // ID 찾기
    @GET("/find-id")
    suspend fun getFindId(
        @Query("name")
        name: String,
        @Query("searchOption")
        searchOption: String,
        @Query("nickname")
        nickname: String,
        @Query("phoneNo")
        phoneNo: String
    ): Response<FindIdResponse>

    // ID 찾기 (요청 본문 사용)
    @POST("/find-id")
    suspend fun postFindId(
        @Body body: FindIdPostRequest
    ): Response<FindIdResponse>

    // PW 찾기
    @POST("/reset-pw")
    suspend fun postResetPw(
        @Body body: FindPwPostRequest
    ): Response<FindPwPostResponse>

    // PW 변경
    @PUT("/reset-pw")
    suspend fun putResetPw(
        @Body body: FindPwPutRequest
    ): Response<FindPwPutResponse>

    // 국가 정보 목록 조회
    @GET("/i18n-support/country.api")
    suspend fun getCountry(): Response<List<CountryResponse>>

    // 도시 정보 목록 조회
    @GET("/i18n-support/city.api")
    suspend fun getCity(@Query("countryCode") countryCode: String?): Response<List<CityResponse>>

    // 타임존 정보 목록 조회
    @GET("/i18n-support/timezone.api")
    suspend fun getTimezone(@Query("countryCode") countryCode: String?): Response<List<TimezoneResponse>>

    // 언어 정보 목록 조회
    @GET("/i18n-support/language.api")
    suspend fun getLanguage(): Response<List<LanguageResponse>>

    // [MyPage] Account Setting > 신청계좌 정보 불러오기
    @GET("/api/member/deposit_account.api")
    suspend fun getMemberDepositAccount(): Response<JsonResponse<AccountSettingResponse>>

    // 입금계좌 정보 확인 (CW API)
    @POST("/api/member/create_deposit_account.api")
    suspend fun postCreateDepositAccount(
        @Body body: AccountSettingRequest
    ): Response<JsonResponse<String>?>

    // 입금계좌 정보 확인 (UFO API)
    @PUT("/deposit-account")
    suspend fun putDepositAccount(
        @Body body: DepositAccountRequest
    ): Response<DepositAccountResponse>

    // [MyPage] Edit Account Setting
    @POST("/api/member/update_deposit_account.api")
    suspend fun postUpdateDepositAccount(
        @Body body: AccountSettingRequest
    ): Response<JsonResponse<String>?>

    // 입금계좌 정보 삭제
    @DELETE("/deposit-account")
    suspend fun deleteDepositAccount(): Response<Void>

    // 입금계좌 정보 확인
    @GET("/deposit-account")
    suspend fun getDepositAccount(): Response<DepositAccountResponse>

    // 은행 목록
    @GET("/banks")
    suspend fun getBankList(): Response<List<BankResponse>>

    // 본인인증
    @POST("/auth/identification-number/verify")
    suspend fun postIdentificationNumberVerify(
        @Body body: IdentificationNumberVerifyRequest
    ): Response<Void>

    // 계좌 ID 조회하기(Integration Token 인증 필요)
    @GET("/duplicate-account")
    suspend fun getDuplicateAccount(
        @Query("integrationToken") integrationToken: String
    ): Response<List<DuplicateAccountResponse>>

    // 계좌 ID 통합하기(Integration Token 인증 필요)
    @POST("/duplicate-account/integration")
    suspend fun postIntegration(
        @Body body: IntegrationRequest
    ): Response<IntegrationResponse>

    // 계좌인증 보류 처리
    @POST("/auth/bank-account/verify")
    suspend fun postBankAccountVerify(
        @Body body: BankAccountVerify
    ): Response<Void?>

    // [MyPage] 회원정보 > 내 계좌정보 조회
    @POST("/api/member/point/member-work-info.api")
    suspend fun getMemberWorkInfo(): Response<JsonResponse<MemberWorkResponse>>

    // [MyPage] Settings
    @GET("/api/member/get_member_setting.api")
    suspend fun getMemberSetting(): Response<JsonResponse<CwMemberSettingResponse>>

    // WorkStyle
    @GET("/work-styles")
    suspend fun getWorkStyles(): Response<List<WorkStyleResponse>>

    // WorkPlatform
    @GET("/work-platforms")
    suspend fun getWorkPlatform(): Response<List<WorkPlatformResponse>>

    // [MyPage] Work List (프로젝트 상태 리스트)
    @GET("/my/project-summary")
    suspend fun getProjectSummary(
        @Query("type") type: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<MyWorkListResponseList>

    // [MyPage] Work List (프로젝트 상태 리스트)
    @GET("/cw/workspace/mypage/work_list.api")
    suspend fun getMypageWorkList(
        @Query("pageNo") pageNo: Int
    ): Response<WorkPageResponseList>

    // [MyPage] 포인트 제도 신청정보 확인 (UFO API)
    @GET("/api/point/service-enabled-check.api")
    suspend fun getPointServiceEnabled(): Response<PointServiceResponse>

    // 알림 설정 변경
    @POST("/api/member/push_update.api")
    suspend fun postPushUpdate(
        @Query("pushYn") pushYn: Int
    ): Response<JsonResponse<String>?>

    // [Work] Apply
    @GET("/project/task/{taskId}/landing-page")
    suspend fun getInspectionLandingPage(
        @Path("taskId") taskId: Long
    ): Response<LandingPageResponse>

    /**
     * Fetches matching info for one project, writing the Long id into the path as decimal text, so
     * 42 gives /projects/42/matching-info. A non-2xx answer leaves body() null and puts the
     * server's payload in errorBody(), so callers must not assume a ProjectMatchingInfoResponse
     * exists just because the call returned without throwing.
     */
    @GET("/projects/{projectId}/matching-info")
    suspend fun getMatchingInfo(
        @Path("projectId") projectId: Long
    ): Response<ProjectMatchingInfoResponse>

    // QA Category
    @GET("/qna/category/list.api")
    suspend fun getQaCategoryList(): Response<List<QaCategoryResponse>>

    // [MyPage] QA Create
    @POST("/api/qna/create.api")
    suspend fun postQaCreate(
        @Body body: QaCreateRequest
    ): Response<JsonResponse<String>?>

    // [MyPage] QA Modify
    @POST("/api/qna/modify.api")
    suspend fun postQaModify(
        @Body body: QaUpdateRequest
    ): Response<JsonResponse<String>?>

    // [MyPage] QA List
    @GET("/api/app/qna/list.api")
    suspend fun getQnaList(
        @Query("pageNo") pageNo: Int
    ): Response<JsonResponse<QaResponseList>>

    // 내 문의 목록
    @GET("/qna")
    suspend fun getQAList(
        @Query("page") page: Int
    ): Response<QaMyResponseList>

    // QA Detail
    @GET("/qna/{id}.api")
    suspend fun getQaDetail(
        @Path("id") id: Long,
    ): Response<QaDetailResponse>

    // QA 댓글 조회
    @GET("/qna/{id}/reply/list.api")
    suspend fun getQaReplyList(
        @Path("id") id: Long,
    ): Response<ResponseEntity<QaReplyResponseList>>

    // [QA] 1:1 문의 댓글 작성
    @POST("/qna/reply.api")
    suspend fun postQaReplyCreate(
        @Body requestBody: QaReplyCreateRequest
    ): Response<CwResponseResult>

    // [Work Page] Work Summary
    @GET("/my/work-summary")
    suspend fun getWorkSummary(): Response<WorkSummaryResponse>

    // [MyPage] 마이유프로 상세화면 데이터 업로드 (CW API)
    @POST("/api/app/launch/launch-andriod.api")
    suspend fun postLaunchAndroid(
        @Body body: LaunchRequest
    ): Response<JsonResponse<LaunchResponse>>

    // [MyPage] MyProjectDetail
    @POST("/app/android/launch-token")
    suspend fun postLaunchToken(
        @Body body: LaunchRequest
    ): Response<LaunchResponse>

    // 멤버 로그인
    @POST("/api/member/login.api")
    suspend fun postLogin(
        @Body loginRequest: LoginRequest
    ): Response<JsonResponse<LoginResponse>>

    /**
     * Logs the member out with a POST that has no parameters, so Retrofit sends an empty request
     * body. Unlike postLogin, which carries a LoginRequest, this request holds no member data of
     * its own. The String payload arrives wrapped in JsonResponse, and body() is null on an error
     * status.
     */
    @POST("/api/member/logout.api")
    suspend fun postLogout(): Response<JsonResponse<String>>

    // 버전 확인
    @GET("/app/android/version/recommended")
    suspend fun getVersion(): Response<VersionResponse>

    // [Bookmark] Delete BookMarks
    @DELETE("/bookmarks/{bookmarkId}")
    suspend fun deleteBookMarks(@Path("bookmarkId") bookmarkId: Long): Response<Void>

    // [Bookmark] Post BookMarks
    @POST("/bookmarks")
    suspend fun postBookMarks(@Body body: BookMarkRequest): Response<BookMarkResponse>

    // [PopupData] Get Popup Support
    @GET("/popup-support-mobile.api")
    suspend fun getPopupSupportMobile(): Response<PopupSupport>

    // Check Member Joined Birth
    @GET("/api/member/get-member-birth.api")
    suspend fun getBirthDay(): Response<String>

    // [MyPage] My PointChange List
    @GET("/api/point/change/point-change-list.api")
    suspend fun getPointChangeList(
        @Query("pageNo") pageNo: Int,
        @Query("searchType") searchType: String,
    ): Response<JsonResponse<PointChangeResponseList>>

    // [MyPage] Award My Point
    @POST("/api/point/change/point-change-save.api")
    suspend fun postPointChangeSave(
        @Body body: PointChangeSaveRequest,
    ): Response<JsonResponse<String>>

    // [MyPage] Ranking List
    @GET("/api/main/ranking/ranking-list.api")
    suspend fun getRankingList(
        @Query("type") type: Int,
    ): Response<JsonResponse<String>>

    // [MyPage] Badge List
    @GET("/my-badge")
    suspend fun getBadgeList(): Response<List<BadgeResponse>>

    // [MyPage] Get Badge Detail
    @GET("/my-badge/{id}")
    suspend fun getBadgeDetail(
        @Path("id") id: Long,
    ): Response<BadgeDetail>

    // Badge Received Count
    @GET("/my/badge-count")
    suspend fun getBadgeCount(): Response<BadgeCount>

    // Badge Category
    @GET("/badge-category")
    suspend fun getBadgeCategory(): Response<List<BadgeCategory>>

    // Work Project List
    @GET("/worker-projects")
    suspend fun getWorkerProjects(
        @Query("type") type: String,
        @Query("workStyleGroupIds") workStyleGroupIds: List<Long>,
        @Query("workPlatforms") workPlatforms: List<String>,
        @Query("order") order: String,
        @Query("includesEndedProject") includesEndedProject: Boolean,
        @Query("searchText") searchText: String,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Response<WorkProjectResponseList>

    // Work Project Inspection List
    @GET("/worker-inspection-projects")
    suspend fun getWorkerInspectionProjects(
        @Query("type") type: String,
        @Query("workStyleGroupIds") workStyleGroupIds: List<Long>,
        @Query("workPlatforms") workPlatforms: List<String>,
        @Query("order") order: String,
        @Query("includesEndedProject") includesEndedProject: Boolean,
        @Query("searchText") searchText: String,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("inspectionType") inspectionType: String,
        @Query("inspectionTarget") inspectionTarget: List<String>
    ): Response<WorkProjectResponseList>

    /**
     * Counts worker projects for one type value. It sends only type and none of the style,
     * platform, order, ended-project or search filters that getWorkerProjects and
     * getWorkerInspectionProjects take. The count is therefore not narrowed by those filters and
     * need not equal the number of items a filtered listing returns.
     */
    @GET("/worker-projects/count")
    suspend fun getWorkerProjectCount(
        @Query("type") type: String
    ): Response<WorkProjectCountResponse>

    // 내 회원정보
    @GET("/my")
    suspend fun getMyMemberInfo(): Response<MyMemberResponse>

    // 내 포인트 요약
    @GET("/my/point-summary")
    suspend fun getMyPointSummary(): Response<MyPointSummary>

    // [MyPage] MyJobProfileSummary
    @GET("/labeler/{labelerId}/profile/summary")
    suspend fun getJobsProfileSummary(
        @Path("labelerId") labelerId: Long,
    ): Response<JobsProfileSummaryResponse>

    // [MyPage] MyJobProfileStatistics
    @GET("/recruitment-application/{labelerId}/statistics")
    suspend fun getJobsStatistics(
        @Path("labelerId") labelerId: Long,
    ): Response<JobsStatisticsResponse>

    // [MyPage] Get Points
    @GET("/point/payment-summary")
    suspend fun getPointPaymentSummary(): Response<PointPaymentSummaryResponse>

    /**
     * Reads the member's point payment status with no parameters. The result is a bare
     * PointPaymentStatusResponse, not wrapped in JsonResponse, so on success body() is the DTO
     * itself and on an error status it is null.
     */
    @GET("/point/payments/status")
    suspend fun getPointPaymentStatus(): Response<PointPaymentStatusResponse>

    /**
     * Lists point payments one page at a time. Both page and status are non-null, so both are
     * always sent: page = 2 and status = s give /point/payments?page=2&status=s. There is no size
     * argument here, unlike getProjectSummary, so the page length is not chosen by the caller.
     */
    @GET("/point/payments")
    suspend fun getPointPayments(
        @Query("page") page: Int,
        @Query("status") status: String,
    ): Response<PointPaymentsResponseList>

    /**
     * Submits a point payment request to the same path that getPointPayments reads, but with POST
     * and a PointPaymentsSaveRequest body. The declared Void? body is always null, so success can
     * be judged only from isSuccessful or code(), and any error details must be read from
     * errorBody().
     */
    @POST("/point/payments")
    suspend fun postPointPayments(
        @Body body: PointPaymentsSaveRequest,
    ): Response<Void?>

    /**
     * Fetches the available-project list by offset and rowSize instead of a page number. The three
     * inquiry list calls here share the same query parameters and the
     * JsonResponse<WorkProjectListResponse> result, differing only in path, so one paging routine
     * can drive all three. For example, sort = s, offset = 20, rowSize = 10 requests
     * ?sort=s&offset=20&rowSize=10.
     */
    @GET("/api/worker/inquiry/prj-available-list.api")
    suspend fun getAvailableProjectList(
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("rowSize") rowSize: Int
    ): Response<JsonResponse<WorkProjectListResponse>>

    /**
     * Has the same query shape and result as getAvailableProjectList, but for the working list.
     * Its total is fetched separately through getWorkingProjectCount, which takes no paging
     * arguments.
     */
    @GET("/api/worker/inquiry/prj-working-list.api")
    suspend fun getWorkingProjectList(
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("rowSize") rowSize: Int
    ): Response<JsonResponse<WorkProjectListResponse>>

    /**
     * The last of the three inquiry lists. offset and rowSize are passed through without any
     * check, so a negative or out-of-range value reaches the server unchanged.
     */
    @GET("/api/worker/inquiry/prj-impossible-list.api")
    suspend fun getImpossibleProjectList(
        @Query("sort") sort: String,
        @Query("offset") offset: Int,
        @Query("rowSize") rowSize: Int
    ): Response<JsonResponse<WorkProjectListResponse>>

    /**
     * Returns the working-project count as a Double inside JsonResponse. A caller that needs a
     * whole number must convert it, so 12.0 becomes 12 through toInt(). A null body or payload
     * must be handled before converting.
     */
    @GET("/api/worker/inquiry/prj-working-count.api")
    suspend fun getWorkingProjectCount(): Response<JsonResponse<Double>>

    /**
     * Loads the latest required privacy policy. The four about calls that end this interface take
     * no arguments, hit a path ending in /latest and decode into AboutResponse; they differ only
     * in the document segment of the path.
     */
    @GET("/about/privacy-policy-required/latest")
    suspend fun getPrivacyPolicyRequired(): Response<AboutResponse>

    /**
     * The optional privacy policy counterpart of getPrivacyPolicyRequired, decoded into the same
     * AboutResponse type.
     */
    @GET("/about/privacy-policy-optional/latest")
    suspend fun getPrivacyPolicyOptional(): Response<AboutResponse>

    /**
     * The latest consent text for receiving advertising information, in the same AboutResponse
     * form as the policy calls.
     */
    @GET("/about/receive-advertising-information/latest")
    suspend fun getAdvertisingInformation(): Response<AboutResponse>

    /**
     * The latest terms of use. As with the other three about calls, a non-2xx status leaves body()
     * null.
     */
    @GET("/about/terms-use/latest")
    suspend fun getTermsUse(): Response<AboutResponse>
}
