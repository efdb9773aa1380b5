/*
 * Uploads a raw file body by PUT to a full URL given by the caller, setting the content type on
 * each call.
 */
package kr.rensania.data.remote.service

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url
import retrofit2.http.Body
import okhttp3.RequestBody

interface GcpService {
    @PUT
    suspend fun fileUpload(
        @Url url: String,
        @Body file: RequestBody,
        @Header("content-type") contentType: String
    ): Response<Unit>
}
