package kr.rensania.data.remote

import kr.rensania.data.dto.about.AboutResponse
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
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService
import kr.rensania.data.remote.service.OtherService

// processCall / processCallGcp yield the response body on success,
// otherwise a Resource that describes the failure.
class RemoteData(
        private val serviceGenerator: ServiceGenerator,
        private val serviceGeneratorUFO: ServiceGeneratorUFO
        ) : RemoteDataSource {

    override suspend fun getMyMemberInfo(): Resource<MyMemberResponse> {
        // Each endpoint uses either serviceGenerator or serviceGeneratorUFO. Keep that choice per
        // method when editing, because the two are separate instances.
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getMyMemberInfo() }
        return if (response is MyMemberResponse) {
            Resource.Success(response)
        } else {
            // The cast is unchecked. Because of type erasure it verifies only that the value is a
            // Resource, not its type argument. A null or any other non-Resource value throws here,
            // since this method has no catch.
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
        // A fresh generator is built from the request's own base URL on every call, so this
        // request can reach a host the two shared generators do not.
        val service = ServiceGeneratorCustom(request.baseUrl).createService(OtherService::class.java)
        // This is the only call that goes through processCallGcp rather than processCall.
        val response = processCallGcp { service.getOtherRequest(request) }
        // The Boolean body itself is the result, so any Boolean, including false, counts as
        // success.
        return if (response is Boolean) {
            Resource.Success(response)
        } else {
            response as Resource<Boolean>
        }
    }

    override suspend fun getPointChangeList(page: Int, status: String): Resource<PointChangeResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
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

    override suspend fun getPointPayments(request: PointPaymentsRequest?
    ): Resource<PointPaymentsResponseList> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        // The request may be null and is passed to the service unchanged.
        val response = processCall { service.getPointPayments(request) }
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
            // Only the type check and cast below are guarded. An exception thrown inside
            // processCall on the line above is not turned into the 204 result.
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

}
