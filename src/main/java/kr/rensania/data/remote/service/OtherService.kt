/*
 * Sends a GET to any URL the caller gives, ignoring the response body.
 */
package kr.rensania.data.remote.service

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface OtherService {
    @GET
    suspend fun getRequest(
        @Url url: String
    ): Response<Void>
}
