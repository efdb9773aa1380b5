package kr.rensania.data.remote

import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.badge.BadgeDetail
import kr.rensania.data.dto.badge.BadgeResponseList
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.integration.DuplicateAccountResponse
import kr.rensania.data.dto.register.CityResponse
import kr.rensania.data.dto.register.CountryResponse
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService

// processCall yields the response body on success, otherwise a ready-made Resource.
@Suppress("UNCHECKED_CAST")
class RemoteData(
    private val serviceGenerator: ServiceGenerator,
    private val serviceGeneratorUFO: ServiceGeneratorUFO,
) : RemoteDataSource {

    override suspend fun getBadgeDetail(badgeId: Long): Resource<BadgeDetail> {
        // This class keeps no service between calls; one is requested from the generator on each
        // call.
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getBadgeDetailResponse(badgeId) }
        // Any result that is not a BadgeDetail is taken to be the Resource built by processCall
        // and is passed on as is; its type argument is only asserted, not checked.
        return if (response is BadgeDetail) Resource.Success(response)
        else response as Resource<BadgeDetail>
    }

    override suspend fun getBadgeList(): Resource<BadgeResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getBadgeListResponse() }
        // A List body is cast to ArrayList before it is wrapped in BadgeResponseList, so at
        // runtime it must be an ArrayList.
        return if (response is List<*>) Resource.Success(BadgeResponseList(response as ArrayList<*>))
        else response as Resource<BadgeResponseList>
    }

    override suspend fun getBankList(): Resource<List<BankResponse>> {
        // Bank, deposit-account and duplicate-account calls go through serviceGeneratorUFO; every
        // other call here uses serviceGenerator.
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getBankListResponse() }
        // Only the outer List type is checked at runtime; element types are erased, so a body
        // holding other elements passes here and fails only where an element is read.
        return if (response is List<*>) Resource.Success(response as List<BankResponse>)
        else response as Resource<List<BankResponse>>
    }

    override suspend fun getBirthDay(): Resource<String> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getBirthDayResponse() }
        // A String body is the success value; a Resource never matches this check, so it falls
        // through to the cast.
        return if (response is String) Resource.Success(response)
        else response as Resource<String>
    }

    override suspend fun getCheckDeepLink(link: String): Resource<DeepLinkResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getCheckDeepLinkResponse(link) }
        return if (response is DeepLinkResponse) Resource.Success(response)
        else response as Resource<DeepLinkResponse>
    }

    override suspend fun getCity(countryCode: String): Resource<List<CityResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getCityResponse(countryCode) }
        return if (response is List<*>) Resource.Success(response as List<CityResponse>)
        else response as Resource<List<CityResponse>>
    }

    override suspend fun getCountry(): Resource<List<CountryResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getCountryResponse() }
        return if (response is List<*>) Resource.Success(response as List<CountryResponse>)
        else response as Resource<List<CountryResponse>>
    }

    override suspend fun getDepositAccount(): Resource<DepositAccountResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getDepositAccountResponse() }
        return if (response is DepositAccountResponse) Resource.Success(response)
        else response as Resource<DepositAccountResponse>
    }

    override suspend fun getDuplicateAccount(
        accountNumber: String,
    ): Resource<List<DuplicateAccountResponse>> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val response = processCall { service.getDuplicateAccountResponse(accountNumber) }
        return if (response is List<*>) Resource.Success(response as List<DuplicateAccountResponse>)
        else response as Resource<List<DuplicateAccountResponse>>
    }

    override suspend fun getEmailDomain(): Resource<List<EmailDomainResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        val response = processCall { service.getEmailDomainResponse() }
        return if (response is List<*>) Resource.Success(response as List<EmailDomainResponse>)
        else response as Resource<List<EmailDomainResponse>>
    }

}
