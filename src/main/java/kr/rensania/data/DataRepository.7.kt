package kr.rensania.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.rensania.data.dto.account.BankAccountVerify
import kr.rensania.data.dto.bookmark.BookMarkRequest
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.register.EmailDuplicationResponse
import kr.rensania.data.dto.work.WorkProjectCountResponse
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.dto.work.WorkProjectRequest
import kr.rensania.data.dto.work.WorkProjectResponseList
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData

// Repository whose suspend functions return the remote calls for worker projects, project
// counts, bank account verification, bookmarks and email duplication checks as flows that
// run on the IO dispatcher.
class DataRepository(
    private val ioDispatcher: CoroutineContext,
    private val localRepository: LocalData,
    private val remoteRepository: RemoteData,
) : DataRepositorySource {

    /**
     * The flow is cold: nothing reaches the remote source until it is collected, and each new
     * collection repeats the call. flowOn moves only this block onto the IO dispatcher, while the
     * collector keeps its own context.
     */
    override suspend fun getWorkerInspectionProjects(workProjectRequest: WorkProjectRequest): Flow<Resource<WorkProjectResponseList>> = flow{
        emit(remoteRepository.getWorkerInspectionProjects(workProjectRequest))
    }.flowOn(ioDispatcher)

    override suspend fun getWorkerProjectCount(type: String): Flow<Resource<WorkProjectCountResponse>> = flow {
        emit(remoteRepository.getWorkerProjectCount(type))
    }.flowOn(ioDispatcher)

    override suspend fun getWorkerProjects(workProjectRequest: WorkProjectRequest): Flow<Resource<WorkProjectResponseList>> = flow {
        emit(remoteRepository.getWorkerProjects(workProjectRequest))
    }.flowOn(ioDispatcher)

    override suspend fun getWorkingProjectCount(): Flow<Resource<Double>> = flow {
        emit(remoteRepository.getWorkingProjectCount())
    }.flowOn(ioDispatcher)

    override suspend fun getWorkingProjectList(
        sort: String,
        startLimit: Int,
        endLimit: Int
    ): Flow<Resource<WorkProjectListResponse>> = flow {
        // sort, startLimit and endLimit are passed on unchanged, with no range or order check
        // here.
        emit(remoteRepository.getWorkingProjectList(sort, startLimit, endLimit))
    }.flowOn(ioDispatcher)

    /**
     * Like the others, this flow emits exactly one Resource and then completes, so each collection
     * yields one result.
     */
    override suspend fun postBankAccountVerify(bankAccountVerify: BankAccountVerify): Flow<Resource<Boolean>> = flow {
        emit(remoteRepository.postBankAccountVerify(bankAccountVerify))
    }.flowOn(ioDispatcher)

    override suspend fun postBookMarks(bookMarkRequest: BookMarkRequest): Flow<Resource<BookMarkResponse>> = flow {
        emit(remoteRepository.postBookMarks(bookMarkRequest))
    }.flowOn(ioDispatcher)

    override suspend fun postCheckEmailDuplication(email: String): Flow<Resource<EmailDuplicationResponse>> = flow {
        emit(remoteRepository.postCheckEmailDuplication(email))
    }.flowOn(ioDispatcher)
}
