package kr.rensania.data.remote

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
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService

/**
 * Each getter builds its service from one of three generators and turns processCall's result into
 * a Resource. A body of the expected type becomes Resource.Success; anything else is passed on
 * through a cast.
 */
class RemoteData(
    private val serviceGenerator: ServiceGenerator,
    private val serviceGeneratorJobs: ServiceGeneratorJobs,
    private val serviceGeneratorUFO: ServiceGeneratorUFO,
) : RemoteDataSource {

    // processCall yields either the response body or an already built Resource
    override suspend fun getFindId(request: FindIdGetRequest): Resource<FindIdResponse> {
        // Uses serviceGeneratorUFO, as getMatchingInfo does. The jobs calls use
        // serviceGeneratorJobs and the rest use serviceGenerator.
        val cwService = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { cwService.findId(request) }
        return if (response is FindIdResponse) {
            Resource.Success(response)
        } else {
            // The type argument is erased, so this cast only checks for Resource. A null, or a
            // result of any other class, makes it throw instead of returning an error Resource.
            response as Resource<FindIdResponse>
        }
    }

    override suspend fun getImpossibleProjectList(
        filteredStatus: String, pageNum: Int, pageSize: Int
    ): Resource<WorkProjectListResponse> {
        val cwService = serviceGenerator.createService(CwService::class.java)
        val response = processCall {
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
        // Both jobs calls go through serviceGeneratorJobs rather than serviceGenerator.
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
        val response = processCall(cwService::getLanguage)
        // Erasure allows only a List<*> check, so element types are never verified here. An empty
        // list also counts as success.
        return if (response is List<*>) {
            // This cast is unchecked. A wrong element type only shows up later, when an element is
            // read as LanguageResponse.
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

}
