/*
 * Implements RemoteDataSource by issuing Retrofit calls and turning each outcome into a Resource.
 * Each public method builds a service, either from an injected generator or from a per-request
 * ServiceGeneratorCustom or ServiceGeneratorGCP, and runs the call through processCall or
 * processCallGcp. It then matches the returned Any? against the body type it expects. processCall
 * does all the status, envelope and error-body handling: it checks connectivity, unwraps
 * JsonResponse and ResponseEntity envelopes, and maps failures to HttpError, Fail or Error. A
 * matching value becomes Resource.Success and anything else is cast to the method's Resource type,
 * so the helpers must return either the expected body or a Resource.
 */
package kr.rensania.data.remote

import com.google.gson.Gson
import app.ui.Condition
import java.net.HttpURLConnection
import kr.rensania.data.dto.JsonResponse
import kr.rensania.data.dto.ResponseEntity
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.dto.badge.BadgeCategoryList
import kr.rensania.data.dto.badge.BadgeCategory
import kr.rensania.data.dto.badge.BadgeCount
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService
import kr.rensania.util.Enums
import retrofit2.Response
import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.badge.BadgeDetail
import kr.rensania.data.dto.badge.BadgeResponseList
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.integration.DuplicateAccountResponse
import kr.rensania.data.dto.register.CityResponse
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.dto.account.AccountSettingResponse
import kr.rensania.data.dto.find.FindIdGetRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.dto.jobs.JobsProfileSummaryResponse
import kr.rensania.data.dto.jobs.JobsStatisticsResponse
import kr.rensania.data.dto.member.CwMemberSettingResponse
import kr.rensania.data.dto.member.MemberWorkResponse
import kr.rensania.data.dto.register.LanguageResponse
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.account.PointPaymentStatusResponse
import kr.rensania.data.dto.account.PointPaymentSummaryResponse
import kr.rensania.data.dto.account.PointPaymentsRequest
import kr.rensania.data.dto.account.PointPaymentsResponseList
import kr.rensania.data.dto.member.MyMemberResponse
import kr.rensania.data.dto.member.MyPointSummary
import kr.rensania.data.dto.network.OtherGetRequest
import kr.rensania.data.dto.point.PointChangeResponseList
import kr.rensania.data.dto.point.PointServiceResponse
import kr.rensania.data.dto.popup.PopupSupport
import kr.rensania.data.remote.service.OtherService
import kr.rensania.data.dto.gcp.SignUrlRequest
import kr.rensania.data.dto.gcp.SignUrlResponse
import kr.rensania.data.dto.qa.QaCategoryResponse
import kr.rensania.data.dto.qa.QaDetailResponse
import kr.rensania.data.dto.qa.QaMyResponseList
import kr.rensania.data.dto.qa.QaReplyResponseList
import kr.rensania.data.dto.qa.QaResponseList
import kr.rensania.data.dto.rank.RankResponse
import kr.rensania.data.dto.rank.RankResponseList
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.dto.work.MyWorkListResponseList
import org.json.JSONObject
import kr.rensania.data.dto.launch.VersionResponse
import kr.rensania.data.dto.register.TimezoneResponse
import kr.rensania.data.dto.work.WorkPageResponseList
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkProjectCountResponse
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.dto.work.WorkSummaryResponse
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.dto.account.BankAccountVerify
import kr.rensania.data.dto.account.ExistenceRequest
import kr.rensania.data.dto.account.ExistenceResponse
import kr.rensania.data.dto.bookmark.BookMarkRequest
import kr.rensania.data.dto.file.FileUploadRequest
import kr.rensania.data.dto.register.EmailDuplicationResponse
import kr.rensania.data.dto.register.NicknameDuplicationResponse
import kr.rensania.data.dto.register.EmailDuplicationRequest
import kr.rensania.data.dto.register.NicknameDuplicationRequest
import kr.rensania.data.dto.badge.BadgeResponse
import kr.rensania.data.dto.account.IdentificationNumberVerifyRequest
import kr.rensania.data.dto.account.PointPaymentsSaveRequest
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.integration.IntegrationRequest
import kr.rensania.data.dto.integration.IntegrationResponse
import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.dto.launch.LaunchResponse
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.point.PointChangeSaveRequest
import kr.rensania.data.dto.CwResponseResult
import kr.rensania.data.dto.account.DepositAccountRequest
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.dto.find.FindPwPostResponse
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.data.dto.find.FindPwPutResponse
import kr.rensania.data.dto.gcp.FileUploadGcpRequest
import kr.rensania.data.dto.qa.QaCreateRequest
import kr.rensania.data.dto.qa.QaReplyCreateRequest
import kr.rensania.data.dto.qa.QaUpdateRequest
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.dto.register.SignupResponse
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.data.remote.service.GcpService

/**
 * Needed for the many casts such as `as Resource<...>`, `as List<...>` and `as ArrayList<...>`
 * below. Generic arguments are erased at runtime, so these casts check only the outer class and
 * never the type argument. The class has only val fields and no mutable state. Every method asks a
 * generator for its service on each call, then hands that service's call to one of the two private
 * helpers.
 */
@Suppress("UNCHECKED_CAST")
class RemoteData(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: Condition,
    private val serviceGeneratorJobs: ServiceGeneratorJobs,
    private val serviceGeneratorUFO: ServiceGeneratorUFO
) : RemoteDataSource {

    // Returns the unwrapped response data on success, true for an empty 204 response,
    // or a Resource describing the failure.
    private suspend fun <T> processCall(call: suspend () -> Response<T>): Any? {
        // Connectivity is checked before the call is built, so nothing is sent while offline. In
        // this file, -1 is returned only from this check and from the same check in
        // processCallGcp, so it never collides with a status that a real response carries.
        if (!networkConnectivity.isSatisfied()) {
            return Resource.HttpError<T>(-1)
        }
        return try {
            // The suspend Retrofit method runs here. If sending or receiving throws, for example
            // an IOException when the connection drops, the inner block is skipped and the outer
            // catch turns the exception into an Error.
            val response = call()
            try {
                // The status is read once and reused by every branch below: the envelope checks,
                // the 204 case and the error-body mapping.
                val code = response.code()
                if (response.isSuccessful) {
                    val result = response.body()
                    // A JsonResponse envelope is judged by its own result field as well as by the
                    // HTTP status, so a 200 whose envelope does not report OK still ends as a
                    // failure.
                    if (result is JsonResponse<*>) {
                        // run is inline, so each return inside this block exits processCall itself
                        // and not just the lambda.
                        result.run {
                            if (this.result == null) {
                                // A missing result field is reported with the success status it
                                // arrived with. For example, a 200 whose envelope has no result
                                // becomes HttpError(200).
                                return Resource.HttpError<T>(code)
                            } else if (this.result != Enums.ResponseResult.OK.name) {
                                // Reached when result is non-null but differs from OK.name, which
                                // is the enum constant's own name. The envelope's msg becomes the
                                // failure text.
                                return Resource.Fail<T>(msg)
                            }
                        }
                        // A null data field becomes true, so an OK JsonResponse never reaches the
                        // 204 branch.
                        return result.data ?: true
                    } else if (result is ResponseEntity<*>) {
                        // A ResponseEntity is unwrapped to its result field, and each caller then
                        // matches that value against the type it expects.
                        return result.result
                    } else if (result != null) {
                        // Any other non-null body, whether a DTO, List, Map or String, is returned
                        // unchanged, and the calling method decides whether it fits.
                        return result
                    }
                    // This is reached only when a successful response had no body. A 204 maps to
                    // true, so the methods that expect a Boolean, or that treat any non-Resource
                    // as success, report success.
                    when (code) {
                        204 -> return true
                    }
                    // Any other bodiless success is a failure, not a success. For example, a 200
                    // with no body becomes HttpError(200).
                    Resource.HttpError<T>(code)
                } else {
                    // string() reads the error stream to its end, so the text is kept in errorJson
                    // and serves both the parse below and the text search in the catch.
                    val errorJson = response.errorBody()?.string()
                    if (errorJson != null) {
                        try {
                            // 401 and 403 return before any parsing, so their error bodies never
                            // supply a message. A 401 or 403 with no error body still reaches
                            // HttpError(code) at the end.
                            when (code) {
                                HttpURLConnection.HTTP_UNAUTHORIZED -> return Resource.HttpError<T>(code)
                                HttpURLConnection.HTTP_FORBIDDEN -> return Resource.HttpError<T>(code)
                            }
                            // The error body is parsed as a ResponseEntity with a new Gson
                            // instance. Malformed JSON throws here and is handled by the catch
                            // below.
                            val result = Gson().fromJson(errorJson, ResponseEntity::class.java)
                            // Only the first error's message is passed on. An empty errors list
                            // makes it[0] throw, which also lands in the catch. A null errors
                            // field falls through to HttpError(code).
                            result.errors?.let {
                                return Resource.Fail<T>(it[0].message)
                            }
                        } catch (e: Exception) {
                            // This fallback covers error bodies that do not parse. The raw text is
                            // searched for "401" before "403", so text containing both maps to
                            // HttpError(401), and a body mentioning "403" but not "401" maps to
                            // HttpError(403).
                            if (errorJson.contains("401")) {
                                return Resource.HttpError<T>(HttpURLConnection.HTTP_UNAUTHORIZED)
                            } else if (errorJson.contains("403")) {
                                return Resource.HttpError<T>(HttpURLConnection.HTTP_FORBIDDEN)
                            }

                            // Any other body that fails to parse ends as an Error rather than as
                            // an HttpError carrying the real status code.
                            return Resource.Error<T>("")
                        }
                    }
                    // Reached when there is no error body, or when the body parsed but its errors
                    // field is null. For example, a 500 whose body parses without errors becomes
                    // HttpError(500).
                    Resource.HttpError<T>(code)
                }
            } catch (e: Exception) {
                // Catches exceptions raised while inspecting an already received response, such as
                // reading the error body, and passes on the exception's message.
                Resource.Error<T>(e.message)
            }
        } catch (e: Exception) {
            // Catches failures of the call itself and passes on the exception's message.
            Resource.Error<T>(e.message)
        }
    }

    // Only the status matters here: true on success, otherwise a Resource describing the failure.
    private suspend fun <T> processCallGcp(call: suspend () -> Response<T>): Any? {
        // Same offline check and the same -1 code as processCall.
        if (!networkConnectivity.isSatisfied()) {
            return Resource.HttpError<T>(-1)
        }
        return try {
            val response = call()
            try {
                val code = response.code()
                // The body is never read or parsed, so any 2xx counts as success whatever it
                // contains, whether or not it is JSON.
                if (response.isSuccessful) {
                    return true
                }
                // A non-2xx response becomes HttpError with its status, for example 404 gives
                // HttpError(404). The error body is not read, so no server message reaches the
                // caller.
                Resource.HttpError<T>(code)
            } catch (e: Exception) {
                Resource.Error<T>(e.message)
            }
        } catch (e: Exception) {
            Resource.Error<T>(e.message)
        }
    }

    override suspend fun getAvailableProjectList(query: String, page: Int, size: Int): Resource<WorkProjectListResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getAvailableProjectList(query, page, size) }
        // Success is recognised by the runtime type of the unwrapped body. Every non-matching
        // value is taken to be a Resource already built by processCall.
        return if (result is WorkProjectListResponse) {
            Resource.Success(result)
        } else {
            result as Resource<WorkProjectListResponse>
        }
    }

    override suspend fun getBadgeCategory(): Resource<BadgeCategoryList> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getBadgeCategory() }
        // This endpoint yields the bare list, which is wrapped in BadgeCategoryList. List<*>
        // accepts a list with any elements, and the cast also requires the runtime object to be an
        // ArrayList, not just any List.
        return if (result is List<*>) {
            Resource.Success(data = BadgeCategoryList(badgeCategoryList = result as ArrayList<BadgeCategory>))
        } else {
            result as Resource<BadgeCategoryList>
        }
    }

    override suspend fun getBadgeCount(): Resource<BadgeCount> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.getBadgeCount() }
        return if (result is BadgeCount) {
            Resource.Success(result)
        } else {
            result as Resource<BadgeCount>
        }
    }

    override suspend fun deleteDepositAccount(): Resource<Boolean> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.deleteDepositAccount() }
        // The Boolean is true when the envelope is OK with null data or the status is 204. When
        // the server itself sends a Boolean, its value is used.
        return if (result is Boolean) {
            Resource.Success(result)
        } else {
            result as Resource<Boolean>
        }
    }

    override suspend fun deleteBookMarks(id: Long, type: String): Resource<BookMarkResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        // Only the id is sent to the server; type is never sent.
        val result = processCall { service.deleteBookMarks(id) }
        return if (result is Boolean) {
            // The delete reply carries no bookmark, so the result is rebuilt from the arguments.
            // id fills both id and projectId, and type becomes projectName. For example,
            // deleteBookMarks(42, "work") yields BookMarkResponse(id = 42, projectId = 42,
            // projectName = "work").
            Resource.Success(data = BookMarkResponse(id = id, projectId = id, projectName = type))
        } else {
            result as Resource<BookMarkResponse>
        }
    }

    override suspend fun getAdvertisingInformation(): Resource<AboutResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.getAdvertisingInformation() }
        return if (result is AboutResponse) {
            Resource.Success(result)
        } else {
            result as Resource<AboutResponse>
        }
    }

    // processCall yields the response body on success, otherwise a ready-made Resource.
    override suspend fun getBadgeDetail(badgeId: Long): Resource<BadgeDetail> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getBadgeDetail(badgeId) }
        return if (response is BadgeDetail) Resource.Success(response)
        else response as Resource<BadgeDetail>
    }

    override suspend fun getBadgeList(): Resource<BadgeResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getBadgeList() }
        // The list is wrapped in BadgeResponseList. As in getBadgeCategory, the runtime list must
        // be an ArrayList for the cast to pass.
        return if (response is List<*>) Resource.Success(BadgeResponseList(response as ArrayList<BadgeResponse>))
        else response as Resource<BadgeResponseList>
    }

    override suspend fun getBankList(): Resource<List<BankResponse>> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getBankList() }
        // Returned unwrapped, unlike the badge lists. The List<*> check cannot see the elements,
        // so their type is whatever the service delivered.
        return if (response is List<*>) Resource.Success(response as List<BankResponse>)
        else response as Resource<List<BankResponse>>
    }

    override suspend fun getBirthDay(): Resource<String> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getBirthDay() }
        // A String must come back, either as the body or as the envelope's data. An OK envelope
        // with null data yields true, which does not match here.
        return if (response is String) Resource.Success(response)
        else response as Resource<String>
    }

    override suspend fun getCheckDeepLink(link: String): Resource<DeepLinkResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        // The link is passed to the service unchanged, and the checked result comes back as a
        // DeepLinkResponse.
        val response = processCall { service.getCheckDeepLink(link) }
        return if (response is DeepLinkResponse) Resource.Success(response)
        else response as Resource<DeepLinkResponse>
    }

    override suspend fun getCity(countryCode: String): Resource<List<CityResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        // countryCode is forwarded unchanged. The resulting list is returned without a wrapper, as
        // in getCountry.
        val response = processCall { service.getCity(countryCode) }
        return if (response is List<*>) Resource.Success(response as List<CityResponse>)
        else response as Resource<List<CityResponse>>
    }

    override suspend fun getCountry(): Resource<List<CountryResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getCountry() }
        return if (response is List<*>) Resource.Success(response as List<CountryResponse>)
        else response as Resource<List<CountryResponse>>
    }

    override suspend fun getDepositAccount(): Resource<DepositAccountResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getDepositAccount() }
        return if (response is DepositAccountResponse) Resource.Success(response)
        else response as Resource<DepositAccountResponse>
    }

    override suspend fun getDuplicateAccount(
        accountNumber: String,
    ): Resource<List<DuplicateAccountResponse>> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getDuplicateAccount(accountNumber) }
        // accountNumber is forwarded unchanged, and the list of matches is returned as it is.
        return if (response is List<*>) Resource.Success(response as List<DuplicateAccountResponse>)
        else response as Resource<List<DuplicateAccountResponse>>
    }

    override suspend fun getEmailDomain(): Resource<List<EmailDomainResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getEmailDomain() }
        return if (response is List<*>) Resource.Success(response as List<EmailDomainResponse>)
        else response as Resource<List<EmailDomainResponse>>
    }

    /**
     * Each getter builds its service from one of three generators and turns processCall's result into
     * a Resource. A body of the expected type becomes Resource.Success; anything else is passed on
     * through a cast.
     */
    // processCall yields either the response body or an already built Resource
    override suspend fun getFindId(request: FindIdGetRequest): Resource<FindIdResponse> {
        val cwService = serviceGeneratorUFO.createService(CwService::class.java)
        // The request object is split into four separate service arguments. Any other field of
        // FindIdGetRequest is not sent.
        val response = processCall { cwService.getFindId(request.name, request.searchOption, request.nickname, request.phoneNo) }
        return if (response is FindIdResponse) {
            Resource.Success(response)
        } else {
            response as Resource<FindIdResponse>
        }
    }

    override suspend fun getImpossibleProjectList(
        filteredStatus: String, pageNum: Int, pageSize: Int
    ): Resource<WorkProjectListResponse> {
        val cwService = serviceGenerator.createService(CwService::class.java)
        val response = processCall {
            // filteredStatus, pageNum and pageSize are forwarded in that order to the service
            // method of the same name.
            cwService.getImpossibleProjectList(filteredStatus, pageNum, pageSize)
        }
        return if (response is WorkProjectListResponse) {
            Resource.Success(response)
        } else {
            response as Resource<WorkProjectListResponse>
        }
    }

    override suspend fun getInspectionLandingPage(inspectionId: Long): Resource<LandingPageResponse> {
        val cwService = serviceGenerator.createService(CwService::class.java)
        val response = processCall {
            cwService.getInspectionLandingPage(inspectionId)
        }
        return if (response is LandingPageResponse) {
            Resource.Success(response)
        } else {
            response as Resource<LandingPageResponse>
        }
    }

    override suspend fun getJobsProfileSummary(userId: Long): Resource<JobsProfileSummaryResponse> {
        // Jobs profile summary and statistics are the only calls in this class built from
        // serviceGeneratorJobs.
        val cwService = serviceGeneratorJobs.createService(CwService::class.java)
        val response = processCall {
            cwService.getJobsProfileSummary(userId)
        }
        return if (response is JobsProfileSummaryResponse) {
            Resource.Success(response)
        } else {
            response as Resource<JobsProfileSummaryResponse>
        }
    }

    override suspend fun getJobsStatistics(userId: Long): Resource<JobsStatisticsResponse> {
        val cwService = serviceGeneratorJobs.createService(CwService::class.java)
        val response = processCall {
            cwService.getJobsStatistics(userId)
        }
        return if (response is JobsStatisticsResponse) {
            Resource.Success(response)
        } else {
            response as Resource<JobsStatisticsResponse>
        }
    }

    override suspend fun getLanguage(): Resource<List<LanguageResponse>> {
        val cwService = serviceGenerator.createService(CwService::class.java)
        // A bound reference to the service's suspend function serves as the call argument. It
        // behaves the same as { cwService.getLanguage() }.
        val response = processCall(cwService::getLanguage)
        return if (response is List<*>) {
            Resource.Success(response as List<LanguageResponse>)
        } else {
            response as Resource<List<LanguageResponse>>
        }
    }

    override suspend fun getMatchingInfo(projectId: Long): Resource<ProjectMatchingInfoResponse> {
        val cwService = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall {
            cwService.getMatchingInfo(projectId)
        }
        return if (response is ProjectMatchingInfoResponse) {
            Resource.Success(response)
        } else {
            response as Resource<ProjectMatchingInfoResponse>
        }
    }

    override suspend fun getMemberDepositAccount(): Resource<AccountSettingResponse> {
        val cwService = serviceGenerator.createService(CwService::class.java)
        // Same bound-reference form as getLanguage, with a single-object body match.
        val response = processCall(cwService::getMemberDepositAccount)
        return if (response is AccountSettingResponse) {
            Resource.Success(response)
        } else {
            response as Resource<AccountSettingResponse>
        }
    }

    override suspend fun getMemberSetting(): Resource<CwMemberSettingResponse> {
        val cwService = serviceGenerator.createService(CwService::class.java)
        val response = processCall(cwService::getMemberSetting)
        return if (response is CwMemberSettingResponse) {
            Resource.Success(response)
        } else {
            response as Resource<CwMemberSettingResponse>
        }
    }

    override suspend fun getMemberWorkInfo(): Resource<MemberWorkResponse> {
        val cwService = serviceGenerator.createService(CwService::class.java)
        val response = processCall(cwService::getMemberWorkInfo)
        return if (response is MemberWorkResponse) {
            Resource.Success(response)
        } else {
            response as Resource<MemberWorkResponse>
        }
    }

    // processCall / processCallGcp yield the response body on success,
    // otherwise a Resource that describes the failure.
    override suspend fun getMyMemberInfo(): Resource<MyMemberResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getMyMemberInfo() }
        return if (response is MyMemberResponse) {
            Resource.Success(response)
        } else {
            response as Resource<MyMemberResponse>
        }
    }

    override suspend fun getMyPointSummary(): Resource<MyPointSummary> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getMyPointSummary() }
        return if (response is MyPointSummary) {
            Resource.Success(response)
        } else {
            response as Resource<MyPointSummary>
        }
    }

    override suspend fun getOtherRequest(request: OtherGetRequest): Resource<Boolean> {
        // A new ServiceGeneratorCustom is built from request.baseUrl on every call, so the host
        // comes from the request and not from an injected generator.
        val service = ServiceGeneratorCustom(request.baseUrl).createService(OtherService::class.java)
        // processCallGcp checks only the status, so a successful request yields Success(true)
        // whatever the body holds, and a failure carries just the status code.
        val response = processCallGcp { service.getRequest(request.url) }
        return if (response is Boolean) {
            Resource.Success(response)
        } else {
            response as Resource<Boolean>
        }
    }

    override suspend fun getPointChangeList(page: Int, status: String): Resource<PointChangeResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        // page and status are forwarded in that order.
        val response = processCall { service.getPointChangeList(page, status) }
        return if (response is PointChangeResponseList) {
            Resource.Success(response)
        } else {
            response as Resource<PointChangeResponseList>
        }
    }

    override suspend fun getPointPaymentStatus(): Resource<PointPaymentStatusResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getPointPaymentStatus() }
        return if (response is PointPaymentStatusResponse) {
            Resource.Success(response)
        } else {
            response as Resource<PointPaymentStatusResponse>
        }
    }

    override suspend fun getPointPaymentSummary(): Resource<PointPaymentSummaryResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getPointPaymentSummary() }
        return if (response is PointPaymentSummaryResponse) {
            Resource.Success(response)
        } else {
            response as Resource<PointPaymentSummaryResponse>
        }
    }

    override suspend fun getPointPayments(request: PointPaymentsRequest
    ): Resource<PointPaymentsResponseList> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        // Only page and status are taken from the request.
        val response = processCall { service.getPointPayments(request.page, request.status) }
        return if (response is PointPaymentsResponseList) {
            Resource.Success(response)
        } else {
            response as Resource<PointPaymentsResponseList>
        }
    }

    override suspend fun getPointServiceEnabled(): Resource<PointServiceResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getPointServiceEnabled() }
        return if (response is PointServiceResponse) {
            Resource.Success(response)
        } else {
            response as Resource<PointServiceResponse>
        }
    }

    override suspend fun getPopupSupportMobile(): Resource<PopupSupport> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getPopupSupportMobile() }

        // A missing or unexpected result is reported as HTTP 204 (no content).
        return try{
            // The cast on the else branch throws ClassCastException when processCall returns a
            // value that is neither a PopupSupport nor a Resource, such as true for a 204 or for
            // an OK envelope without data. The catch below turns that case into HttpError(204).
            if (response is PopupSupport) {
                Resource.Success(response)
            } else {
                response as Resource<PopupSupport>
            }
        } catch(e: Exception) {
            Resource.HttpError<PopupSupport>(204)
        }
    }

    override suspend fun getPrivacyPolicyOptional(): Resource<AboutResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getPrivacyPolicyOptional() }
        return if (response is AboutResponse) {
            Resource.Success(response)
        } else {
            response as Resource<AboutResponse>
        }
    }

    override suspend fun getPrivacyPolicyRequired(): Resource<AboutResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        // Same bound-reference call as getLanguage, here written with explicit returns.
        val result = processCall(service::getPrivacyPolicyRequired)
        if (result is AboutResponse) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<AboutResponse>
        }
    }

    override suspend fun getProjectSummary(request: MyWorkListRequest): Resource<MyWorkListResponseList> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        // Only type, page and size are forwarded from the request.
        val result = processCall { service.getProjectSummary(request.type, request.page, request.size) }
        if (result is MyWorkListResponseList) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<MyWorkListResponseList>
        }
    }

    override suspend fun getQaCategoryList() : Resource<List<QaCategoryResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall(service::getQaCategoryList)
        if (result is List<*>) {
            return Resource.Success(result as List<QaCategoryResponse>)
        }
        else {
            return result as Resource<List<QaCategoryResponse>>
        }
    }

    override suspend fun getQaDetail(id: Long): Resource<QaDetailResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getQaDetail(id) }
        if (result is QaDetailResponse) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<QaDetailResponse>
        }
    }

    override suspend fun getQaList(page: Int): Resource<QaMyResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        // The service method is spelled getQAList, while this override is getQaList.
        val result = processCall { service.getQAList(page) }
        if (result is QaMyResponseList) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<QaMyResponseList>
        }
    }

    override suspend fun getQaReplyList(id: Long): Resource<QaReplyResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getQaReplyList(id) }
        if (result is QaReplyResponseList) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<QaReplyResponseList>
        }
    }

    override suspend fun getQnaList(page: Int): Resource<QaResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getQnaList(page) }
        if (result is QaResponseList) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<QaResponseList>
        }
    }


    override suspend fun getRankingList(page: Int): Resource<RankResponseList>{
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getRankingList(page) }
        // This body reaches here as a raw String, so it is parsed by hand instead of being matched
        // as a DTO.
        if (result is String){
            // The raw JSON body carries the entries in its "ranking" array
            val jsonData = result.toString()
            // JSONObject throws JSONException if the text is not a JSON object or lacks a
            // "ranking" array. Nothing in this method catches it, so the exception propagates to
            // the caller.
            val jsonObjMain = JSONObject(jsonData).getJSONArray("ranking")
            // RankingListType supplies the reflective Type that tells Gson which element class the
            // list holds.
            val type = RankingListType().type

            // Gson reads the "ranking" array itself into a list, which RankResponseList then wraps.
            val response = Gson().fromJson<List<RankResponse>>(jsonObjMain.toString(), type)

            // ArrayList(response) copies the parsed list into a new ArrayList before
            // RankResponseList wraps it.
            return Resource.Success(RankResponseList(ArrayList(response)))
        }
        else{
            return result as Resource<RankResponseList>
        }
    }


    override suspend fun getSignedURL(request: SignUrlRequest): Resource<SignUrlResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        // Five request fields are sent; toNative is held back and copied into the response
        // instead.
        val result = processCall { service.getSignedURL(request.groupId, request.contentType, request.seqNum, request.projectId, request.dataId) }
        // The body arrives as a Map and not as a DTO, so the URL is read by key.
        if (result is Map<*,*>){
            // result["fileApiUrl"] is read through toString(), so a missing key yields the text
            // "null" instead of failing. request.toNative and request.contentType pass through
            // unchanged.
            return Resource.Success(
                SignUrlResponse(
                    request.toNative,
                    result["fileApiUrl"].toString(),
                    request.contentType
            ))
        }
        else{
            return result as Resource<SignUrlResponse>
        }
    }

    // Remote calls that fetch about, timezone, version, work and worker data through the CwService.
    // processCall returns either the response body or an error Resource.
    override suspend fun getTermsUse(): Resource<AboutResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getTermsUse() }
        return if (response is AboutResponse) {
            Resource.Success(response)
        } else {
            response as Resource<AboutResponse>
        }
    }

    override suspend fun getTimezone(timezone: String): Resource<List<TimezoneResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        // The timezone argument is forwarded as given, and the resulting list is returned
        // unwrapped.
        val response = processCall { service.getTimezone(timezone) }
        return if (response is List<*>) {
            Resource.Success(response as List<TimezoneResponse>)
        } else {
            response as Resource<List<TimezoneResponse>>
        }
    }

    override suspend fun getVersionRecommended(): Resource<VersionResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        // The override is named getVersionRecommended, but the service method it calls is
        // getVersion.
        val response = processCall { service.getVersion() }
        return if (response is VersionResponse) {
            Resource.Success(response)
        } else {
            response as Resource<VersionResponse>
        }
    }

    override suspend fun getWorkPageList(page: Int): Resource<WorkPageResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        // The service method is getMypageWorkList, and page is its only argument.
        val response = processCall { service.getMypageWorkList(page) }
        return if (response is WorkPageResponseList) {
            Resource.Success(response)
        } else {
            response as Resource<WorkPageResponseList>
        }
    }

    override suspend fun getWorkPlatform(): Resource<List<WorkPlatformResponse>> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getWorkPlatform() }
        return if (response is List<*>) {
            Resource.Success(response as List<WorkPlatformResponse>)
        } else {
            response as Resource<List<WorkPlatformResponse>>
        }
    }

    override suspend fun getWorkStyle(): Resource<List<WorkStyleResponse>> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getWorkStyles() }
        return if (response is List<*>) {
            Resource.Success(response as List<WorkStyleResponse>)
        } else {
            response as Resource<List<WorkStyleResponse>>
        }
    }

    override suspend fun getWorkSummary(): Resource<WorkSummaryResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getWorkSummary() }
        return if (response is WorkSummaryResponse) {
            Resource.Success(response)
        } else {
            response as Resource<WorkSummaryResponse>
        }
    }

    override suspend fun getWorkerInspectionProjects(request: WorkProjectRequest): Resource<WorkProjectResponseList> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        // Ten request fields are forwarded in this order. getWorkerProjects sends the same first
        // eight but not inspectionType or inspectionTarget.
        val response = processCall { service.getWorkerInspectionProjects(
                request.type,
                request.workStyleGroupIds,
                request.workPlatforms,
                request.order,
                request.includesEndedProject,
                request.searchText,
                request.page,
                request.size,
                request.inspectionType,
                request.inspectionTarget) }
        return if (response is WorkProjectResponseList) {
            // The request's type is written onto the returned object before it is wrapped, so the
            // result records which type it was fetched for.
            response.requestType = request.type
            Resource.Success(response)
        } else {
            response as Resource<WorkProjectResponseList>
        }
    }

    override suspend fun getWorkerProjectCount(filter: String): Resource<WorkProjectCountResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getWorkerProjectCount(filter) }
        return if (response is WorkProjectCountResponse) {
            Resource.Success(response)
        } else {
            response as Resource<WorkProjectCountResponse>
        }
    }

    override suspend fun getWorkerProjects(request: WorkProjectRequest): Resource<WorkProjectResponseList> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getWorkerProjects(
                request.type,
                request.workStyleGroupIds,
                request.workPlatforms,
                request.order,
                request.includesEndedProject,
                request.searchText,
                request.page,
                request.size) }
        return if (response is WorkProjectResponseList) {
            // Same stamping of request.type as in getWorkerInspectionProjects.
            response.requestType = request.type
            Resource.Success(response)
        } else {
            response as Resource<WorkProjectResponseList>
        }
    }

    /* GET */

    override suspend fun getWorkingProjectCount(): Resource<Double> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall(service::getWorkingProjectCount)
        // Only a Double value matches this check; a boxed Integer or Long would not.
        return if (result is Double) Resource.Success(result)
        else result as Resource<Double>
    }

    override suspend fun getWorkingProjectList(
        keyword: String,
        page: Int,
        size: Int
    ): Resource<WorkProjectListResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getWorkingProjectList(keyword, page, size) }
        return if (result is WorkProjectListResponse) Resource.Success(result)
        else result as Resource<WorkProjectListResponse>
    }

    /* POST */

    override suspend fun postBankAccountVerify(verify: BankAccountVerify): Resource<Boolean> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postBankAccountVerify(verify) }
        // Same Boolean rules as deleteDepositAccount: either the server's own value, or true for
        // an OK envelope with null data or a 204.
        return if (result is Boolean) Resource.Success(result)
        else result as Resource<Boolean>
    }

    override suspend fun postBookMarks(request: BookMarkRequest): Resource<BookMarkResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postBookMarks(request) }
        // projectId and projectName are overwritten on the returned object from request.refId and
        // request.projectName, the same fields that deleteBookMarks fills from its arguments.
        return if (result is BookMarkResponse) {
            (result as BookMarkResponse).projectId = request.refId
            (result as BookMarkResponse).projectName = request.projectName
            Resource.Success(result)
        }
        else result as Resource<BookMarkResponse>
    }

    override suspend fun postCheckEmailDuplication(email: String): Resource<EmailDuplicationResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        // The plain email string is wrapped in EmailDuplicationRequest here, so callers pass only
        // the address.
        val result = processCall { service.postCheckEmailDuplication(EmailDuplicationRequest(email)) }
        return if (result is EmailDuplicationResponse) Resource.Success(result)
        else result as Resource<EmailDuplicationResponse>
    }

    override suspend fun postCheckNicknameDuplication(nickname: String): Resource<NicknameDuplicationResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        // Same wrapping as the email check, using NicknameDuplicationRequest.
        val result = processCall { service.postCheckNicknameDuplication(NicknameDuplicationRequest(nickname)) }
        return if (result is NicknameDuplicationResponse) Resource.Success(result)
        else result as Resource<NicknameDuplicationResponse>
    }

    override suspend fun postCreateDepositAccount(request: AccountSettingRequest): Resource<String> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postCreateDepositAccount(request) }
        // The created account is reported as a String: the body itself, or the envelope's data
        // when that is a String.
        return if (result is String) Resource.Success(result)
        else result as Resource<String>
    }

    override suspend fun postExistence(request: ExistenceRequest): Resource<ExistenceResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postExistence(request) }
        return if (result is ExistenceResponse) Resource.Success(result)
        else result as Resource<ExistenceResponse>
    }

    override suspend fun postFileUpload(request: FileUploadRequest): Resource<List<String>> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postFileUpload(request) }
        // The List<*> check does not inspect the elements, so they are taken to be Strings as the
        // return type declares.
        return if (result is List<*>) Resource.Success(result as List<String>)
        else result as Resource<List<String>>
    }

    override suspend fun postFindId(request: FindIdPostRequest): Resource<FindIdResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postFindId(request) }
        return if (result is FindIdResponse) Resource.Success(result)
        else result as Resource<FindIdResponse>
    }

    override suspend fun postIdentificationNumberVerify(request: IdentificationNumberVerifyRequest): Resource<Boolean> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postIdentificationNumberVerify(request) }
        return if (result is Boolean) Resource.Success(result)
        else result as Resource<Boolean>
    }

    override suspend fun postLaunchAndroid(request: LaunchRequest): Resource<LaunchResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postLaunchAndroid(request) }
        return if (result is LaunchResponse) Resource.Success(result)
        else result as Resource<LaunchResponse>
    }

    override suspend fun postLaunchToken(request: LaunchRequest): Resource<LaunchResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postLaunchToken(request) }
        return if (result is LaunchResponse) Resource.Success(result)
        else result as Resource<LaunchResponse>
    }

    override suspend fun postLogin(request: LoginRequest): Resource<LoginResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postLogin(request) }

        /**
         * 로그인 성공시, 파라미터로 보낸 password값을 응답에 저장
         */
        if (result is LoginResponse) {
            // pw is set only on the success path, on the same object that goes into Success. A
            // failure Resource carries no password.
            result.apply { pw = request.pw }
            return Resource.Success(result)
        }
        return result as Resource<LoginResponse>
    }

    override suspend fun postLogout(): Resource<Boolean> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postLogout() }
        // Logout ignores any body. Every non-Resource result, including a null result from a
        // ResponseEntity, counts as success and yields true.
        return if (result is Resource<*>) result as Resource<Boolean>
        else Resource.Success(true)
    }

    override suspend fun postPointChangeSave(request: PointChangeSaveRequest): Resource<String> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postPointChangeSave(request) }
        return if (result is String) Resource.Success(result)
        else result as Resource<String>
    }

    override suspend fun postPointPayments(request: PointPaymentsSaveRequest): Resource<Boolean> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postPointPayments(request) }
        return if (result is Boolean) Resource.Success(result)
        else result as Resource<Boolean>
    }

    override suspend fun postPushUpdate(pushEnabled: Int): Resource<Boolean> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postPushUpdate(pushEnabled) }
        // Same rule as postLogout: pushEnabled is sent as an Int, and anything other than a
        // Resource counts as success.
        return if (result is Resource<*>) result as Resource<Boolean>
        else Resource.Success(true)
    }

    override suspend fun postIntegration(request: IntegrationRequest): Resource<IntegrationResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postIntegration(request) }
        return if (result is IntegrationResponse) Resource.Success(result)
        else result as Resource<IntegrationResponse>
    }

    /**
     * Remote source for QA, password reset, signup, deposit account and GCP upload calls. Each method
     * builds a service, runs the call through processCall or processCallGcp and turns the result into
     * a Resource.
     */
    ////////// QA //////////

    override suspend fun postQaCreate(request: QaCreateRequest): Resource<Boolean> {
        // No body is wrapped here or in postQaUpdate; any result that is not a Resource counts
        // as success and yields true.
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.postQaCreate(request) }
        return if (response is Resource<*>) response as Resource<Boolean>
        else Resource.Success(true)
    }

    override suspend fun postQaReplyCreate(request: QaReplyCreateRequest): Resource<CwResponseResult> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.postQaReplyCreate(request) }
        // Unlike postQaCreate, a reply needs a CwResponseResult body; a bare true does not match
        // here.
        return if (response is CwResponseResult) Resource.Success(response)
        else response as Resource<CwResponseResult>
    }

    override suspend fun postQaUpdate(request: QaUpdateRequest): Resource<Boolean> {
        val service = serviceGenerator.createService(CwService::class.java)
        // The service method is postQaModify. Its result follows the same rule as postQaCreate.
        val response = processCall { service.postQaModify(request) }
        return if (response is Resource<*>) response as Resource<Boolean>
        else Resource.Success(true)
    }

    override suspend fun postResetPw(request: FindPwPostRequest): Resource<FindPwPostResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.postResetPw(request) }
        // The reset request reaches the service built from serviceGeneratorUFO, and it succeeds
        // only with a FindPwPostResponse body.
        return if (response is FindPwPostResponse) Resource.Success(response)
        else response as Resource<FindPwPostResponse>
    }

    override suspend fun postSignup(request: SignupRequest): Resource<SignupResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.postSignup(request) }
        // Signup through serviceGenerator. postUfoSignup sends the same SignupRequest to a
        // different service method built from serviceGeneratorUFO.
        return if (response is SignupResponse) Resource.Success(response)
        else response as Resource<SignupResponse>
    }

    override suspend fun postUfoSignup(request: SignupRequest): Resource<SignupResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.postUfoSignup(request) }
        return if (response is SignupResponse) Resource.Success(response)
        else response as Resource<SignupResponse>
    }

    override suspend fun postUpdateDepositAccount(request: AccountSettingRequest): Resource<String> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.postUpdateDepositAccount(request) }
        // Same String result rule as postCreateDepositAccount, using the update endpoint.
        return if (response is String) Resource.Success(response)
        else response as Resource<String>
    }

    override suspend fun putDepositAccount(request: DepositAccountRequest): Resource<DepositAccountResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.putDepositAccount(request) }
        // The PUT replaces the deposit account, and the updated DepositAccountResponse is returned
        // on success.
        return if (response is DepositAccountResponse) Resource.Success(response)
        else response as Resource<DepositAccountResponse>
    }

    override suspend fun putFileUploadGcp(request: FileUploadGcpRequest): Resource<ToNative> {
        // A ServiceGeneratorGCP is built from request.siteUrl for each upload, and GcpService, not
        // CwService, performs the call.
        val service = ServiceGeneratorGCP(request.siteUrl).createService(GcpService::class.java)
        // The upload goes through processCallGcp, so the response body is never read.
        val response = processCallGcp { service.fileUpload(request.uploadUrl, request.requestBody, request.contentType) }
        // Only processCallGcp's success value equals true. On success the caller gets back
        // request.toNative, not anything from the upload response.
        return if (response == true) Resource.Success(request.toNative)
        else response as Resource<ToNative>
    }

    override suspend fun putResetPw(request: FindPwPutRequest): Resource<FindPwPutResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.putResetPw(request) }
        // The second step of the password reset, built from serviceGeneratorUFO. It succeeds only
        // with a FindPwPutResponse body.
        return if (response is FindPwPutResponse) Resource.Success(response)
        else response as Resource<FindPwPutResponse>
    }
}
