package kr.rensania.data.remote

import kr.rensania.data.dto.account.IdentificationNumberVerifyRequest
import kr.rensania.data.dto.account.PointPaymentsSaveRequest
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.dto.integration.IntegrationRequest
import kr.rensania.data.dto.integration.IntegrationResponse
import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.dto.launch.LaunchResponse
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.point.PointChangeSaveRequest
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService

/**
 * Find-id, identification verify, point payments and integration go through serviceGeneratorUFO;
 * the others use serviceGenerator. Every method keeps one rule: a result of the expected body type
 * is wrapped in Resource.Success, and anything else is taken to be a Resource already built by
 * processCall.
 */
internal class RemoteData(
    private val serviceGenerator: ServiceGenerator,
    private val serviceGeneratorUFO: ServiceGeneratorUFO
) : RemoteDataSource {

    override suspend fun postFindId(request: FindIdPostRequest): Resource<FindIdResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postFindIdResponse(request) }
        // The cast is unchecked because of type erasure, so a result that is neither
        // FindIdResponse nor a Resource throws ClassCastException here.
        return if (result is FindIdResponse) Resource.Success(result)
        else result as Resource<FindIdResponse>
    }

    override suspend fun postIdentificationNumberVerify(request: IdentificationNumberVerifyRequest): Resource<Boolean> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postIdentificationNumberVerifyResponse(request) }
        // A body of false still becomes Success(false); only a Resource result reaches the caller
        // as a non-success.
        return if (result is Boolean) Resource.Success(result)
        else result as Resource<Boolean>
    }

    override suspend fun postLaunchAndroid(request: LaunchRequest): Resource<LaunchResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postLaunchAndroidResponse(request) }
        return if (result is LaunchResponse) Resource.Success(result)
        else result as Resource<LaunchResponse>
    }

    override suspend fun postLaunchToken(request: LaunchRequest): Resource<LaunchResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postLaunchTokenResponse(request) }
        return if (result is LaunchResponse) Resource.Success(result)
        else result as Resource<LaunchResponse>
    }

    override suspend fun postLogin(request: LoginRequest): Resource<LoginResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postLoginResponse(request) }

        /**
         * 로그인 성공시, 파라미터로 보낸 password값을 응답에 저장
         */
        if (result is LoginResponse) {
            result.apply { pw = request.pw }
            return Resource.Success(result)
        }
        return result as Resource<LoginResponse>
    }

    override suspend fun postLogout(): Resource<Boolean> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postLogoutResponse() }
        // The check is reversed because the body carries no data: any result that is not a
        // Resource counts as success and yields true.
        return if (result is Resource<*>) result as Resource<Boolean>
        else Resource.Success(true)
    }

    override suspend fun postPointChangeSave(request: PointChangeSaveRequest): Resource<String> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postPointChangeSaveResponse(request) }
        return if (result is String) Resource.Success(result)
        else result as Resource<String>
    }

    override suspend fun postPointPayments(request: PointPaymentsSaveRequest): Resource<Boolean> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postPointPaymentsResponse(request) }
        // As with verification, false from the server is Success(false), not a failure.
        return if (result is Boolean) Resource.Success(result)
        else result as Resource<Boolean>
    }

    override suspend fun postPushUpdate(pushEnabled: Int): Resource<Boolean> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postPushUpdateResponse(pushEnabled) }
        // Same rule as postLogout: any non-Resource result becomes Success(true), so the body
        // value is never read.
        return if (result is Resource<*>) result as Resource<Boolean>
        else Resource.Success(true)
    }

    override suspend fun postIntegration(request: IntegrationRequest): Resource<IntegrationResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postIntegrationResponse(request) }
        return if (result is IntegrationResponse) Resource.Success(result)
        else result as Resource<IntegrationResponse>
    }
}
