package kr.rensania.data

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.find.FindIdGetRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.dto.integration.DuplicateAccountResponse
import kr.rensania.data.dto.register.CityResponse
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData

// Each getter wraps a single remote call in a flow that runs on the IO dispatcher.
class DataRepository(
    private val remoteRepository: RemoteData,
    private val ioDispatcher: CoroutineContext,
) : DataRepositorySource {

    /**
     * The flow is cold: calling this function does not reach the network. The remote call runs
     * only when the flow is collected, and again on every new collection, as with each getter
     * below.
     */
    override suspend fun getBankList(): Flow<Resource<List<BankResponse>>> = flow {
        // Each collection emits exactly one value. flowOn moves only this block onto ioDispatcher,
        // so the collector keeps its own context. An exception thrown by the remote call is not
        // caught here and reaches the collector.
        emit(remoteRepository.getBankList())
    }.flowOn(ioDispatcher)
    
    override suspend fun getBirthDay(): Flow<Resource<String>> = flow {
        emit(remoteRepository.getBirthDay())
    }.flowOn(ioDispatcher)

    override suspend fun getCheckDeepLink(taskId: String): Flow<Resource<DeepLinkResponse>> = flow {
        emit(remoteRepository.getCheckDeepLink(taskId))
    }.flowOn(ioDispatcher)

    override suspend fun getCity(countryCode: String): Flow<Resource<List<CityResponse>>> = flow {
        emit(remoteRepository.getCity(countryCode))
    }.flowOn(ioDispatcher)
    
    override suspend fun getCountry(): Flow<Resource<List<CountryResponse>>> = flow {
        emit(remoteRepository.getCountry())
    }.flowOn(ioDispatcher)
    
    override suspend fun getDepositAccount(): Flow<Resource<DepositAccountResponse>> = flow {
        emit(remoteRepository.getDepositAccount())
    }.flowOn(ioDispatcher)

    override suspend fun getDuplicateAccount(integrationToken: String): Flow<Resource<List<DuplicateAccountResponse>>> = flow {
        emit(remoteRepository.getDuplicateAccount(integrationToken))
    }.flowOn(ioDispatcher)
    
    override suspend fun getEmailDomain(): Flow<Resource<List<EmailDomainResponse>>> = flow {
        emit(remoteRepository.getEmailDomain())
    }.flowOn(ioDispatcher)
    
    override suspend fun getFindId(findIdGetRequest: FindIdGetRequest): Flow<Resource<FindIdResponse>> = flow {
        emit(remoteRepository.getFindId(findIdGetRequest))
    }.flowOn(ioDispatcher)

}
