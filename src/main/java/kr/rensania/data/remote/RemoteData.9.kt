package kr.rensania.data.remote

import kr.rensania.data.dto.CwResponseResult
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.dto.account.DepositAccountRequest
import kr.rensania.data.dto.account.DepositAccountResponse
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
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService
import kr.rensania.data.remote.service.GcpService

/**
 * Remote source for QA, password reset, signup, deposit account and GCP upload calls. Each method
 * builds a service, runs the call through processCall or processCallGcp and turns the result into
 * a Resource.
 */
class RemoteData(
    private val serviceGenerator: ServiceGenerator,
    private val serviceGeneratorUFO: ServiceGeneratorUFO
) : RemoteDataSource {

    ////////// QA //////////

    override suspend fun postQaCreate(request: QaCreateRequest): Resource<Boolean> {
        // No body is wrapped here or in postQaUpdate, so the call result must already be a
        // Resource, or the cast throws.
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.postQaCreate(request.postData, request.userInfo, request.cookie) }
        return response as Resource<Boolean>
    }

    override suspend fun postQaReplyCreate(request: QaReplyCreateRequest): Resource<CwResponseResult> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.postQaReplyCreate(request.postData, request.userInfo, request.cookie) }
        // A bare response body is wrapped in Resource.Success. Anything else is cast to Resource.
        // Because of type erasure, only the Resource type is checked, not its argument, and a
        // value that is not a Resource throws ClassCastException.
        return if (response is CwResponseResult) Resource.Success(response)
        else response as Resource<CwResponseResult>
    }

    override suspend fun postQaUpdate(request: QaUpdateRequest): Resource<Boolean> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.postQaUpdate(request.postData, request.userInfo, request.cookie) }
        return response as Resource<Boolean>
    }

    override suspend fun postResetPw(request: FindPwPostRequest): Resource<FindPwPostResponse> {
        // Password reset, UFO signup and the deposit account put go through serviceGeneratorUFO
        // and send no cookie.
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.postResetPw(request.postData, request.userInfo) }
        return if (response is FindPwPostResponse) Resource.Success(response)
        else response as Resource<FindPwPostResponse>
    }

    override suspend fun postSignup(request: SignupRequest): Resource<SignupResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.postSignup(request.postData, request.userInfo) }
        return if (response is SignupResponse) Resource.Success(response)
        else response as Resource<SignupResponse>
    }

    override suspend fun postUfoSignup(request: SignupRequest): Resource<SignupResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.postUfoSignup(request.postData, request.userInfo) }
        return if (response is SignupResponse) Resource.Success(response)
        else response as Resource<SignupResponse>
    }

    override suspend fun postUpdateDepositAccount(request: AccountSettingRequest): Resource<String> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.postUpdateDepositAccount(request.postData, request.userInfo, request.cookie) }
        return if (response is String) Resource.Success(response)
        else response as Resource<String>
    }

    override suspend fun putDepositAccount(request: DepositAccountRequest): Resource<DepositAccountResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.putDepositAccount(request.postData, request.userInfo) }
        return if (response is DepositAccountResponse) Resource.Success(response)
        else response as Resource<DepositAccountResponse>
    }

    override suspend fun putFileUploadGcp(request: FileUploadGcpRequest): Resource<ToNative> {
        // The generator is built per call because its base URL comes from request.siteUrl.
        val service = ServiceGeneratorGCP(request.siteUrl).createService(GcpService::class.java)
        val response = processCallGcp { service.putFileUploadGcp(request.preSignedUrl, request.postData) }
        // Only a result of exactly true counts as success. The upload response is discarded and
        // request.toNative is returned in its place.
        return if (response == true) Resource.Success(request.toNative)
        else response as Resource<ToNative>
    }

    override suspend fun putResetPw(request: FindPwPutRequest): Resource<FindPwPutResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.putResetPw(request.postData, request.userInfo) }
        return if (response is FindPwPutResponse) Resource.Success(response)
        else response as Resource<FindPwPutResponse>
    }
}
