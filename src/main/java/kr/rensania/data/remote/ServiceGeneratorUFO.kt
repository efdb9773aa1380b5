/*
 * Builds a Retrofit client for the base URL from URLManager.getUFOServerUrl. Its OkHttp client
 * adds seven headers from RensaNiaApplication.getHeaders, then logs, with 30 second timeouts.
 * createService returns service proxies, but first rebuilds the interceptors, client and Retrofit
 * on the same OkHttpClient.Builder when RensaNiaApplication.needUfoHeaderUpdate is set. Services
 * created before a rebuild stay bound to the earlier client.
 */
package kr.rensania.data.remote

import java.util.concurrent.TimeUnit
import kr.rensania.RensaNiaApplication
import kr.rensania.network.URLManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * File-private, so the same names in the other generator files do not clash.
 */
private const val timeoutConnect = 30
private const val timeoutRead = 30

class ServiceGeneratorUFO {

    private val okHttpBuilder = OkHttpClient.Builder()
    private var headerInterceptor: Interceptor
    private var retrofit: Retrofit

    init {
        // The lambda calls getHeaders on every request, so header values are read when a request
        // is sent, not when the client is built.
        headerInterceptor = Interceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
                    .addHeader("mid", RensaNiaApplication.getHeaders("mid"))
                    .addHeader("deviceId", RensaNiaApplication.getHeaders("deviceId"))
                    .addHeader("launchToken", RensaNiaApplication.getHeaders("launchToken"))
                    .addHeader("platform", RensaNiaApplication.getHeaders("platform"))
                    .addHeader("os", RensaNiaApplication.getHeaders("os"))
                    .addHeader("appVer", RensaNiaApplication.getHeaders("appVer"))
                    .addHeader("Accept-Language", RensaNiaApplication.getHeaders("Accept-Language"))

            return@Interceptor chain.proceed(builder.build())
        }

        okHttpBuilder.addInterceptor(headerInterceptor)
        // Added after the header interceptor, so the logger sees the request with the added
        // headers.
        okHttpBuilder.addInterceptor(logger)
        okHttpBuilder.connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)

        val clientBuilder = okHttpBuilder.build()

        val builder = Retrofit.Builder()
                .baseUrl(URLManager.getUFOServerUrl())
                .client(clientBuilder)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        retrofit = builder.build()
    }

    /**
     * Clears the flag first, so later createService calls reuse the rebuilt Retrofit until the
     * application sets the flag again.
     */
    private fun updateInterceptor() {
        RensaNiaApplication.needUfoHeaderUpdate = false

        headerInterceptor = Interceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
                    .addHeader("mid", RensaNiaApplication.getHeaders("mid"))
                    .addHeader("deviceId", RensaNiaApplication.getHeaders("deviceId"))
                    .addHeader("launchToken", RensaNiaApplication.getHeaders("launchToken"))
                    .addHeader("platform", RensaNiaApplication.getHeaders("platform"))
                    .addHeader("os", RensaNiaApplication.getHeaders("os"))
                    .addHeader("appVer", RensaNiaApplication.getHeaders("appVer"))
                    .addHeader("Accept-Language", RensaNiaApplication.getHeaders("Accept-Language"))

            return@Interceptor chain.proceed(builder.build())
        }

        // addInterceptor appends, so without this clear each rebuild would add another header
        // interceptor and logger, and every header would be sent once per copy.
        okHttpBuilder.interceptors().clear()
        okHttpBuilder.addInterceptor(headerInterceptor)
        okHttpBuilder.addInterceptor(logger)
        okHttpBuilder.connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)

        val clientBuilder = okHttpBuilder.build()

        // The base URL is read again from URLManager at each rebuild rather than kept from init.
        val builder = Retrofit.Builder()
                .baseUrl(URLManager.getUFOServerUrl())
                .client(clientBuilder)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        retrofit = builder.build()
    }

    fun <S> createService(serviceClass: Class<S>): S {

        // Rebuild the client first when the application flagged the headers for an update
        if(RensaNiaApplication.needUfoHeaderUpdate) {
            updateInterceptor()
        }

        return retrofit.create(serviceClass)
    }

    /**
     * Returns a new HttpLoggingInterceptor with its default level on each read; because it is a
     * getter, it works in init even though it is declared below.
     */
    private val logger: HttpLoggingInterceptor
        get() = HttpLoggingInterceptor()
}
