package kr.rensania.data.remote

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.dto.gcp.SignUrlRequest
import kr.rensania.data.dto.gcp.SignUrlResponse
import kr.rensania.data.dto.qa.QaCategoryResponse
import kr.rensania.data.dto.qa.QaDetailResponse
import kr.rensania.data.dto.qa.QaMyResponseList
import kr.rensania.data.dto.qa.QaReplyResponseList
import kr.rensania.data.dto.qa.QaResponseList
import kr.rensania.data.dto.rank.RankResponseList
import kr.rensania.data.dto.work.MyWorkListRequest
import kr.rensania.data.dto.work.MyWorkListResponseList
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService

import org.json.JSONObject

/**
 * Each call passes its service call to processCall. A result of the expected body type is wrapped
 * in Resource.Success. Anything else is passed on as a Resource.
 */
class RemoteData(
    private val serviceGenerator: ServiceGenerator,
    private val serviceGeneratorUFO: ServiceGeneratorUFO
) : RemoteDataSource {

    override suspend fun getPrivacyPolicyRequired(): Resource<AboutResponse> {
        // Only this call and getProjectSummary go through serviceGeneratorUFO.
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall(service::getPrivacyPolicyRequired)
        if (result is AboutResponse) {
            return Resource.Success(result)
        }
        else {
            // The cast checks only the Resource class, because generics are erased. A body of any
            // other type throws ClassCastException here.
            return result as Resource<AboutResponse>
        }
    }

    override suspend fun getProjectSummary(request: MyWorkListRequest): Resource<MyWorkListResponseList> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.getProjectSummary(request) }
        if (result is MyWorkListResponseList) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<MyWorkListResponseList>
        }
    }

    override suspend fun getQaCategoryList() : Resource<List<QaCategoryResponse>> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall(service::getQaCategoryList)
        // The element type is erased at runtime, so only the list itself is checked; the elements
        // are taken as QaCategoryResponse without inspection.
        if (result is List<*>) {
            return Resource.Success(result as List<QaCategoryResponse>)
        }
        else {
            return result as Resource<List<QaCategoryResponse>>
        }
    }

    override suspend fun getQaDetail(id: Long): Resource<QaDetailResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getQaDetail(id) }
        if (result is QaDetailResponse) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<QaDetailResponse>
        }
    }

    override suspend fun getQaList(page: Int): Resource<QaMyResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getQaList(page) }
        if (result is QaMyResponseList) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<QaMyResponseList>
        }
    }

    override suspend fun getQaReplyList(id: Long): Resource<QaReplyResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getQaReplyList(id) }
        if (result is QaReplyResponseList) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<QaReplyResponseList>
        }
    }

    override suspend fun getQnaList(page: Int): Resource<QaResponseList> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getQnaList(page) }
        if (result is QaResponseList) {
            return Resource.Success(result)
        }
        else {
            return result as Resource<QaResponseList>
        }
    }


    override suspend fun getRankingList(page: Int): Resource<RankResponseList>{
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getRankingList(page) }
        // This endpoint's body arrives as a raw String and is parsed here, unlike the others,
        // which arrive already typed.
        if (result is String){
            // The raw JSON body carries the entries in its "ranking" array
            val jsonData = result.toString()
            // getJSONArray throws JSONException if "ranking" is missing or is not an array.
            val jsonObjMain = JSONObject(jsonData).getJSONArray("ranking")
            val type = object : TypeToken<RankResponseList>() {}.type

            // Gson reads the "ranking" array itself into RankResponseList, not the surrounding
            // object.
            val response = Gson().fromJson<RankResponseList>(jsonObjMain.toString(), type)

            return Resource.Success(response)
        }
        else{
            return result as Resource<RankResponseList>
        }
    }


    override suspend fun getSignedURL(request: SignUrlRequest): Resource<SignUrlResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getSignedURL(request) }
        // The body arrives as a generic map. Only "fileApiUrl" is read from it, and an absent key
        // becomes the text "null". The other two fields come from the request.
        if (result is Map<*,*>){
            return Resource.Success(
                SignUrlResponse(
                    request.toNative,
                    result["fileApiUrl"].toString(),
                    request.contentType
            ))
        }
        else{
            return result as Resource<SignUrlResponse>
        }
    }
}
