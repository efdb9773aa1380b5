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

// Repository that serves remote data as flows on the IO dispatcher.
class DataRepository(
    private val remoteRepository: RemoteData,
    private val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    override suspend fun deleteBookMarks(
        bookMarksId: Long,
        projectName: String
    ): Flow<Resource<BookMarkResponse>> {
        // The flow is cold, so the delete request is sent only when it is collected and is sent
        // again on every new collection. Collect it once per delete.
        return flow {
            // flowOn moves only this remote call onto ioDispatcher, and the collector keeps its
            // own context. Exceptions from the call are not caught here and reach the collector.
            emit(remoteRepository.deleteBookMarks(bookMarksId, projectName))
        }.flowOn(ioDispatcher)
    }

    /**
     * Emits exactly one value and sends no request until collected.
     */
    override suspend fun deleteDepositAccount(): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteRepository.deleteDepositAccount())
        }.flowOn(ioDispatcher)
    }

    override suspend fun getAdvertisingInformation(): Flow<Resource<AboutResponse>> {
        return flow {
            emit(remoteRepository.getAdvertisingInformation())
        }.flowOn(ioDispatcher)
    }

    override suspend fun getAvailableProjectList(
        sort: String,
        startLimit: Int,
        endLimit: Int
    ): Flow<Resource<WorkProjectListResponse>> {
        return flow {
            // sort, startLimit and endLimit are passed to the remote call unchanged, with no range
            // check here.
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

}
