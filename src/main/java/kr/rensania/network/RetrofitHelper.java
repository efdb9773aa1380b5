/*
 * Builds the Retrofit client for the main server and declares two endpoint interfaces for it. Each
 * call to retrofitBuilder creates a new OkHttpClient with the connectivity check first, then
 * request logging, plus 30-second connect, read and write timeouts. It adds a lenient Gson
 * converter and stores the result in a static field before returning it. The base URL is read from
 * URLManager at call time, so mode changes apply only to clients built afterwards.
 */
package kr.rensania.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Retrofit;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import kr.rensania.data.dto.JsonResponse;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    private static Retrofit mRetrofit;

    public static final Retrofit retrofitBuilder(Context context){

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();

        // OkHttp runs application interceptors in the order they are added, so an offline request
        // throws before the logging interceptor ever sees it.
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(new NetworkConnetionInterceptor(context))
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();


        Gson gson = new GsonBuilder().setLenient().create();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(URLManager.getServerUrl())
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();

        return mRetrofit;
    }

    /**
     * Logout request that sends the member, device, token and client details only as headers, with
     * no body.
     */
    public interface logout {
        @POST("/api/member/logout.api")
        Call<JsonResponse> result(
                @Header("mid") String mid,
                @Header("deviceId") String deviceId,
                @Header("launchToken") String launchToken,
                @Header("platform") String platform,
                @Header("os") String os,
                @Header("appVer") String appVer
        );
    }

    /**
     * Asks the main server for an upload URL. The five values go in the query string, where
     * Retrofit omits any passed as null, and the identity details travel as headers.
     */
    public interface getSingnedURL {
        @GET("/cw/working/task/file-upload-surl.do")
        Call<JsonResponse> result(
                @Query("groupId") String groupId,
                @Query("contentType") String contentType,
                @Query("seqNum") String seqNum,
                @Query("projectId") Long projectId,
                @Query("dataId") Long dataId,
                @Header("mid") String mid,
                @Header("deviceId") String deviceId,
                @Header("launchToken") String launchToken,
                @Header("platform") String platform,
                @Header("os") String os,
                @Header("appVer") String appVer

        );
    }

}
