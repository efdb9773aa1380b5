/*
 * Declares the data-layer contract for remote calls. Every member is a suspend function that
 * returns a Flow of Resource wrapping one response type, so a caller must invoke it from a
 * coroutine and then collect the returned Flow to read results. No member has a body here, so an
 * implementing class decides how requests are sent and which Resource values are emitted. The
 * interface holds no properties and fixes no order in which its members must be called.
 */
package kr.rensania.data

import kotlinx.coroutines.flow.Flow

import kr.rensania.data.dto.CwResponseResult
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
import kr.rensania.data.dto.account.PointPaymentsRequest
import kr.rensania.data.dto.account.PointPaymentsResponseList
import kr.rensania.data.dto.account.PointPaymentsSaveRequest
import kr.rensania.data.dto.badge.BadgeCategoryList
import kr.rensania.data.dto.badge.BadgeCount
import kr.rensania.data.dto.badge.BadgeDetail
import kr.rensania.data.dto.badge.BadgeResponseList
import kr.rensania.data.dto.bookmark.BookMarkRequest
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.file.FileUploadRequest
import kr.rensania.data.dto.find.FindIdGetRequest
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.dto.find.FindPwPostResponse
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.data.dto.find.FindPwPutResponse
import kr.rensania.data.dto.gcp.FileUploadGcpRequest
import kr.rensania.data.dto.gcp.SignUrlRequest
import kr.rensania.data.dto.gcp.SignUrlResponse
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
import kr.rensania.data.dto.network.OtherGetRequest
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
import kr.rensania.data.dto.rank.RankResponseList
import kr.rensania.data.dto.register.CityResponse
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.dto.register.EmailDuplicationResponse
import kr.rensania.data.dto.register.LanguageResponse
import kr.rensania.data.dto.register.NicknameDuplicationResponse
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.dto.register.SignupResponse
import kr.rensania.data.dto.register.TimezoneResponse
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.dto.work.MyWorkListResponseList
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkPageResponseList
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkProjectCountResponse
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.dto.work.WorkSummaryResponse
import kr.rensania.data.network.Resource

/**
 * API 호출시 사용 될 리포지토리의 정보를 모아놓은 인터페이스
 */
interface DataRepositorySource {

    /**
     * Takes the same SignupRequest and yields the same SignupResponse type as postUfoSignup below,
     * so one request object fits either member; the signature alone does not tell them apart, and
     * the caller chooses between them.
     */
    suspend fun postSignup(request: SignupRequest): Flow<Resource<SignupResponse>>
    suspend fun postUfoSignup(request: SignupRequest): Flow<Resource<SignupResponse>>
    /**
     * Shares LaunchRequest and LaunchResponse with postLaunchAndroid, so a caller holding one
     * request can route it through either member.
     */
    suspend fun postLaunchToken(request: LaunchRequest): Flow<Resource<LaunchResponse>>
    suspend fun postLaunchAndroid(request: LaunchRequest): Flow<Resource<LaunchResponse>>
    /**
     * This and the next three members take no argument and all return AboutResponse, so one
     * consumer of that type can handle the result of any of the four.
     */
    suspend fun getTermsUse(): Flow<Resource<AboutResponse>>
    suspend fun getAdvertisingInformation(): Flow<Resource<AboutResponse>>
    suspend fun getPrivacyPolicyRequired(): Flow<Resource<AboutResponse>>
    suspend fun getPrivacyPolicyOptional(): Flow<Resource<AboutResponse>>
    suspend fun getVersion(): Flow<Resource<VersionResponse>>
    /**
     * Lists come back whole inside a single Resource rather than one Resource per element, so an
     * empty result is an empty List inside the Resource.
     */
    suspend fun getLanguage(): Flow<Resource<List<LanguageResponse>>>
    suspend fun getCountry(): Flow<Resource<List<CountryResponse>>>
    /**
     * Timezone and city lookups both take the country as a plain String, and nothing here
     * constrains its format, so callers and the implementation must agree on it.
     */
    suspend fun getTimezone(country: String): Flow<Resource<List<TimezoneResponse>>>
    suspend fun getCity(country: String): Flow<Resource<List<CityResponse>>>
    suspend fun getEmailDomain(): Flow<Resource<List<EmailDomainResponse>>>
    /**
     * Both duplication checks take the raw value as a String but return distinct types,
     * NicknameDuplicationResponse and EmailDuplicationResponse, so their results cannot be mixed
     * up at compile time.
     */
    suspend fun postCheckNicknameDuplication(nickname: String): Flow<Resource<NicknameDuplicationResponse>>
    suspend fun postCheckEmailDuplication(email: String): Flow<Resource<EmailDuplicationResponse>>
    suspend fun postLogin(request: LoginRequest): Flow<Resource<LoginResponse>>
    /**
     * Takes no argument, and the outcome is reduced to a Boolean inside the Resource.
     */
    suspend fun postLogout(): Flow<Resource<Boolean>>
    suspend fun getMyMemberInfo(): Flow<Resource<MyMemberResponse>>
    suspend fun getMemberSetting(): Flow<Resource<CwMemberSettingResponse>>
    /**
     * The request is a bare Int rather than a DTO, and this signature does not restrict which
     * values it accepts.
     */
    suspend fun postPushUpdate(request: Int): Flow<Resource<Boolean>>
    suspend fun postBookMarks(request: BookMarkRequest): Flow<Resource<BookMarkResponse>>
    /**
     * Deletion needs both the bookmark id as a Long and the member id as a String, while creation
     * takes a BookMarkRequest; both return BookMarkResponse.
     */
    suspend fun deleteBookMarks(bookMarkId: Long, memberId: String): Flow<Resource<BookMarkResponse>>
    /**
     * Password reset is split into a post and a put with distinct request and response types, so
     * passing one step's object to the other step does not compile.
     */
    suspend fun postResetPw(request: FindPwPostRequest): Flow<Resource<FindPwPostResponse>>
    suspend fun putResetPw(request: FindPwPutRequest): Flow<Resource<FindPwPutResponse>>
    /**
     * Finding an id also comes as a post and get pair, but unlike the reset pair both share
     * FindIdResponse as their result.
     */
    suspend fun postFindId(request: FindIdPostRequest): Flow<Resource<FindIdResponse>>
    suspend fun getFindId(request: FindIdGetRequest): Flow<Resource<FindIdResponse>>
    suspend fun postIntegration(request: IntegrationRequest): Flow<Resource<IntegrationResponse>>
    suspend fun getOtherRequest(request: OtherGetRequest): Flow<Resource<Boolean>>
    /**
     * Creating and updating a question report only a Boolean, while creating a reply yields
     * CwResponseResult.
     */
    suspend fun postQaCreate(request: QaCreateRequest): Flow<Resource<Boolean>>
    suspend fun postQaUpdate(request: QaUpdateRequest): Flow<Resource<Boolean>>
    suspend fun postQaReplyCreate(request: QaReplyCreateRequest): Flow<Resource<CwResponseResult>>
    /**
     * Both question lists are paged by an Int page but return different list types,
     * QaMyResponseList and QaResponseList.
     */
    suspend fun getQaList(page: Int): Flow<Resource<QaMyResponseList>>
    suspend fun getQnaList(page: Int): Flow<Resource<QaResponseList>>
    suspend fun getQaCategoryList(): Flow<Resource<List<QaCategoryResponse>>>
    /**
     * Detail and replies are keyed by the same Long qaId, so an id taken from one question can
     * feed either call.
     */
    suspend fun getQaDetail(qaId: Long): Flow<Resource<QaDetailResponse>>
    suspend fun getQaReplyList(qaId: Long): Flow<Resource<QaReplyResponseList>>
    suspend fun getCheckDeepLink(code: String): Flow<Resource<DeepLinkResponse>>
    suspend fun getWorkSummary(): Flow<Resource<WorkSummaryResponse>>
    suspend fun getWorkPlatform(): Flow<Resource<List<WorkPlatformResponse>>>
    suspend fun getWorkStyles(): Flow<Resource<List<WorkStyleResponse>>>
    suspend fun getWorkPageList(page: Int): Flow<Resource<WorkPageResponseList>>
    /**
     * The project count arrives as a Double rather than an integer type, so callers that need a
     * whole number must convert it.
     */
    suspend fun getWorkingProjectCount(): Flow<Resource<Double>>
    suspend fun postExistence(request: ExistenceRequest): Flow<Resource<ExistenceResponse>>
    suspend fun getPopupSupportMobile(): Flow<Resource<PopupSupport>>
    suspend fun getSignedURL(request: SignUrlRequest): Flow<Resource<SignUrlResponse>>
    suspend fun getRankingList(page: Int): Flow<Resource<RankResponseList>>
    /**
     * Jobs statistics and profile summary are keyed by a Long userId, whereas
     * getWorkerProjectCount further down takes its worker id as a String, so ids may need
     * converting between these calls.
     */
    suspend fun getJobsStatistics(userId: Long): Flow<Resource<JobsStatisticsResponse>>
    suspend fun getJobsProfileSummary(userId: Long): Flow<Resource<JobsProfileSummaryResponse>>
    /**
     * Landing page and matching info are both keyed by the same Long projectId.
     */
    suspend fun getInspectionLandingPage(projectId: Long): Flow<Resource<LandingPageResponse>>
    suspend fun getMatchingInfo(projectId: Long): Flow<Resource<ProjectMatchingInfoResponse>>
    /**
     * Saving point payments answers with a Boolean only, while reading them takes a
     * PointPaymentsRequest and returns a PointPaymentsResponseList.
     */
    suspend fun postPointPayments(request: PointPaymentsSaveRequest): Flow<Resource<Boolean>>
    suspend fun getPointPayments(request: PointPaymentsRequest): Flow<Resource<PointPaymentsResponseList>>
    suspend fun getPointPaymentStatus(): Flow<Resource<PointPaymentStatusResponse>>
    suspend fun getMemberWork(): Flow<Resource<MemberWorkResponse>>
    suspend fun getPointPaymentSummary(): Flow<Resource<PointPaymentSummaryResponse>>
    /**
     * Paged by page and filtered by pointChangeSearchType, a free String whose accepted values
     * this signature does not restrict.
     */
    suspend fun getPointChangeList(
        page: Int,
        pointChangeSearchType: String,
    ): Flow<Resource<PointChangeResponseList>>

    /**
     * Saving a point change returns a String rather than a DTO or a Boolean.
     */
    suspend fun postPointChangeSave(request: PointChangeSaveRequest): Flow<Resource<String>>
    suspend fun getBankList(): Flow<Resource<List<BankResponse>>>
    /**
     * The deposit account members cover verify, read, replace by put and delete; delete takes no
     * argument, so no argument identifies its target.
     */
    suspend fun postBankAccountVerify(request: BankAccountVerify): Flow<Resource<Boolean>>
    suspend fun getDepositAccount(): Flow<Resource<DepositAccountResponse>>
    suspend fun putDepositAccount(request: DepositAccountRequest): Flow<Resource<DepositAccountResponse>>
    suspend fun deleteDepositAccount(): Flow<Resource<Boolean>>
    /**
     * Badge detail is keyed by a Long badgeId, while count, categories and list take no argument.
     */
    suspend fun getBadgeCount(): Flow<Resource<BadgeCount>>
    suspend fun getBadgeCategory(): Flow<Resource<BadgeCategoryList>>
    suspend fun getBadgeList(): Flow<Resource<BadgeResponseList>>
    suspend fun getBadgeDetail(badgeId: Long): Flow<Resource<BadgeDetail>>
    /**
     * Returns a List of String rather than a single value, and the put below it returns ToNative
     * from the web_view DTO package.
     */
    suspend fun postFileUpload(request: FileUploadRequest): Flow<Resource<List<String>>>
    suspend fun putFileUploadGcp(request: FileUploadGcpRequest): Flow<Resource<ToNative>>
    suspend fun postIdentificationNumberVerify(request: IdentificationNumberVerifyRequest): Flow<Resource<Boolean>>
    /**
     * The birthday comes back as a raw String whose format this contract does not fix.
     */
    suspend fun getBirthDay(): Flow<Resource<String>>
    /**
     * Looks up by an account number passed as a String, and may yield several
     * DuplicateAccountResponse entries in the List.
     */
    suspend fun getDuplicateAccount(accountNumber: String): Flow<Resource<List<DuplicateAccountResponse>>>
    /**
     * Updating and creating the deposit account share AccountSettingRequest and both return
     * String, while getMemberDepositAccount returns AccountSettingResponse.
     */
    suspend fun postUpdateDepositAccount(request: AccountSettingRequest): Flow<Resource<String>>
    suspend fun postCreateDepositAccount(request: AccountSettingRequest): Flow<Resource<String>>
    suspend fun getMemberDepositAccount(): Flow<Resource<AccountSettingResponse>>
    suspend fun getPointServiceEnabled(): Flow<Resource<PointServiceResponse>>
    /**
     * This member and the two that follow take the same keyword, page and size and return
     * WorkProjectListResponse, so one paging helper can drive all three.
     */
    suspend fun getWorkingProjectList(
        keyword: String,
        page: Int,
        size: Int,
    ): Flow<Resource<WorkProjectListResponse>>

    suspend fun getImpossibleProjectList(keyword: String, page: Int, size: Int): Flow<Resource<WorkProjectListResponse>>
    suspend fun getAvailableProjectList(keyword: String, page: Int, size: Int): Flow<Resource<WorkProjectListResponse>>
    suspend fun getMyPointSummary(): Flow<Resource<MyPointSummary>>
    suspend fun getWorkerProjectCount(workerId: String): Flow<Resource<WorkProjectCountResponse>>
    /**
     * Worker and inspection project calls share WorkProjectRequest and WorkProjectResponseList, so
     * one request object can query either.
     */
    suspend fun getWorkerProjects(request: WorkProjectRequest): Flow<Resource<WorkProjectResponseList>>
    suspend fun getWorkerInspectionProjects(request: WorkProjectRequest): Flow<Resource<WorkProjectResponseList>>
    /**
     * Takes a MyWorkListRequest and returns a MyWorkListResponseList.
     */
    suspend fun getProjectSummary(request: MyWorkListRequest): Flow<Resource<MyWorkListResponseList>>
}
