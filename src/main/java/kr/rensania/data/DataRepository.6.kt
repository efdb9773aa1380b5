package kr.rensania.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.dto.gcp.SignUrlRequest
import kr.rensania.data.dto.gcp.SignUrlResponse
import kr.rensania.data.dto.launch.VersionResponse
import kr.rensania.data.dto.rank.RankResponseList
import kr.rensania.data.dto.register.TimezoneResponse
import kr.rensania.data.dto.work.WorkPageResponseList
import kr.rensania.data.dto.work.WorkPlatformResponse
import kr.rensania.data.dto.work.WorkStyleResponse
import kr.rensania.data.dto.work.WorkSummaryResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData

// Remote fetch functions that wrap calls to the remote data source in flows
// running on the IO dispatcher.
class DataRepository(
    private val remoteRepository: RemoteData,
    private val cacheRepository: CacheData,
    private val ioDispatcher: CoroutineDispatcher
) : DataRepositorySource {

    /**
     * The flow is cold: nothing is fetched when this function returns, and every collection makes
     * a fresh remote call. flowOn moves that call onto ioDispatcher while the collector keeps its
     * own context.
     */
    override suspend fun getVersion(): Flow<Resource<VersionResponse>> = flow {
        val version = remoteRepository.getVersionRecommended()
        // Each flow in this class emits exactly one Resource and then completes, so a collector
        // gets a single result per collection.
        emit(version)
    }.flowOn(ioDispatcher)

    override suspend fun getRankingList(
        type: Int
    ): Flow<Resource<RankResponseList>> = flow {
        // type is forwarded unchanged, with no check here.
        val sd = remoteRepository.getRankingList(type)
        emit(sd)
    }.flowOn(ioDispatcher)

    override suspend fun getWorkPageList(
        pageNo: Int
    ): Flow<Resource<WorkPageResponseList>> = flow {
        // Only the requested page is fetched; loading another page needs another call and
        // collection.
        val data = remoteRepository.getWorkPageList(pageNo)
        emit(data)
    }.flowOn(ioDispatcher)

    override suspend fun getWorkSummary(): Flow<Resource<WorkSummaryResponse>> = flow {
        val data = remoteRepository.getWorkSummary()
        emit(data)
    }.flowOn(ioDispatcher)

    override suspend fun getWorkPlatform(): Flow<Resource<List<WorkPlatformResponse>>> = flow {
        val data = remoteRepository.getWorkPlatform()
        emit(data)
    }.flowOn(ioDispatcher)

    override suspend fun getWorkStyles(): Flow<Resource<List<WorkStyleResponse>>> = flow {
        val data = remoteRepository.getWorkStyle()
        emit(data)
    }.flowOn(ioDispatcher)

    override suspend fun getTermsUse(): Flow<Resource<AboutResponse>> = flow {
        val data = remoteRepository.getTermsUse()
        emit(data)
    }.flowOn(ioDispatcher)

    override suspend fun getSignedURL(signUrlRequest: SignUrlRequest): Flow<Resource<SignUrlResponse>> = flow {
        val signURL = remoteRepository.getSignedURL(signUrlRequest)
        emit(signURL)
    }.flowOn(ioDispatcher)

    override suspend fun getTimezone(countryCode: String): Flow<Resource<List<TimezoneResponse>>> = flow {
        val data = remoteRepository.getTimezone(countryCode)
        emit(data)
    }.flowOn(ioDispatcher)

}
