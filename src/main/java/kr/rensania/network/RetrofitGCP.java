package kr.rensania.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Retrofit;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

public class RetrofitGCP {


    private static Retrofit mRetrofit;

    /**
     * The client is built once per base URL: a call with another base URL than the cached
     * instance's builds a new one.
     */
    public static final Retrofit gcpRetrofitBuilder(String input) {

        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(input)) {
            Gson gson = new GsonBuilder().setLenient().create();

            OkHttpClient httpClient = new OkHttpClient.Builder()
                    .build();

            mRetrofit = new Retrofit.Builder()
                    .baseUrl(input)
                    .client(httpClient)
                    .build();

        }
        return mRetrofit;
    }

    public interface fileUpload {
        @PUT
        Call<Void> result(@Url String url, @Body RequestBody body, @Header("content-type") String imageType);
    }


}
