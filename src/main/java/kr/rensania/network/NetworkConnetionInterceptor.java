/*
 * Stops a request before it is sent when the device reports no connected network, by throwing
 * NoConnectivityException. Because that is an IOException, callers see it as an ordinary network
 * failure. Otherwise the request goes on down the chain, rebuilt from itself without changes.
 */
package kr.rensania.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class NetworkConnetionInterceptor implements Interceptor {

    private Context mContext;

    public NetworkConnetionInterceptor(Context mContext){
        this.mContext = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

       if(!isConnected()){
           throw new NoConnectivityException();
       }

        Request.Builder builder = chain.request().newBuilder();

       return chain.proceed(builder.build());
    }


    public boolean isConnected(){
       ConnectivityManager connectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
       // A null active network info counts as offline.
       NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
       return (networkInfo != null && networkInfo.isConnected());
    }


}
