/*
 * Declares the suspending server operations the data layer depends on, grouped by the Korean
 * section comments into sign-up, login, account merge and recovery, uploads, launch and version
 * checks, deposit accounts, project lists, points, ranking, bookmarks, Q&A, terms and badges.
 * Every member is a suspend function whose result is wrapped in Resource, so callers must run
 * inside a coroutine and unwrap the Resource to reach the DTO or plain value. Simple outcomes come
 * back as Resource<Boolean> or Resource<String>, and option lists as Resource<List<…>>. The
 * interface holds no state and enforces no call order; any sequencing between related calls is up
 * to the implementation and its callers.
 */
package kr.rensania.data.remote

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
 * An implementation must supply every member below, since none has a default body; adding a member
 * here breaks every implementing class until it provides that member too.
 */
interface RemoteDataSource {

    /**
     * 회원가입 폼
     */

    //이메일 중복확인
    suspend fun postCheckEmailDuplication(email : String) : Resource<EmailDuplicationResponse>

    //닉네임 중복 확인
    suspend fun postCheckNicknameDuplication(nickname : String) : Resource<NicknameDuplicationResponse>

    //회원가입
    suspend fun postSignup(signupRequest: SignupRequest) : Resource<SignupResponse>

    //언어
    suspend fun getLanguage() : Resource<List<LanguageResponse>>

    //국가
    suspend fun getCountry() : Resource<List<CountryResponse>>

    //타임존
    suspend fun getTimezone(code : String) : Resource<List<TimezoneResponse>>

    //도시
    suspend fun getCity(countryCode : String) : Resource<List<CityResponse>>

    //생일
    suspend fun getBirthDay() : Resource<String>

    //오픈 플랫폼
    suspend fun getWorkPlatform() : Resource<List<WorkPlatformResponse>>

    //작업 스타일
    suspend fun getWorkStyle() : Resource<List<WorkStyleResponse>>

    //이메일 도메인
    suspend fun getEmailDomain() : Resource<List<EmailDomainResponse>>


    /**
     * 로그인 폼
     */

    //로그인
    suspend fun postLogin(loginRequest: LoginRequest) : Resource<LoginResponse>

    //UFO회원가입
    suspend fun postUfoSignup(signupRequest: SignupRequest) : Resource<SignupResponse>


    /**
     * 회원정보 통합폼
     */
    //이메일 리스트
    suspend fun getDuplicateAccount(accountNumber : String) : Resource<List<DuplicateAccountResponse>>

    //통합
    suspend fun postIntegration(request : IntegrationRequest)  : Resource<IntegrationResponse>

    //이메일 및 비밀번호 찾기
    suspend fun postFindId(request : FindIdPostRequest) : Resource<FindIdResponse>

    /**
     * 이메일 및 비밀번호 찾기 폼
     */
    //이메일 찾기
    suspend fun getFindId(request : FindIdGetRequest) : Resource<FindIdResponse>

    //비밀번호 재설정
    suspend fun postResetPw(request : FindPwPostRequest) : Resource<FindPwPostResponse>
    /**
     * Second member of the password-reset section, next to postResetPw; it takes its own
     * FindPwPutRequest and returns FindPwPutResponse, so the two calls do not share request or
     * response types.
     */
    suspend fun putResetPw(request : FindPwPutRequest) : Resource<FindPwPutResponse>

    /**
     * 파일 업로드 폼
     */
    //회원정보 프로필 업로드
    suspend fun postFileUpload(request: FileUploadRequest) : Resource<List<String>>

    /**
     * GCP 업로드 폼
     */
    //GCP 업로드
    suspend fun getSignedURL(request: SignUrlRequest) : Resource<SignUrlResponse>
    /**
     * Second member of the GCP upload section, next to getSignedURL; its result is typed as
     * ToNative from the web-view DTO package, unlike postFileUpload, which yields a list of
     * strings.
     */
    suspend fun putFileUploadGcp(request: FileUploadGcpRequest) : Resource<ToNative>

    /**
     * 웹뷰 종료시 운영 서버에 보내는 데이터 전달
     */
    suspend fun getOtherRequest(request: OtherGetRequest) : Resource<Boolean>

    /**
     * 로그아웃 알림 팝업 정보
     */
    suspend fun postLogout() : Resource<Boolean>

    /**
     * noticeYn is passed as an Int rather than a Boolean, and the call reports only a Boolean
     * result.
     */
    suspend fun postPushUpdate(noticeYn : Int): Resource<Boolean>

    /**
     * GCM 웹앱 완료시 데이터 운영서버 전달
     */
    suspend fun postLaunchAndroid(request : LaunchRequest): Resource<LaunchResponse>

    /**
     * GCM 인증 완료 시 토큰 전달
     */
    suspend fun postLaunchToken(request : LaunchRequest) : Resource<LaunchResponse>

    /**
     * Verify의 결과
     */

    suspend fun postExistence(request : ExistenceRequest) : Resource<ExistenceResponse>

    /**
     * 딥링크 체크
     */
    suspend fun getCheckDeepLink(url : String) : Resource<DeepLinkResponse>

    /**
     * 앱 버전 체크
     */
    suspend fun getVersionRecommended() : Resource<VersionResponse>


    /**
     * 계좌번호 및 사업자등록번호 검증 폼
     */
    //계좌번호 일치여부
    suspend fun postBankAccountVerify(request: BankAccountVerify) : Resource<Boolean>
    //사업자 등록번호 일치 여부
    suspend fun postIdentificationNumberVerify(request: IdentificationNumberVerifyRequest) : Resource<Boolean>

    /**
     * 본인계좌 폼
     */
    //은행 리스트
    suspend fun getBankList() : Resource<List<BankResponse>>
    //계좌 조회
    suspend fun getMemberDepositAccount() : Resource<AccountSettingResponse>

    /**
     * 계좌 설정하기 폼
     */
    //계좌만들기 폼
    suspend fun postCreateDepositAccount(request: AccountSettingRequest) : Resource<String>
    //계좌 변경하기
    suspend fun postUpdateDepositAccount(request: AccountSettingRequest) : Resource<String>

    /**
     * 계좌 관리하기 폼
     */
    //계좌 정보
    suspend fun getDepositAccount() : Resource<DepositAccountResponse>
    //추가 수정
    suspend fun putDepositAccount(request : DepositAccountRequest) : Resource<DepositAccountResponse>
    //삭제
    suspend fun deleteDepositAccount() : Resource<Boolean>

    /**
     * 유저 작업 리스트
     */
    suspend fun getWorkingProjectList(search : String, page : Int, size : Int) : Resource<WorkProjectListResponse>

    /**
     * Same parameters and result type as getWorkingProjectList, so the three list calls differ
     * only by name; each takes a search string plus page and size for paging.
     */
    suspend fun getAvailableProjectList(search : String, page : Int, size : Int) : Resource<WorkProjectListResponse>

    /**
     * Third list call with the same search, page and size parameters and the same
     * WorkProjectListResponse result as the two above.
     */
    suspend fun getImpossibleProjectList(search : String, page : Int, size : Int) : Resource<WorkProjectListResponse>

    /**
     * Looks up one project by its Long id and returns ProjectMatchingInfoResponse.
     */
    suspend fun getMatchingInfo(projectId : Long) : Resource<ProjectMatchingInfoResponse>


    /**
     * 포인트 충전하기 폼
     */
    //환금 신청하기 가능 상태
    suspend fun getPointServiceEnabled() : Resource<PointServiceResponse>

    /**
     * 포인트 완료 폼
     */
    //환금 신청하기
    suspend fun postPointChangeSave(request: PointChangeSaveRequest) : Resource<String>

    /**
     * 포인트 환급내역
     */
    suspend fun getPointChangeList(page : Int,search : String) : Resource<PointChangeResponseList>

    /**
     * 포인트 결제 등록
     */
    suspend fun postPointPayments(request: PointPaymentsSaveRequest) : Resource<Boolean>

    /**
     * 포인트 정보
     */
    suspend fun getMyPointSummary() : Resource<MyPointSummary>

    /**
     * 포인트 충전하기
     */
    suspend fun getPointPayments(request : PointPaymentsRequest) :Resource<PointPaymentsResponseList>

    /**
     * 포인트 가능상태
     */
    suspend fun getPointPaymentStatus() : Resource<PointPaymentStatusResponse>

    /**
     * 포인트 충전 리스트
     */
    suspend fun getPointPaymentSummary() : Resource<PointPaymentSummaryResponse>

    /**
     * 레벨 랭킹 리스트
     */
    suspend fun getRankingList(level: Int) : Resource<RankResponseList>

    /**
     * 나의 정보
     */
    suspend fun getMyMemberInfo() : Resource<MyMemberResponse>

    /**
     * 나의 추천 URL
     */
    suspend fun getMemberSetting() : Resource<CwMemberSettingResponse>

    /**
     * Takes no arguments, so what it returns depends only on the server side of the call; result
     * is WorkSummaryResponse.
     */
    suspend fun getWorkSummary() : Resource<WorkSummaryResponse>


    /**
     * 프로젝트 관련
     */
    suspend fun getProjectSummary(request: MyWorkListRequest) : Resource<MyWorkListResponseList>

    /**
     * Keyed by a Long project id, like getMatchingInfo and the jobs calls below.
     */
    suspend fun getInspectionLandingPage(projectId : Long): Resource<LandingPageResponse>

    /**
     * Unlike the neighbouring project calls, projectId is a String here, so callers holding a Long
     * id must convert it before calling.
     */
    suspend fun getWorkerProjectCount(projectId : String) : Resource<WorkProjectCountResponse>

    /**
     * Takes the same WorkProjectRequest and returns the same WorkProjectResponseList as
     * getWorkerProjects below; only the name tells the two apart.
     */
    suspend fun getWorkerInspectionProjects(request: WorkProjectRequest) : Resource<WorkProjectResponseList>

    /**
     * Shares its request and result types with getWorkerInspectionProjects above.
     */
    suspend fun getWorkerProjects(request : WorkProjectRequest) :Resource<WorkProjectResponseList>

    /**
     * Keyed by a Long project id; returns JobsProfileSummaryResponse.
     */
    suspend fun getJobsProfileSummary(projectId: Long) : Resource<JobsProfileSummaryResponse>

    /**
     * Keyed by a Long project id like getJobsProfileSummary, but returns JobsStatisticsResponse.
     */
    suspend fun getJobsStatistics(projectId: Long) : Resource<JobsStatisticsResponse>

    /**
     * The count is typed as Double, so a caller that needs an Int must choose how to round or
     * truncate it.
     */
    suspend fun getWorkingProjectCount() : Resource<Double>

    /**
     * 찜하기
     */

    suspend fun postBookMarks(project : BookMarkRequest) : Resource<BookMarkResponse>

    /**
     * Removal is keyed by jobSequenceNumber and jobProviderName rather than by a BookMarkRequest,
     * yet both bookmark calls return BookMarkResponse.
     */
    suspend fun deleteBookMarks(jobSequenceNumber : Long, jobProviderName: String) : Resource<BookMarkResponse>

    /**
     * 나의 크라우드 현황
     */
    suspend fun getWorkPageList(page : Int) : Resource<WorkPageResponseList>

    /**
     * Takes no arguments and returns MemberWorkResponse, in contrast to the paged getWorkPageList
     * above.
     */
    suspend fun getMemberWorkInfo() : Resource<MemberWorkResponse>


    /**
     * Q&A
     */

    suspend fun postQaCreate(request: QaCreateRequest) : Resource<Boolean>

    /**
     * Returns a plain list of categories with no paging.
     */
    suspend fun getQaCategoryList() : Resource<List<QaCategoryResponse>>

    /**
     * Paged by page only and typed QaMyResponseList, distinct from getQnaList, which takes the
     * same page argument but returns QaResponseList.
     */
    suspend fun getQaList(page: Int) : Resource<QaMyResponseList>

    /**
     * Fetches one Q&A entry by its Long communityId.
     */
    suspend fun getQaDetail(communityId : Long) : Resource<QaDetailResponse>

    /**
     * Like postQaCreate, reports only a Boolean result.
     */
    suspend fun postQaUpdate(request: QaUpdateRequest) : Resource<Boolean>

    /**
     * Same page parameter as getQaList but a different result type, QaResponseList.
     */
    suspend fun getQnaList(page: Int) : Resource<QaResponseList>


    /**
     * Fetches replies for one entry by Long id, with no paging argument.
     */
    suspend fun getQaReplyList(id : Long) : Resource<QaReplyResponseList>

    /**
     * Unlike postQaCreate and postQaUpdate, which return Boolean, this returns CwResponseResult.
     */
    suspend fun postQaReplyCreate(request : QaReplyCreateRequest) : Resource<CwResponseResult>

    /**
     * 이용약관 보기
     */
    suspend fun getTermsUse() : Resource<AboutResponse>

    /**
     * 개인정보처리방침 필수 선택
     */
    suspend fun getPrivacyPolicyRequired() : Resource<AboutResponse>

    /**
     * Same AboutResponse type as getPrivacyPolicyRequired, so the two differ only by name.
     */
    suspend fun getPrivacyPolicyOptional() : Resource<AboutResponse>

    /**
     * 광고성 정보
     */
    suspend fun getAdvertisingInformation() : Resource<AboutResponse>

    /**
     * 장려비 팝업 정보
     */
    suspend fun getPopupSupportMobile() : Resource<PopupSupport>

    /**
     * Badge API
     */

    suspend fun getBadgeList() : Resource<BadgeResponseList>

    /**
     * Looks up one badge by its Long id.
     */
    suspend fun getBadgeDetail(badgeId: Long) : Resource<BadgeDetail>

    /**
     * Takes no arguments and returns BadgeCount.
     */
    suspend fun getBadgeCount() : Resource<BadgeCount>

    /**
     * Takes no arguments and returns BadgeCategoryList.
     */
    suspend fun getBadgeCategory() :Resource<BadgeCategoryList>



}
