/*
 * Builds Retrofit service proxies over one OkHttp client that adds seven headers from
 * RensaNiaApplication to every request, adds a logging interceptor and sets 30-second connect and
 * read timeouts. createService checks RensaNiaApplication.updateRequired on each call; when it is
 * set, updateInterceptor clears the flag and rebuilds the interceptor list, the client and the
 * Retrofit instance before the proxy is made. The mutable okHttpBuilder and retrofit fields are
 * the shared state between construction and those rebuilds.
 */
package kr.rensania.data.remote

import kr.rensania.RensaNiaApplication
import kr.rensania.network.URLManager
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Creates Retrofit services. Every createService call shares one client and one Retrofit instance
 * until RensaNiaApplication.updateRequired is set.
 */
class ServiceGenerator {

    /**
     * Kept as a field so updateInterceptor can clear and refill the same builder rather than start
     * from an empty one.
     */
    private val okHttpBuilder : OkHttpClient.Builder = OkHttpClient.Builder()
    /**
     * Declared var so updateInterceptor can replace it; the lambda only forwards each chain to
     * attachHeaders.
     */
    private var headerInterceptor: Interceptor = Interceptor {
            chain -> attachHeaders(chain)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this runs after
     * okHttpBuilder and headerInterceptor exist and before retrofit builds the client; placing it
     * below retrofit would build a client without these interceptors or timeouts.
     */
    init {

        // Added before the logger, so the logger sees the request after the headers are attached.
        okHttpBuilder.addInterceptor(headerInterceptor)
        okHttpBuilder.addInterceptor(getLogger())
        okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS)

    }

    /**
     * The base URL is read once here; a later change from URLManager only takes effect after
     * updateInterceptor rebuilds this instance.
     */
    private var retrofit: Retrofit = Retrofit.Builder().apply {
        baseUrl(URLManager.getServerUrl())
        client(okHttpBuilder.build())
        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        addConverterFactory(GsonConverterFactory.create())
    }.build()


    /**
     * Header values are read on every request, so a change in RensaNiaApplication shows up on the
     * next call without a rebuild; addHeader appends, so a header the request already carries is
     * sent twice.
     */
    private fun attachHeaders(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .addHeader("mid", RensaNiaApplication.getHeaders("mid"))
            .addHeader("deviceId", RensaNiaApplication.getHeaders("deviceId"))
            .addHeader("launchToken", RensaNiaApplication.getHeaders("launchToken"))
            .addHeader("platform", RensaNiaApplication.getHeaders("platform"))
            .addHeader("os", RensaNiaApplication.getHeaders("os"))
            .addHeader("appVer", RensaNiaApplication.getHeaders("appVer"))
            .addHeader("Accept-Language", RensaNiaApplication.getHeaders("Accept-Language"))
            .build()


        return chain.proceed(newRequest)
    }

    // Rebuilds the client and the Retrofit instance with a fresh header interceptor
    private fun updateInterceptor() {
        // Cleared first, so later createService calls reuse the rebuilt instance instead of
        // rebuilding again.
        RensaNiaApplication.updateRequired = false
        // attachUpdatedHeaders adds the same seven headers as attachHeaders.
        headerInterceptor = Interceptor {
                chain -> attachUpdatedHeaders(chain)
        }

        // This is the same builder used in init, so the interceptors added there are removed
        // before these are added.
        okHttpBuilder.interceptors().clear()
        // Re-adds the header interceptor, the logger and the timeouts in the same order as the
        // init block.
        okHttpBuilder.addInterceptor(headerInterceptor)
        okHttpBuilder.addInterceptor(getLogger())
        okHttpBuilder.connectTimeout(30L, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(30L, TimeUnit.SECONDS)

        // Reassigning retrofit does not affect services created earlier; they keep the Retrofit
        // they were made from.
        retrofit = Retrofit.Builder().apply {
            baseUrl(URLManager.getServerUrl())
            client(okHttpBuilder.build())
            addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            addConverterFactory(GsonConverterFactory.create())
        }.build()
    }

    private fun attachUpdatedHeaders(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder()
            .addHeader("mid", RensaNiaApplication.getHeaders("mid"))
            .addHeader("deviceId", RensaNiaApplication.getHeaders("deviceId"))
            .addHeader("launchToken", RensaNiaApplication.getHeaders("launchToken"))
            .addHeader("platform", RensaNiaApplication.getHeaders("platform"))
            .addHeader("os", RensaNiaApplication.getHeaders("os"))
            .addHeader("appVer", RensaNiaApplication.getHeaders("appVer"))
            .addHeader("Accept-Language", RensaNiaApplication.getHeaders("Accept-Language"))
            .build()

        return chain.proceed(newRequest)
    }

    /**
     * Each call returns a new proxy; when the flag is set, the rebuild happens before the proxy is
     * created, so the proxy uses the new client.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        return if(RensaNiaApplication.updateRequired){
            updateInterceptor()

            retrofit.create(serviceClass)
        }else{
            retrofit.create(serviceClass)
        }
    }

    private fun getLogger(): HttpLoggingInterceptor {
        // A new logger with its default configuration is created on every call.
        return HttpLoggingInterceptor()
    }



}
