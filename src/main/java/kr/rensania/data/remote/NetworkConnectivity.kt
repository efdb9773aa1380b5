package kr.rensania.data.remote

import android.content.Context
import android.net.ConnectivityManager
import app.ui.Condition

/**
 * Network check handed to RemoteData: satisfied while the active network is connected.
 */
class NetworkConnectivity(private val context: Context) : Condition {
    override fun isSatisfied(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
