package kr.rensania.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.dto.popup.PopupSupport
import kr.rensania.data.dto.qa.QaCategoryResponse
import kr.rensania.data.dto.qa.QaDetailResponse
import kr.rensania.data.dto.qa.QaMyResponseList
import kr.rensania.data.dto.qa.QaReplyResponseList
import kr.rensania.data.dto.qa.QaResponseList
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.dto.work.MyWorkListResponseList
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData

// Each function emits one remote result and runs the fetch on the IO dispatcher.
class DataRepository(
    private val remoteRepository: RemoteData,
    private val ioDispatcher: CoroutineContext,
): DataRepositorySource {

    // Main
    override suspend fun getPopupSupportMobile(): Flow<Resource<PopupSupport?>> = flow {
        // Nothing is fetched until the flow is collected, and each new collection repeats the
        // remote call. Calling this suspend function alone does no network work.
        emit(remoteRepository.getPopupSupportMobile())
    }.flowOn(ioDispatcher)

    // About
    override suspend fun getPrivacyPolicyOptional(): Flow<Resource<AboutResponse>> = flow {
        // flowOn moves only this upstream block to ioDispatcher while the collector keeps its own
        // context. Wrapping emit in withContext instead would break the flow builder's context
        // rule.
        emit(remoteRepository.getPrivacyPolicyOptional())
    }.flowOn(ioDispatcher)
    /**
     * Nothing here catches exceptions, so anything the remote call throws reaches the collector.
     */
    override suspend fun getPrivacyPolicyRequired(): Flow<Resource<AboutResponse>> = flow {
        emit(remoteRepository.getPrivacyPolicyRequired())
    }.flowOn(ioDispatcher)


    // Work
    override suspend fun getProjectSummary(request: MyWorkListRequest): Flow<Resource<MyWorkListResponseList>> = flow {
        emit(remoteRepository.getProjectSummary(request))
    }.flowOn(ioDispatcher)

    // Qa
    override suspend fun getQaCategoryList(): Flow<Resource<List<QaCategoryResponse>>> = flow {
        emit(remoteRepository.getQaCategoryList())
    }.flowOn(ioDispatcher)

    override suspend fun getQaDetail(id: Long): Flow<Resource<QaDetailResponse>> = flow {
        emit(remoteRepository.getQaDetail(id))
    }.flowOn(ioDispatcher)

    override suspend fun getQaList(page: Int): Flow<Resource<QaMyResponseList>> = flow {
        emit(remoteRepository.getQaList(page))
    }.flowOn(ioDispatcher)

    override suspend fun getQaReplyList(id: Long): Flow<Resource<QaReplyResponseList>> = flow {
        emit(remoteRepository.getQaReplyList(id))
    }.flowOn(ioDispatcher)

    override suspend fun getQnaList(pageNo: Int): Flow<Resource<QaResponseList>> = flow {
        emit(remoteRepository.getQnaList(pageNo))
    }.flowOn(ioDispatcher)
}
