package kr.rensania.data.remote

import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.dto.account.BankAccountVerify
import kr.rensania.data.dto.account.ExistenceRequest
import kr.rensania.data.dto.account.ExistenceResponse
import kr.rensania.data.dto.bookmark.BookMarkRequest
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.file.FileUploadRequest
import kr.rensania.data.dto.register.EmailDuplicationResponse
import kr.rensania.data.dto.register.NicknameDuplicationResponse
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService

/**
 * The casts to Resource<T> cannot check T at runtime because of type erasure, so each method
 * relies on processCall never returning a Resource with another payload type.
 */
@Suppress("UNCHECKED_CAST")
class RemoteData(
    // Service generators
    private val serviceGenerator: ServiceGenerator,
    private val serviceGeneratorUFO: ServiceGeneratorUFO
) : RemoteDataSource {

    /* GET */

    override suspend fun getWorkingProjectCount(): Resource<Double> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall(service::getWorkingProjectCount)
        // processCall yields either the body itself or a Resource. Any result that is not a Double
        // must already be a Resource; anything else throws ClassCastException at this cast.
        return if (result is Double) Resource.Success(result)
        else result as Resource<Double>
    }

    override suspend fun getWorkingProjectList(
        keyword: String?,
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
        // Every method builds a new service through one of the two generators. Moving an endpoint
        // to the other generator changes where that request goes.
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postBankAccountVerify(verify) }
        return if (result is Boolean) Resource.Success(result)
        else result as Resource<Boolean>
    }

    override suspend fun postBookMarks(request: BookMarkRequest): Resource<BookMarkResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postBookMarks(request) }
        // The response is given the request's refId and projectName before it is wrapped, so
        // callers can tell which project the bookmark result belongs to.
        return if (result is BookMarkResponse) {
            (result as BookMarkResponse).projectId = request.refId
            (result as BookMarkResponse).projectName = request.projectName
            Resource.Success(result)
        }
        else result as Resource<BookMarkResponse>
    }

    override suspend fun postCheckEmailDuplication(email: String): Resource<EmailDuplicationResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postCheckEmailDuplication(email) }
        return if (result is EmailDuplicationResponse) Resource.Success(result)
        else result as Resource<EmailDuplicationResponse>
    }

    override suspend fun postCheckNicknameDuplication(nickname: String): Resource<NicknameDuplicationResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.postCheckNicknameDuplication(nickname) }
        return if (result is NicknameDuplicationResponse) Resource.Success(result)
        else result as Resource<NicknameDuplicationResponse>
    }

    override suspend fun postCreateDepositAccount(request: AccountSettingRequest): Resource<String> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.postCreateDepositAccount(request) }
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
        // List<*> is the only check erasure allows, so the element type is not verified here. A
        // non-String element fails only when a caller reads it as a String.
        return if (result is List<*>) Resource.Success(result as List<String>)
        else result as Resource<List<String>>
    }
}
