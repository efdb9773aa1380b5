/*
 * Shows a no-connection screen that the user leaves by tapping retry once the active network
 * reports connected. While the screen is visible, a callback watching Wi-Fi and cellular networks
 * fades in a reconnect message whenever a network becomes available. The callback is built in
 * onCreate, registered in onStart and unregistered in onStop. The class is its own coroutine scope
 * on the main thread, bound to a job that onDestroy cancels.
 */
package kr.rensania.ui.no_network

import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.binding.NoNetworkConViewBinding
import app.ui.show
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class NoNetworkConView : Hilt_NoNetworkConView(), CoroutineScope {

    override fun observeViewModel() {

    }

    private lateinit var binding : NoNetworkConViewBinding
    private lateinit var mNetworkCallback: NetworkCallback
    private lateinit var connectivityManager: ConnectivityManager

    override fun onStart() {
        super.onStart()
        registerNetworkCallback()
    }

    override fun onStop() {
        super.onStop()
        terminateNetworkCallback()
    }

    override fun initProgressBar() {

    }

    override fun initViewBinding() {
        binding = NoNetworkConViewBinding.inflate(layoutInflater);
        setContentView(binding.root)
    }

    override fun initTitleBar() {
    }

    private lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the callback exists, so any launch from onAvailable has a live parent
        // job.
        job = Job()
        connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager

        // Leave this screen only when a connected network is active again
        binding.retryTV.setOnClickListener {
            // With no active network, or one not yet connected, the tap does nothing and the
            // screen stays.
            if (connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected) {
                finish()
            }
        }


        // Registered in onStart and unregistered in onStop, so it only listens while the screen
        // is visible.
        mNetworkCallback = object : NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Network callbacks arrive off the main thread, and launch uses coroutineContext,
                // so the view updates run on Main.
                launch {
                    binding.reconnectTV.show()
                    binding.reconnectTV.animate().alpha(1f).setDuration(1000)
                    // animate() returns immediately, so the 3000 ms delay counts from the start of
                    // the fade-in: about 1000 ms to reach full opacity, 2000 ms fully visible,
                    // then a 1000 ms fade-out ending near 4000 ms.
                    delay(3000)
                    binding.reconnectTV.animate().alpha(0f).setDuration(1000)
                }
            }

            override fun onLost(network: Network) {
                super.onLost(network)
            }
        }

    }

    private fun terminateNetworkCallback() {
        val cm = getSystemService(ConnectivityManager::class.java)!!
        cm.unregisterNetworkCallback(mNetworkCallback)
    }

    private fun registerNetworkCallback() {
        val cm = getSystemService(ConnectivityManager::class.java)!!
        // Transport types added together match a network with either Wi-Fi or cellular.
        val networkRequest: NetworkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        cm.registerNetworkCallback(networkRequest, mNetworkCallback)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels any fade coroutine still waiting in its delay.
        job.cancel()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App Internet Disconnected")
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job
}
