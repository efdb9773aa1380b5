package kr.rensania.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import kr.rensania.data.dto.CwResponseResult
import kr.rensania.data.dto.account.PointPaymentsSaveRequest
import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.dto.launch.LaunchResponse
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.point.PointChangeSaveRequest
import kr.rensania.data.dto.qa.QaCreateRequest
import kr.rensania.data.dto.qa.QaReplyCreateRequest
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData

// Posts requests to the remote service and returns each result as a flow that runs on the IO dispatcher.
class DataRepository(
        private val remoteRepository: RemoteData,
        private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * Nothing is posted when this returns. The remote call runs only when the flow is collected,
     * and again on every later collection. The same holds for every method here.
     */
    override suspend fun postLaunchToken(request: LaunchRequest): Flow<Resource<LaunchResponse>> {
        // flowOn runs this block on ioDispatcher while the collector keeps its own context.
        // Calling withContext inside the block before emit would break the flow context rule.
        return flow {
            // If this call throws, nothing is emitted and the exception reaches the collector.
            val result = remoteRepository.postLaunchToken(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postLogin(request: LoginRequest): Flow<Resource<LoginResponse>> {
        return flow {
            val result = remoteRepository.postLogin(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postLogout(): Flow<Resource<Boolean>> {
        return flow {
            val result = remoteRepository.postLogout()
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postPushUpdate(pushYn: Int): Flow<Resource<Boolean>> {
        return flow {
            val result = remoteRepository.postPushUpdate(pushYn)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postQaCreate(request: QaCreateRequest): Flow<Resource<Boolean>> {
        return flow {
            val result = remoteRepository.postQaCreate(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    override suspend fun postQaReplyCreate(request: QaReplyCreateRequest): Flow<Resource<CwResponseResult>> {
        return flow {
            val result = remoteRepository.postQaReplyCreate(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    /**
     * Collecting this flow twice saves the point change twice.
     */
    override suspend fun postPointChangeSave(request: PointChangeSaveRequest): Flow<Resource<String>> {
        return flow {
            val result = remoteRepository.postPointChangeSave(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }

    /**
     * Collecting this flow twice posts the payment twice.
     */
    override suspend fun postPointPayments(request: PointPaymentsSaveRequest): Flow<Resource<Boolean>> {
        return flow {
            val result = remoteRepository.postPointPayments(request)
            emit(result)
        }.flowOn(ioDispatcher)
    }
}
