package kr.rensania.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.dto.account.ExistenceRequest
import kr.rensania.data.dto.account.ExistenceResponse
import kr.rensania.data.dto.account.IdentificationNumberVerifyRequest
import kr.rensania.data.dto.file.FileUploadRequest
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.dto.integration.IntegrationRequest
import kr.rensania.data.dto.integration.IntegrationResponse
import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.dto.launch.LaunchResponse
import kr.rensania.data.dto.register.NicknameDuplicationResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData

// Network-backed calls that wrap remote requests in flows run on the I/O dispatcher.
class DataRepository(
    private val remoteRepository: RemoteData,
    private val ioDispatcher: CoroutineContext,
) : DataRepositorySource {
    /**
     * Returns a cold flow: nothing is sent until it is collected, and each collection sends the
     * request again, so collecting twice posts the nickname twice.
     */
    override suspend fun postCheckNicknameDuplication(nickname: String): Flow<Resource<NicknameDuplicationResponse>> {
        // flowOn below moves this block onto ioDispatcher while the collector keeps its own
        // context, so callers can collect from the main thread.
        return flow {
            // Emits exactly one value and completes; an exception thrown by the remote call ends
            // the flow with that exception instead.
            emit(remoteRepository.postCheckNicknameDuplication(nickname))
        }.flowOn(ioDispatcher)
    }

    /**
     * Same one-shot pattern as above: one request per collection.
     */
    override suspend fun postCreateDepositAccount(accountSettingRequest: AccountSettingRequest): Flow<Resource<String>> {
        return flow {
            emit(remoteRepository.postCreateDepositAccount(accountSettingRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postExistence(existenceRequest: ExistenceRequest): Flow<Resource<ExistenceResponse>> {
        return flow {
            emit(remoteRepository.postExistence(existenceRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postFileUpload(fileUploadRequest: FileUploadRequest): Flow<Resource<List<String>>> {
        return flow {
            emit(remoteRepository.postFileUpload(fileUploadRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postFindId(findIdPostRequest: FindIdPostRequest): Flow<Resource<FindIdResponse>> {
        return flow {
            emit(remoteRepository.postFindId(findIdPostRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postIdentificationNumberVerify(identificationNumberVerifyRequest: IdentificationNumberVerifyRequest): Flow<Resource<Boolean>> {
        return flow {
            emit(remoteRepository.postIdentificationNumberVerify(identificationNumberVerifyRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postIntegration(integrationRequest: IntegrationRequest): Flow<Resource<IntegrationResponse>> {
        return flow {
            emit(remoteRepository.postIntegration(integrationRequest))
        }.flowOn(ioDispatcher)
    }

    override suspend fun postLaunchAndroid(launchRequest: LaunchRequest): Flow<Resource<LaunchResponse>> {
        return flow {
            emit(remoteRepository.postLaunchAndroid(launchRequest))
        }.flowOn(ioDispatcher)
    }
}
