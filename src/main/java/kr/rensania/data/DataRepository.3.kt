package kr.rensania.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.rensania.data.dto.account.AccountSettingResponse
import kr.rensania.data.dto.jobs.JobsProfileSummaryResponse
import kr.rensania.data.dto.jobs.JobsStatisticsResponse
import kr.rensania.data.dto.member.CwMemberSettingResponse
import kr.rensania.data.dto.register.LanguageResponse
import kr.rensania.data.dto.work.LandingPageResponse
import kr.rensania.data.dto.work.ProjectMatchingInfoResponse
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData

// Fetches remote data and exposes it as flows that run on the injected I/O context.
class DataRepository(
    private val remoteRepository: RemoteData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * Each flow here is cold: the remote call runs only when collected, and again on every new
     * collection. It emits one Resource, then completes.
     */
    override suspend fun getImpossibleProjectList(
        sort: String,
        startLimit: Int,
        endLimit: Int
    ): Flow<Resource<WorkProjectListResponse>> = flow {
        // flowOn moves this upstream block onto ioDispatcher, so the request leaves the caller's
        // thread while the collector keeps its own context. The Resource passes through unchanged,
        // and an exception from the call reaches the collector.
        emit(remoteRepository.getImpossibleProjectList(sort, startLimit, endLimit))
    }.flowOn(ioDispatcher)

    override suspend fun getInspectionLandingPage(taskId: Long): Flow<Resource<LandingPageResponse>> =
        flow {
            emit(remoteRepository.getInspectionLandingPage(taskId))
        }.flowOn(ioDispatcher)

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

    override suspend fun getMatchingInfo(projectId: Long): Flow<Resource<ProjectMatchingInfoResponse>> =
        flow {
            emit(remoteRepository.getMatchingInfo(projectId))
        }.flowOn(ioDispatcher)

    override suspend fun getMemberDepositAccount(): Flow<Resource<AccountSettingResponse>> = flow {
        emit(remoteRepository.getMemberDepositAccount())
    }.flowOn(ioDispatcher)

    override suspend fun getMemberSetting(): Flow<Resource<CwMemberSettingResponse>> = flow {
        emit(remoteRepository.getMemberSetting())
    }.flowOn(ioDispatcher)
}
