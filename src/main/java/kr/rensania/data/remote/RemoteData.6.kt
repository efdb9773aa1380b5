package kr.rensania.data.remote

import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.dto.launch.VersionResponse
import kr.rensania.data.dto.register.TimezoneResponse
import kr.rensania.data.dto.work.WorkPageResponseList
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkProjectCountResponse
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.dto.work.WorkSummaryResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService

// Remote calls that fetch about, timezone, version, work and worker data through the CwService.
// processCall returns either the response body or an error Resource.
class RemoteData(
    private val serviceGenerator: ServiceGenerator,
    private val serviceGeneratorUFO: ServiceGeneratorUFO
) : RemoteDataSource {

    override suspend fun getTermsUse(): Resource<AboutResponse> {
        // A new service is built from serviceGeneratorUFO on every call. The timezone, version and
        // work page calls use serviceGenerator instead.
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.termsUseResponse() }
        return if (response is AboutResponse) {
            Resource.Success(response)
        } else {
            // Anything that is not the expected body is taken to be the error Resource from
            // processCall. A value of any other class makes this cast throw ClassCastException.
            response as Resource<AboutResponse>
        }
    }

    override suspend fun getTimezone(timezone: String): Resource<List<TimezoneResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.timezoneResponse(timezone) }
        // Generic element types are erased at runtime, so only List itself can be checked. The
        // cast below is unchecked, and a wrong element type surfaces only when an item is read.
        return if (response is List<*>) {
            Resource.Success(response as List<TimezoneResponse>)
        } else {
            response as Resource<List<TimezoneResponse>>
        }
    }

    override suspend fun getVersionRecommended(): Resource<VersionResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.versionRecommendedResponse() }
        return if (response is VersionResponse) {
            Resource.Success(response)
        } else {
            response as Resource<VersionResponse>
        }
    }

    override suspend fun getWorkPageList(page: Int): Resource<WorkPageResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        // page is passed through unchanged, with no range check made here.
        val response = processCall { service.workPageListResponse(page) }
        return if (response is WorkPageResponseList) {
            Resource.Success(response)
        } else {
            response as Resource<WorkPageResponseList>
        }
    }

    override suspend fun getWorkPlatform(): Resource<List<WorkPlatformResponse>> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.workPlatformResponse() }
        // This uses the same erased List check as getTimezone, so the elements are not verified
        // here.
        return if (response is List<*>) {
            Resource.Success(response as List<WorkPlatformResponse>)
        } else {
            response as Resource<List<WorkPlatformResponse>>
        }
    }

    override suspend fun getWorkStyle(): Resource<List<WorkStyleResponse>> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.workStyleResponse() }
        return if (response is List<*>) {
            Resource.Success(response as List<WorkStyleResponse>)
        } else {
            response as Resource<List<WorkStyleResponse>>
        }
    }

    override suspend fun getWorkSummary(): Resource<WorkSummaryResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.workSummaryResponse() }
        return if (response is WorkSummaryResponse) {
            Resource.Success(response)
        } else {
            response as Resource<WorkSummaryResponse>
        }
    }

    override suspend fun getWorkerInspectionProjects(request: WorkProjectRequest): Resource<WorkProjectResponseList> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.workerInspectionProjectsResponse(request) }
        return if (response is WorkProjectResponseList) {
            // Copies request.type onto the response so the returned list records which request it
            // answers. This only happens on success; error Resources carry no type.
            response.requestType = request.type
            Resource.Success(response)
        } else {
            response as Resource<WorkProjectResponseList>
        }
    }

    override suspend fun getWorkerProjectCount(filter: String): Resource<WorkProjectCountResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.workerProjectCountResponse(filter) }
        return if (response is WorkProjectCountResponse) {
            Resource.Success(response)
        } else {
            response as Resource<WorkProjectCountResponse>
        }
    }

    override suspend fun getWorkerProjects(request: WorkProjectRequest): Resource<WorkProjectResponseList> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.workerProjectsResponse(request) }
        return if (response is WorkProjectResponseList) {
            // As with inspection projects, a successful result keeps request.type.
            response.requestType = request.type
            Resource.Success(response)
        } else {
            response as Resource<WorkProjectResponseList>
        }
    }

}
