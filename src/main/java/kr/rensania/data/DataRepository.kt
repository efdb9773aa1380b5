/*
 * Adapts a RemoteData source to the DataRepositorySource interface by turning each remote call
 * into a cold Flow of Resource. Every override builds a flow whose block calls one RemoteData
 * method with the caller's arguments unchanged, emits that result once, and is moved onto the
 * injected ioDispatcher with flowOn. Because the flows are cold, returning one does no network
 * work; the remote call starts only when a collector subscribes, and it runs again for each new
 * collection. No state is kept between calls, so methods may be called in any order and results
 * are never cached or merged.
 */
package kr.rensania.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.dto.badge.BadgeCategoryList
import kr.rensania.data.dto.badge.BadgeCount
import kr.rensania.data.dto.badge.BadgeDetail
import kr.rensania.data.dto.badge.BadgeResponseList
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.local.LocalData
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData
import kotlin.coroutines.CoroutineContext
import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.find.FindIdGetRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.dto.integration.DuplicateAccountResponse
import kr.rensania.data.dto.register.CityResponse
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.dto.account.AccountSettingResponse
import kr.rensania.data.dto.jobs.JobsProfileSummaryResponse
import kr.rensania.data.dto.jobs.JobsStatisticsResponse
import kr.rensania.data.dto.member.CwMemberSettingResponse
import kr.rensania.data.dto.register.LanguageResponse
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.account.PointPaymentStatusResponse
import kr.rensania.data.dto.account.PointPaymentSummaryResponse
import kr.rensania.data.dto.account.PointPaymentsRequest
import kr.rensania.data.dto.account.PointPaymentsResponseList
import kr.rensania.data.dto.member.MemberWorkResponse
import kr.rensania.data.dto.member.MyMemberResponse
import kr.rensania.data.dto.member.MyPointSummary
import kr.rensania.data.dto.network.OtherGetRequest
import kr.rensania.data.dto.point.PointChangeResponseList
import kr.rensania.data.dto.point.PointServiceResponse
import kr.rensania.data.dto.popup.PopupSupport
import kr.rensania.data.dto.qa.QaCategoryResponse
import kr.rensania.data.dto.qa.QaDetailResponse
import kr.rensania.data.dto.qa.QaMyResponseList
import kr.rensania.data.dto.qa.QaReplyResponseList
import kr.rensania.data.dto.qa.QaResponseList
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.dto.work.MyWorkListResponseList
import kr.rensania.data.dto.gcp.SignUrlRequest
import kr.rensania.data.dto.gcp.SignUrlResponse
import kr.rensania.data.dto.launch.VersionResponse
import kr.rensania.data.dto.rank.RankResponseList
import kr.rensania.data.dto.register.TimezoneResponse
import kr.rensania.data.dto.work.WorkPageResponseList
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.dto.work.WorkSummaryResponse
import kr.rensania.data.dto.account.BankAccountVerify
import kr.rensania.data.dto.bookmark.BookMarkRequest
import kr.rensania.data.dto.register.EmailDuplicationResponse
import kr.rensania.data.dto.work.WorkProjectCountResponse
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.dto.account.ExistenceRequest
import kr.rensania.data.dto.account.ExistenceResponse
import kr.rensania.data.dto.account.IdentificationNumberVerifyRequest
import kr.rensania.data.dto.file.FileUploadRequest
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.integration.IntegrationRequest
import kr.rensania.data.dto.integration.IntegrationResponse
import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.dto.launch.LaunchResponse
import kr.rensania.data.dto.register.NicknameDuplicationResponse
import kr.rensania.data.dto.CwResponseResult
import kr.rensania.data.dto.account.PointPaymentsSaveRequest
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.point.PointChangeSaveRequest
import kr.rensania.data.dto.qa.QaCreateRequest
import kr.rensania.data.dto.qa.QaReplyCreateRequest
import kr.rensania.data.dto.account.DepositAccountRequest
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.dto.find.FindPwPostResponse
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.data.dto.find.FindPwPutResponse
import kr.rensania.data.dto.gcp.FileUploadGcpRequest
import kr.rensania.data.dto.qa.QaUpdateRequest
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.dto.register.SignupResponse
import kr.rensania.data.dto.web_view.ToNative

// Repository that serves remote data as flows on the IO dispatcher.
class DataRepository(
    private val remoteRepository: RemoteData,
    private val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * Both bookMarksId and projectName are forwarded as given, with no check here, so a zero or
     * negative id reaches the remote source unchanged.
     */
    override suspend fun deleteBookMarks(
        bookMarksId: Long,
        projectName: String
    ): Flow<Resource<BookMarkResponse>> {
        // The flow builder defers the request: this method returns without calling deleteBookMarks
        // remotely, and collecting the returned Flow twice sends two delete requests.
        return flow {
            // emit runs exactly once, so the flow completes after a single Resource; an exception
            // thrown by the remote call is not caught here and propagates to the collector.
            emit(remoteRepository.deleteBookMarks(bookMarksId, projectName))
        }.flowOn(ioDispatcher)
    }

    /**
     * Takes no argument, so which deposit account is removed is decided entirely by the remote
     * source, for example from its own session state.
     */
    override suspend fun deleteDepositAccount(): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteRepository.deleteDepositAccount())
        }.flowOn(ioDispatcher)
    }

    /**
     * Emits an AboutResponse, the same type the privacy policy and terms of use getters emit,
     * though each calls a different remote method.
     */
    override suspend fun getAdvertisingInformation(): Flow<Resource<AboutResponse>> {
        return flow {
            emit(remoteRepository.getAdvertisingInformation())
        }.flowOn(ioDispatcher)
    }

    /**
     * sort, startLimit and endLimit pass through untouched, so a call with 0 and 20 reaches the
     * remote source as 0 and 20; nothing here checks that startLimit is below endLimit.
     */
    override suspend fun getAvailableProjectList(
        sort: String,
        startLimit: Int,
        endLimit: Int
    ): Flow<Resource<WorkProjectListResponse>> {
        return flow {
            emit(remoteRepository.getAvailableProjectList(sort, startLimit, endLimit))
        }.flowOn(ioDispatcher)
    }

    override suspend fun getBadgeCategory(): Flow<Resource<BadgeCategoryList>> {
        return flow {
            emit(remoteRepository.getBadgeCategory())
        }.flowOn(ioDispatcher)
    }

    override suspend fun getBadgeCount(): Flow<Resource<BadgeCount>> {
        return flow {
            emit(remoteRepository.getBadgeCount())
        }.flowOn(ioDispatcher)
    }

    /**
     * badgeCode is forwarded as a Long with no cache lookup, so each collection fetches the detail
     * again from the remote source.
     */
    override suspend fun getBadgeDetail(badgeCode: Long): Flow<Resource<BadgeDetail>> {
        return flow {
            emit(remoteRepository.getBadgeDetail(badgeCode))
        }.flowOn(ioDispatcher)
    }

    override suspend fun getBadgeList(): Flow<Resource<BadgeResponseList>> {
        return flow {
            emit(remoteRepository.getBadgeList())
        }.flowOn(ioDispatcher)
    }

    // Each getter wraps a single remote call in a flow that runs on the IO dispatcher.
    override suspend fun getBankList(): Flow<Resource<List<BankResponse>>> = flow {
        // The Resource wraps a list; an empty list is emitted like any other value and is not
        // turned into an error at this layer.
        emit(remoteRepository.getBankList())
    }.flowOn(ioDispatcher)
    
    /**
     * The birthday arrives as a plain String inside the Resource; no parsing or formatting happens
     * here.
     */
    override suspend fun getBirthDay(): Flow<Resource<String>> = flow {
        emit(remoteRepository.getBirthDay())
    }.flowOn(ioDispatcher)

    /**
     * taskId is a String here, whereas getInspectionLandingPage takes its taskId as a Long; each
     * is passed to its remote method unchanged.
     */
    override suspend fun getCheckDeepLink(taskId: String): Flow<Resource<DeepLinkResponse>> = flow {
        emit(remoteRepository.getCheckDeepLink(taskId))
    }.flowOn(ioDispatcher)

    /**
     * countryCode is forwarded without trimming or case changes, so callers must supply it in the
     * form the remote source expects; getTimezone takes the same kind of code.
     */
    override suspend fun getCity(countryCode: String): Flow<Resource<List<CityResponse>>> = flow {
        emit(remoteRepository.getCity(countryCode))
    }.flowOn(ioDispatcher)
    
    override suspend fun getCountry(): Flow<Resource<List<CountryResponse>>> = flow {
        emit(remoteRepository.getCountry())
    }.flowOn(ioDispatcher)
    
    override suspend fun getDepositAccount(): Flow<Resource<DepositAccountResponse>> = flow {
        emit(remoteRepository.getDepositAccount())
    }.flowOn(ioDispatcher)

    /**
     * integrationToken is passed straight through; the repository neither stores it nor reuses it
     * for later calls.
     */
    override suspend fun getDuplicateAccount(integrationToken: String): Flow<Resource<List<DuplicateAccountResponse>>> = flow {
        emit(remoteRepository.getDuplicateAccount(integrationToken))
    }.flowOn(ioDispatcher)
    
    override suspend fun getEmailDomain(): Flow<Resource<List<EmailDomainResponse>>> = flow {
        emit(remoteRepository.getEmailDomain())
    }.flowOn(ioDispatcher)
    
    /**
     * Takes a FindIdGetRequest and emits the same FindIdResponse type as postFindId, but the two
     * call different remote methods.
     */
    override suspend fun getFindId(findIdGetRequest: FindIdGetRequest): Flow<Resource<FindIdResponse>> = flow {
        emit(remoteRepository.getFindId(findIdGetRequest))
    }.flowOn(ioDispatcher)

    // Fetches remote data and exposes it as flows that run on the injected I/O context.
    override suspend fun getImpossibleProjectList(
        sort: String,
        startLimit: Int,
        endLimit: Int
    ): Flow<Resource<WorkProjectListResponse>> = flow {
        emit(remoteRepository.getImpossibleProjectList(sort, startLimit, endLimit))
    }.flowOn(ioDispatcher)

    /**
     * Expression body split over two lines; it behaves the same as the one-line flow builders,
     * still deferring the remote call until collection.
     */
    override suspend fun getInspectionLandingPage(taskId: Long): Flow<Resource<LandingPageResponse>> =
        flow {
            emit(remoteRepository.getInspectionLandingPage(taskId))
        }.flowOn(ioDispatcher)

    /**
     * id is forwarded unchanged to the remote profile summary call; getJobsStatistics below takes
     * the same kind of Long id.
     */
    override suspend fun getJobsProfileSummary(id: Long): Flow<Resource<JobsProfileSummaryResponse>> =
        flow {
            emit(remoteRepository.getJobsProfileSummary(id))
        }.flowOn(ioDispatcher)

    override suspend fun getJobsStatistics(id: Long): Flow<Resource<JobsStatisticsResponse>> = flow {
        emit(remoteRepository.getJobsStatistics(id))
    }.flowOn(ioDispatcher)

    override suspend fun getLanguage(): Flow<Resource<List<LanguageResponse>>> = flow {
        emit(remoteRepository.getLanguage())
    }.flowOn(ioDispatcher)

    /**
     * projectId goes to the remote source as given, with no range or zero check here.
     */
    override suspend fun getMatchingInfo(projectId: Long): Flow<Resource<ProjectMatchingInfoResponse>> =
        flow {
            emit(remoteRepository.getMatchingInfo(projectId))
        }.flowOn(ioDispatcher)

    /**
     * Emits an AccountSettingResponse, unlike getDepositAccount, which emits a
     * DepositAccountResponse; they are separate remote calls.
     */
    override suspend fun getMemberDepositAccount(): Flow<Resource<AccountSettingResponse>> = flow {
        emit(remoteRepository.getMemberDepositAccount())
    }.flowOn(ioDispatcher)

    override suspend fun getMemberSetting(): Flow<Resource<CwMemberSettingResponse>> = flow {
        emit(remoteRepository.getMemberSetting())
    }.flowOn(ioDispatcher)

    // Fetches data from the remote source and exposes each result as a Flow that
    // runs on the IO dispatcher.
    override suspend fun getMemberWork(): Flow<Resource<MemberWorkResponse>> = flow { emit(remoteRepository.getMemberWorkInfo()) }.flowOn(ioDispatcher)
    /**
     * Written on one line but equivalent to the block form: the remote call runs inside the flow
     * on ioDispatcher, while collection stays in the caller's context.
     */
    override suspend fun getMyMemberInfo(): Flow<Resource<MyMemberResponse>> = flow { emit(remoteRepository.getMyMemberInfo()) }.flowOn(ioDispatcher)
    override suspend fun getMyPointSummary(): Flow<Resource<MyPointSummary>> = flow { emit(remoteRepository.getMyPointSummary()) }.flowOn(ioDispatcher)

    /**
     * Emits only a Boolean result; the OtherGetRequest is handed to the remote source without any
     * inspection here.
     */
    override suspend fun getOtherRequest(request: OtherGetRequest): Flow<Resource<Boolean>> {
        return flow { emit(remoteRepository.getOtherRequest(request))}.flowOn(ioDispatcher)
    }

    override suspend fun getPointChangeList(
        pageNo: Int,
        searchType: String
    ): Flow<Resource<PointChangeResponseList>> {
        // pageNo and searchType keep their order and values, so page 2 with a given search type
        // requests exactly page 2 remotely; no paging offset is added here.
        return flow { emit(remoteRepository.getPointChangeList(pageNo,searchType))}.flowOn(ioDispatcher)
    }

    override suspend fun getPointPaymentStatus(): Flow<Resource<PointPaymentStatusResponse>> {
        return flow { emit(remoteRepository.getPointPaymentStatus())}.flowOn(ioDispatcher)
    }

    override suspend fun getPointPaymentSummary(): Flow<Resource<PointPaymentSummaryResponse>> {
        return flow { emit(remoteRepository.getPointPaymentSummary())}.flowOn(ioDispatcher)
    }

    /**
     * The request object is passed by reference to the remote call; this layer neither changes it
     * nor reads its fields.
     */
    override suspend fun getPointPayments(request: PointPaymentsRequest): Flow<Resource<PointPaymentsResponseList>> {
        return flow { emit(remoteRepository.getPointPayments(request))}.flowOn(ioDispatcher)
    }


    /**
     * Emits whatever PointServiceResponse the remote source returns; whether the service counts as
     * enabled is not decided here.
     */
    override suspend fun getPointServiceEnabled(): Flow<Resource<PointServiceResponse>> {
        return flow { emit(remoteRepository.getPointServiceEnabled())}.flowOn(ioDispatcher)
    }

    // Each function emits one remote result and runs the fetch on the IO dispatcher.
    // Main
    override suspend fun getPopupSupportMobile(): Flow<Resource<PopupSupport>> = flow {
        // Runs the remote popup lookup only when collected, so a screen that collects again gets
        // fresh popup data.
        emit(remoteRepository.getPopupSupportMobile())
    }.flowOn(ioDispatcher)

    // About
    override suspend fun getPrivacyPolicyOptional(): Flow<Resource<AboutResponse>> = flow {
        // The optional and required privacy policy getters call separate remote methods, although
        // both emit an AboutResponse.
        emit(remoteRepository.getPrivacyPolicyOptional())
    }.flowOn(ioDispatcher)
    override suspend fun getPrivacyPolicyRequired(): Flow<Resource<AboutResponse>> = flow {
        emit(remoteRepository.getPrivacyPolicyRequired())
    }.flowOn(ioDispatcher)


    // Work
    override suspend fun getProjectSummary(request: MyWorkListRequest): Flow<Resource<MyWorkListResponseList>> = flow {
        // Takes a MyWorkListRequest and emits a MyWorkListResponseList, calling the remote
        // getProjectSummary with that request unchanged.
        emit(remoteRepository.getProjectSummary(request))
    }.flowOn(ioDispatcher)

    // Qa
    override suspend fun getQaCategoryList(): Flow<Resource<List<QaCategoryResponse>>> = flow {
        // An empty category list is emitted as is; no fallback categories are supplied at this
        // layer.
        emit(remoteRepository.getQaCategoryList())
    }.flowOn(ioDispatcher)

    override suspend fun getQaDetail(id: Long): Flow<Resource<QaDetailResponse>> = flow {
        emit(remoteRepository.getQaDetail(id))
    }.flowOn(ioDispatcher)

    /**
     * getQaList takes page and emits QaMyResponseList, while getQnaList takes pageNo and emits
     * QaResponseList; they are distinct remote calls.
     */
    override suspend fun getQaList(page: Int): Flow<Resource<QaMyResponseList>> = flow {
        emit(remoteRepository.getQaList(page))
    }.flowOn(ioDispatcher)

    /**
     * The same Long id used by getQaDetail selects which entry's replies are fetched; it is
     * forwarded unchanged.
     */
    override suspend fun getQaReplyList(id: Long): Flow<Resource<QaReplyResponseList>> = flow {
        emit(remoteRepository.getQaReplyList(id))
    }.flowOn(ioDispatcher)

    override suspend fun getQnaList(pageNo: Int): Flow<Resource<QaResponseList>> = flow {
        emit(remoteRepository.getQnaList(pageNo))
    }.flowOn(ioDispatcher)

    // Remote fetch functions that wrap calls to the remote data source in flows
    // running on the IO dispatcher.
    override suspend fun getVersion(): Flow<Resource<VersionResponse>> = flow {
        // The public name is getVersion but the remote method called is getVersionRecommended, so
        // the emitted VersionResponse is whatever that remote method returns.
        val version = remoteRepository.getVersionRecommended()
        // The intermediate val makes no difference; the value is emitted unchanged, just as in the
        // single-expression methods.
        emit(version)
    }.flowOn(ioDispatcher)

    override suspend fun getRankingList(
        type: Int
    ): Flow<Resource<RankResponseList>> = flow {
        // type is an Int passed straight to the remote ranking call; this layer gives the number
        // no meaning and does no range check.
        val sd = remoteRepository.getRankingList(type)
        emit(sd)
    }.flowOn(ioDispatcher)

    override suspend fun getWorkPageList(
        pageNo: Int
    ): Flow<Resource<WorkPageResponseList>> = flow {
        // pageNo is not shifted or validated, so page 0 and page 1 both go to the remote source as
        // written.
        val data = remoteRepository.getWorkPageList(pageNo)
        emit(data)
    }.flowOn(ioDispatcher)

    override suspend fun getWorkSummary(): Flow<Resource<WorkSummaryResponse>> = flow {
        val data = remoteRepository.getWorkSummary()
        emit(data)
    }.flowOn(ioDispatcher)

    /**
     * An empty platform list is emitted as is, not turned into an error.
     */
    override suspend fun getWorkPlatform(): Flow<Resource<List<WorkPlatformResponse>>> = flow {
        val data = remoteRepository.getWorkPlatform()
        emit(data)
    }.flowOn(ioDispatcher)

    override suspend fun getWorkStyles(): Flow<Resource<List<WorkStyleResponse>>> = flow {
        // The interface method is plural, getWorkStyles, but it delegates to the remote
        // getWorkStyle.
        val data = remoteRepository.getWorkStyle()
        emit(data)
    }.flowOn(ioDispatcher)

    override suspend fun getTermsUse(): Flow<Resource<AboutResponse>> = flow {
        val data = remoteRepository.getTermsUse()
        emit(data)
    }.flowOn(ioDispatcher)

    /**
     * The SignUrlRequest is forwarded whole, and the SignUrlResponse is emitted without being read
     * or stored here.
     */
    override suspend fun getSignedURL(signUrlRequest: SignUrlRequest): Flow<Resource<SignUrlResponse>> = flow {
        val signURL = remoteRepository.getSignedURL(signUrlRequest)
        emit(signURL)
    }.flowOn(ioDispatcher)

    override suspend fun getTimezone(countryCode: String): Flow<Resource<List<TimezoneResponse>>> = flow {
        // Uses the same kind of country code as getCity; the remote source does the lookup.
        val data = remoteRepository.getTimezone(countryCode)
        emit(data)
    }.flowOn(ioDispatcher)

    // Repository whose suspend functions return the remote calls for worker projects, project
    // counts, bank account verification, bookmarks and email duplication checks as flows that
    // run on the IO dispatcher.
    override suspend fun getWorkerInspectionProjects(workProjectRequest: WorkProjectRequest): Flow<Resource<WorkProjectResponseList>> = flow{
        // The WorkProjectRequest goes unchanged to the inspection variant of the remote call;
        // getWorkerProjects uses the same request type but a different remote method.
        emit(remoteRepository.getWorkerInspectionProjects(workProjectRequest))
    }.flowOn(ioDispatcher)

    /**
     * type is a String here, unlike getRankingList, whose type is an Int; each is forwarded
     * unchanged.
     */
    override suspend fun getWorkerProjectCount(type: String): Flow<Resource<WorkProjectCountResponse>> = flow {
        emit(remoteRepository.getWorkerProjectCount(type))
    }.flowOn(ioDispatcher)

    override suspend fun getWorkerProjects(workProjectRequest: WorkProjectRequest): Flow<Resource<WorkProjectResponseList>> = flow {
        emit(remoteRepository.getWorkerProjects(workProjectRequest))
    }.flowOn(ioDispatcher)

    /**
     * The count arrives as a Double, not an Int, so callers that display it must handle the
     * floating-point type themselves.
     */
    override suspend fun getWorkingProjectCount(): Flow<Resource<Double>> = flow {
        emit(remoteRepository.getWorkingProjectCount())
    }.flowOn(ioDispatcher)

    override suspend fun getWorkingProjectList(
        sort: String,
        startLimit: Int,
        endLimit: Int
    ): Flow<Resource<WorkProjectListResponse>> = flow {
        // Same three pass-through paging arguments as getAvailableProjectList and
        // getImpossibleProjectList, each routed to its own remote method.
        emit(remoteRepository.getWorkingProjectList(sort, startLimit, endLimit))
    }.flowOn(ioDispatcher)

    /**
     * Emits a Boolean Resource; this layer does not check or keep the account details in
     * BankAccountVerify.
     */
    override suspend fun postBankAccountVerify(bankAccountVerify: BankAccountVerify): Flow<Resource<Boolean>> = flow {
        emit(remoteRepository.postBankAccountVerify(bankAccountVerify))
    }.flowOn(ioDispatcher)

    /**
     * Because the flow is cold, a collector that retries or restarts sends the bookmark request
     * again.
     */
    override suspend fun postBookMarks(bookMarkRequest: BookMarkRequest): Flow<Resource<BookMarkResponse>> = flow {
        emit(remoteRepository.postBookMarks(bookMarkRequest))
    }.flowOn(ioDispatcher)

    override suspend fun postCheckEmailDuplication(email: String): Flow<Resource<EmailDuplicationResponse>> = flow {
        // The email string is sent as given, with no trimming or format check here.
        emit(remoteRepository.postCheckEmailDuplication(email))
    }.flowOn(ioDispatcher)

    // Network-backed calls that wrap remote requests in flows run on the I/O dispatcher.
    override suspend fun postCheckNicknameDuplication(nickname: String): Flow<Resource<NicknameDuplicationResponse>> {
        return flow {
            // The nickname is forwarded unchanged; any duplication decision comes only from the
            // remote response.
            emit(remoteRepository.postCheckNicknameDuplication(nickname))
        }.flowOn(ioDispatcher)
    }

    /**
     * Emits a String result, as postUpdateDepositAccount does; both take an AccountSettingRequest
     * but call different remote methods.
     */
    override suspend fun postCreateDepositAccount(accountSettingRequest: AccountSettingRequest): Flow<Resource<String>> {
        return flow {
            emit(remoteRepository.postCreateDepositAccount(accountSettingRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postExistence(existenceRequest: ExistenceRequest): Flow<Resource<ExistenceResponse>> {
        return flow {
            // The ExistenceRequest goes unchanged to the remote source, and the ExistenceResponse
            // is emitted without interpretation.
            emit(remoteRepository.postExistence(existenceRequest))
        }.flowOn(ioDispatcher)
    }

    /**
     * Emits a list of strings from the upload call; an empty list is passed on as it is.
     */
    override suspend fun postFileUpload(fileUploadRequest: FileUploadRequest): Flow<Resource<List<String>>> {
        return flow {
            emit(remoteRepository.postFileUpload(fileUploadRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postFindId(findIdPostRequest: FindIdPostRequest): Flow<Resource<FindIdResponse>> {
        return flow {
            emit(remoteRepository.postFindId(findIdPostRequest))
        }.flowOn(ioDispatcher)
    }

    /**
     * Only a Boolean comes back; the identification data in the request is neither kept nor logged
     * here.
     */
    override suspend fun postIdentificationNumberVerify(identificationNumberVerifyRequest: IdentificationNumberVerifyRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteRepository.postIdentificationNumberVerify(identificationNumberVerifyRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postIntegration(integrationRequest: IntegrationRequest): Flow<Resource<IntegrationResponse>> {
        return flow {
            // The IntegrationRequest is forwarded unchanged, and the IntegrationResponse is
            // emitted once.
            emit(remoteRepository.postIntegration(integrationRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postLaunchAndroid(launchRequest: LaunchRequest): Flow<Resource<LaunchResponse>> {
        return flow {
            // postLaunchAndroid and postLaunchToken both take a LaunchRequest and emit a
            // LaunchResponse but call different remote methods.
            emit(remoteRepository.postLaunchAndroid(launchRequest))
        }.flowOn(ioDispatcher)
    }

    // Posts requests to the remote service and returns each result as a flow that runs on the IO dispatcher.
    override suspend fun postLaunchToken(request: LaunchRequest): Flow<Resource<LaunchResponse>> {
        return flow {
            // The result is stored in a local val only to be emitted; it makes no difference to
            // behaviour.
            val result = remoteRepository.postLaunchToken(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postLogin(request: LoginRequest): Flow<Resource<LoginResponse>> {
        return flow {
            // Login credentials are sent only when the flow is collected, and again on every new
            // collection, so a retrying collector logs in repeatedly.
            val result = remoteRepository.postLogin(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postLogout(): Flow<Resource<Boolean>> {
        return flow {
            // Logout is one remote call; no local session data is cleared at this layer.
            val result = remoteRepository.postLogout()
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postPushUpdate(pushYn: Int): Flow<Resource<Boolean>> {
        return flow {
            // pushYn is an Int forwarded with no range check, so any value the caller passes
            // reaches the remote source.
            val result = remoteRepository.postPushUpdate(pushYn)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postQaCreate(request: QaCreateRequest): Flow<Resource<Boolean>> {
        return flow {
            // Emits a Boolean, whereas postQaReplyCreate below emits a CwResponseResult.
            val result = remoteRepository.postQaCreate(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postQaReplyCreate(request: QaReplyCreateRequest): Flow<Resource<CwResponseResult>> {
        return flow {
            val result = remoteRepository.postQaReplyCreate(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postPointChangeSave(request: PointChangeSaveRequest): Flow<Resource<String>> {
        return flow {
            // Emits a String result from the point change save call unchanged.
            val result = remoteRepository.postPointChangeSave(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postPointPayments(request: PointPaymentsSaveRequest): Flow<Resource<Boolean>> {
        return flow {
            // The save request is forwarded unchanged, and the emitted Boolean is whatever the
            // remote call returned.
            val result = remoteRepository.postPointPayments(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    // Each call emits the remote result once, running on the I/O dispatcher.
    // qa
    override suspend fun postQaUpdate(request: QaUpdateRequest): Flow<Resource<Boolean>> = flow {
        // The QaUpdateRequest goes straight to the remote source, and a Boolean Resource is
        // emitted.
        emit(remoteRepository.postQaUpdate(request))
    }.flowOn(ioDispatcher)

    // passwordFinding
    override suspend fun postResetPw(request: FindPwPostRequest): Flow<Resource<FindPwPostResponse>> = flow {
        // postResetPw takes a FindPwPostRequest, while putResetPw below takes a FindPwPutRequest;
        // they are separate remote calls with separate response types.
        emit(remoteRepository.postResetPw(request))
    }.flowOn(ioDispatcher)

    // register
    override suspend fun postSignup(request: SignupRequest): Flow<Resource<SignupResponse>> = flow {
        // postSignup and postUfoSignup share SignupRequest and SignupResponse but call different
        // remote methods.
        emit(remoteRepository.postSignup(request))
    }.flowOn(ioDispatcher)


    override suspend fun postUfoSignup(request: SignupRequest): Flow<Resource<SignupResponse>> = flow {
        emit(remoteRepository.postUfoSignup(request))
    }.flowOn(ioDispatcher)

    override suspend fun postUpdateDepositAccount(request: AccountSettingRequest): Flow<Resource<String>> = flow {
        // Pairs with postCreateDepositAccount: same request type and String result, different
        // remote call.
        emit(remoteRepository.postUpdateDepositAccount(request))
    }.flowOn(ioDispatcher)

    override suspend fun putDepositAccount(request: DepositAccountRequest): Flow<Resource<DepositAccountResponse>> = flow {
        // Takes a DepositAccountRequest and emits the DepositAccountResponse that
        // getDepositAccount also emits.
        emit(remoteRepository.putDepositAccount(request))
    }.flowOn(ioDispatcher)

    override suspend fun putFileUploadGcp(request: FileUploadGcpRequest): Flow<Resource<ToNative>> = flow {
        // Emits a ToNative value from the remote upload call; this layer does not read it.
        emit(remoteRepository.putFileUploadGcp(request))
    }.flowOn(ioDispatcher)

    override suspend fun putResetPw(request: FindPwPutRequest): Flow<Resource<FindPwPutResponse>> = flow {
        // As in every method here, nothing runs until collection, and the remote call then runs on
        // ioDispatcher.
        emit(remoteRepository.putResetPw(request))
    }.flowOn(ioDispatcher)
}
