/*
 * Builds a Retrofit client for the constructor's base URL with only a logging interceptor and 60
 * second connect and read timeouts. It adds no headers and has no rebuild path, so every
 * createService call uses the one Retrofit built in init.
 */
package kr.rensania.data.remote

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

private const val timeoutConnect = 60
private const val timeoutRead = 60

class ServiceGeneratorGCP(url: String) {

    private val okHttpBuilder = OkHttpClient.Builder()
    private val retrofit: Retrofit

    private val logger: HttpLoggingInterceptor
        get() = HttpLoggingInterceptor()

    init {
        okHttpBuilder.addInterceptor(logger)
        okHttpBuilder.connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)

        val clientBuilder = okHttpBuilder.build()

        val builder = Retrofit.Builder()
                .baseUrl(url)
                .client(clientBuilder)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())

        retrofit = builder.build()
    }

    /**
     * Each call returns a new proxy bound to the same client.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }
}
