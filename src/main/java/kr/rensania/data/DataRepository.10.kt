package kr.rensania.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.dto.account.DepositAccountRequest
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.dto.find.FindPwPostResponse
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.data.dto.find.FindPwPutResponse
import kr.rensania.data.dto.gcp.FileUploadGcpRequest
import kr.rensania.data.dto.qa.QaUpdateRequest
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.dto.register.SignupResponse
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData

// Each call emits the remote result once, running on the I/O dispatcher.
internal class DataRepository(
    private val remoteRepository: RemoteData,
    private val ioDispatcher: CoroutineDispatcher
) : DataRepositorySource {

    // qa
    override suspend fun postQaUpdate(request: QaUpdateRequest): Flow<Resource<Boolean>> = flow {
        // The request is sent only when the flow is collected, and again on every new collection.
        // Calling this suspend function only builds the flow and sends nothing.
        emit(remoteRepository.postQaUpdate(request))
    }.flowOn(ioDispatcher)

    // passwordFinding
    override suspend fun postResetPw(request: FindPwPostRequest): Flow<Resource<FindPwPostResponse>> = flow {
        emit(remoteRepository.postResetPw(request))
    }.flowOn(ioDispatcher)

    // register
    override suspend fun postSignup(request: SignupRequest): Flow<Resource<SignupResponse>> = flow {
        emit(remoteRepository.postSignup(request))
    }.flowOn(ioDispatcher)


    /**
     * Takes the same SignupRequest as postSignup. Only the remote endpoint differs.
     */
    override suspend fun postUfoSignup(request: SignupRequest): Flow<Resource<SignupResponse>> = flow {
        emit(remoteRepository.postUfoSignup(request))
    }.flowOn(ioDispatcher)

    override suspend fun postUpdateDepositAccount(request: AccountSettingRequest): Flow<Resource<String>> = flow {
        emit(remoteRepository.postUpdateDepositAccount(request))
    }.flowOn(ioDispatcher)

    override suspend fun putDepositAccount(request: DepositAccountRequest): Flow<Resource<DepositAccountResponse>> = flow {
        emit(remoteRepository.putDepositAccount(request))
    }.flowOn(ioDispatcher)

    override suspend fun putFileUploadGcp(request: FileUploadGcpRequest): Flow<Resource<ToNative>> = flow {
        // flowOn moves only this upstream block onto ioDispatcher. The collector keeps running in
        // its own context.
        emit(remoteRepository.putFileUploadGcp(request))
    }.flowOn(ioDispatcher)

    override suspend fun putResetPw(request: FindPwPutRequest): Flow<Resource<FindPwPutResponse>> = flow {
        // An exception thrown by the remote call is not wrapped in Resource here, so it reaches
        // the collector.
        emit(remoteRepository.putResetPw(request))
    }.flowOn(ioDispatcher)
   
}
