package kr.rensania.data.remote

import com.google.gson.Gson
import app.ui.Condition
import java.net.HttpURLConnection
import kr.rensania.data.dto.JsonResponse
import kr.rensania.data.dto.ResponseEntity
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.dto.badge.BadgeCategoryList
import kr.rensania.data.dto.badge.BadgeCategoryResponse
import kr.rensania.data.dto.badge.BadgeCount
import kr.rensania.data.dto.bookmark.BookMarkResponse
import kr.rensania.data.dto.work.WorkProjectListResponse
import kr.rensania.data.network.Resource
import kr.rensania.data.remote.service.CwService
import kr.rensania.util.Enums
import retrofit2.Response

class RemoteData(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: Condition,
    private val serviceGeneratorJobs: ServiceGeneratorJobs,
    private val serviceGeneratorUFO: ServiceGeneratorUFO
) : RemoteDataSource {

    // Returns the unwrapped response data on success, true for an empty 204 response,
    // or a Resource describing the failure.
    private suspend fun <T> processCall(call: suspend () -> Response<T>): Any? {
        if (!networkConnectivity.isSatisfied()) {
            // -1 is not an HTTP status; it marks that no request was sent because the connectivity
            // condition was not met.
            return Resource.HttpError(-1)
        }
        return try {
            val response = call()
            try {
                val code = response.code()
                if (response.isSuccessful) {
                    val result = response.body()
                    if (result is JsonResponse) {
                        result.run {
                            // A JsonResponse with no result field is treated as an HTTP error even
                            // though the status was successful.
                            if (this.result == null) {
                                return Resource.HttpError(code)
                            } else if (this.result != Enums.ResponseResult.OK.name) {
                                return Resource.Fail(msg)
                            }
                        }
                        // Returned even when data is null, so an OK JsonResponse never reaches the
                        // 204 branch.
                        return result.data
                    } else if (result is ResponseEntity<*>) {
                        return result.result
                    } else if (result != null) {
                        return result
                    }
                    // Only reached when the body is null: 204 becomes true, while any other
                    // success code with an empty body (e.g. 200) falls through to HttpError.
                    when (code) {
                        204 -> return true
                    }
                    Resource.HttpError(code)
                } else {
                    // The error body is read once into a string, so it is parsed only from this
                    // copy.
                    val errorJson = response.errorBody()?.string()
                    if (errorJson != null) {
                        try {
                            when (code) {
                                // 401 and 403 are returned before the body is parsed, so their
                                // server messages are never surfaced.
                                HttpURLConnection.HTTP_UNAUTHORIZED -> return Resource.HttpError(code)
                                HttpURLConnection.HTTP_FORBIDDEN -> return Resource.HttpError(code)
                            }
                            val result = Gson().fromJson(errorJson, ResponseEntity::class.java)
                            result.errors?.let {
                                // Only the first error's message is used; an empty list throws
                                // here and lands in the catch below.
                                return Resource.Fail(it[0].message)
                            }
                        } catch (e: Exception) {
                            // When the body is not parsable JSON, the status is guessed from any
                            // "401" or "403" substring in the raw text.
                            if (errorJson.contains("401")) {
                                return Resource.HttpError(HttpURLConnection.HTTP_UNAUTHORIZED)
                            } else if (errorJson.contains("403")) {
                                return Resource.HttpError(HttpURLConnection.HTTP_FORBIDDEN)
                            }

                            return Resource.Error("")
                        }
                    }
                    // Reached when there is no error body or it parsed without an errors list.
                    Resource.HttpError(code)
                }
            } catch (e: Exception) {
                Resource.Error(e.message)
            }
        } catch (e: Exception) {
            // Catches exceptions thrown by the call itself, such as I/O failures before a response
            // exists.
            Resource.Error(e.message)
        }
    }

    // Only the status matters here: true on success, otherwise a Resource describing the failure.
    private suspend fun <T> processCallGcp(call: suspend () -> Response<T>): Any? {
        if (!networkConnectivity.isSatisfied()) {
            return Resource.HttpError(-1)
        }
        return try {
            val response = call()
            try {
                val code = response.code()
                if (response.isSuccessful) {
                    return true
                }
                Resource.HttpError(code)
            } catch (e: Exception) {
                Resource.Error(e.message)
            }
        } catch (e: Exception) {
            Resource.Error(e.message)
        }
    }

    override suspend fun getAvailableProjectList(query: String?, page: Int, size: Int): Resource<WorkProjectListResponse> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getAvailableProjectList(query, page, size) }
        return if (result is WorkProjectListResponse) {
            Resource.Success(result)
        } else {
            // Any non-matching result is expected to be a failure Resource from processCall.
            result as Resource<WorkProjectListResponse>
        }
    }

    override suspend fun getBadgeCategory(): Resource<BadgeCategoryList> {
        val service = serviceGenerator.createService(CwService::class.java)
        val result = processCall { service.getBadgeCategory() }
        return if (result is List<*>) {
            Resource.Success(data = BadgeCategoryList(badgeCategorys = result as ArrayList<BadgeCategoryResponse>))
        } else {
            result as Resource<BadgeCategoryList>
        }
    }

    override suspend fun getBadgeCount(): Resource<BadgeCount> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.getBadgeCount() }
        return if (result is BadgeCount) {
            Resource.Success(result)
        } else {
            result as Resource<BadgeCount>
        }
    }

    override suspend fun deleteDepositAccount(): Resource<Boolean> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.deleteDepositAccount() }
        return if (result is Boolean) {
            Resource.Success(result)
        } else {
            result as Resource<Boolean>
        }
    }

    override suspend fun deleteBookMarks(id: Long, type: String): Resource<BookMarkResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.deleteBookMarks(id) }
        // true comes only from an empty 204 response, so the returned bookmark is rebuilt from the
        // arguments, with id used for both fields.
        return if (result is Boolean) {
            Resource.Success(data = BookMarkResponse(bookmarkId = id, id = id, type = type))
        } else {
            result as Resource<BookMarkResponse>
        }
    }

    override suspend fun getAdvertisingInformation(): Resource<AboutResponse> {
        val service = serviceGeneratorUFO.createService(CwService::class.java)
        val result = processCall { service.getAdvertisingInformation() }
        return if (result is AboutResponse) {
            Resource.Success(result)
        } else {
            result as Resource<AboutResponse>
        }
    }
}
