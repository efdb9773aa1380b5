package kr.rensania.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ee.Call;
import ee.Retrofit;

import he.GET;
import he.Header;
import he.POST;
import he.Query;

import java.util.concurrent.TimeUnit;

import kd.LoggingInterceptor;

import kr.rensania.network.json.resopnse.JsonResponse;

import xc.OkHttpClient;

import ge.GsonConverterFactory;

public class RetrofitHelper {

    private static Retrofit mRetrofit;

    /**
     * Builds a new client and Retrofit on every call and overwrites mRetrofit, so each call uses
     * the current getServerUrl().
     */
    public static final Retrofit retrofitBuilder(Context context){

        LoggingInterceptor interceptor = new LoggingInterceptor();

        // OkHttp runs application interceptors in the order they are added. The connectivity check
        // therefore throws before the logging interceptor sees an offline request. Connect, read
        // and write each time out after 30 seconds.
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

    public interface logout {
        /**
         * The leading slash resolves the path from the host root, so any path in the base URL is
         * ignored. Both calls send the same six identity headers.
         */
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
