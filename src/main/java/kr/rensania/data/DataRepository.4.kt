package kr.rensania.data

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kr.rensania.data.dto.account.PointPaymentStatusResponse
import kr.rensania.data.dto.account.PointPaymentSummaryResponse
import kr.rensania.data.dto.account.PointPaymentsRequest
import kr.rensania.data.dto.account.PointPaymentsResponseList
import kr.rensania.data.dto.member.MemberWorkResponse
import kr.rensania.data.dto.member.MyMemberResponse
import kr.rensania.data.dto.member.MyPointSummary
import kr.rensania.data.dto.network.OtherGetRequest
import kr.rensania.data.dto.point.PointChangeResponseList
import kr.rensania.data.dto.point.PointServiceResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.RemoteData

// Fetches data from the remote source and exposes each result as a Flow that
// runs on the IO dispatcher.
class DataRepository @Inject constructor(
    private val remoteRepository: RemoteData,
    private val ioDispatcher: CoroutineContext
): DataRepositorySource {
    /**
     * Nothing runs when this is called. The remote call starts only when the flow is collected,
     * and again on every collect, so collecting twice makes two requests. Each flow emits exactly
     * one Resource and then completes.
     */
    override suspend fun getMemberWork(): Flow<Resource<MemberWorkResponse>> = flow { emit(remoteRepository.getMemberWorkInfo()) }.flowOn(ioDispatcher)
    override suspend fun getMyMemberInfo(): Flow<Resource<MyMemberResponse>> = flow { emit(remoteRepository.getMyMemberInfo()) }.flowOn(ioDispatcher)
    override suspend fun getMyPointSummary(): Flow<Resource<MyPointSummary>> = flow { emit(remoteRepository.getMyPointSummary()) }.flowOn(ioDispatcher)

    /**
     * flowOn moves only the emit and the remote call onto ioDispatcher, while the collector keeps
     * its own context. With no catch, anything the remote call throws reaches the collector
     * instead of being emitted.
     */
    override suspend fun getOtherRequest(request: OtherGetRequest): Flow<Resource<Boolean>> {
        return flow { emit(remoteRepository.getOtherRequest(request))}.flowOn(ioDispatcher)
    }

    override suspend fun getPointChangeList(
        pageNo: Int,
        searchType: String
    ): Flow<Resource<PointChangeResponseList>> {
        // pageNo and searchType go to the remote call unchanged, with no range or value check
        // here.
        return flow { emit(remoteRepository.getPointChangeList(pageNo,searchType))}.flowOn(ioDispatcher)
    }

    override suspend fun getPointPaymentStatus(): Flow<Resource<PointPaymentStatusResponse>> {
        return flow { emit(remoteRepository.getPointPaymentStatus())}.flowOn(ioDispatcher)
    }

    override suspend fun getPointPaymentSummary(): Flow<Resource<PointPaymentSummaryResponse>> {
        return flow { emit(remoteRepository.getPointPaymentSummary())}.flowOn(ioDispatcher)
    }

    override suspend fun getPointPayments(request: PointPaymentsRequest): Flow<Resource<PointPaymentsResponseList>> {
        return flow { emit(remoteRepository.getPointPayments(request))}.flowOn(ioDispatcher)
    }


    override suspend fun getPointServiceEnabled(): Flow<Resource<PointServiceResponse>> {
        return flow { emit(remoteRepository.getPointServiceEnabled())}.flowOn(ioDispatcher)
    }

}
