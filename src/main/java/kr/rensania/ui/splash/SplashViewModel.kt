/*
 * Backs the splash screen with three observable results: a service-check setting read from remote
 * config, version info, and the launch-token response from the repository. Each public method
 * starts a coroutine on viewModelScope with job and writes into a private MutableLiveData that is
 * exposed read-only. The service check is wrapped in OneShot. Version and launch results are
 * Resource values that start as Loading before repository results replace them.
 */
package kr.rensania.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.dto.launch.LaunchResponse
import kr.rensania.data.dto.launch.VersionResponse
import kr.rensania.data.dto.remote_config.ServiceCheck
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel
import kr.rensania.util.RemoteConfigManager
import callback.OnCompleteListener

class SplashViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {

    private val _serviceCheckData = MutableLiveData<OneShot<ServiceCheck>>()
    val serviceCheckData: LiveData<OneShot<ServiceCheck>>
        get() = _serviceCheckData


    private val _launchData = MutableLiveData<Resource<LaunchResponse>>()
    val launchData: LiveData<Resource<LaunchResponse>>
        get() = _launchData

    /**
     * Fetches and activates remote config, then parses the "service_check" string with Gson into a
     * ServiceCheck. A parse exception or a fetch error posts a ServiceCheck built from false and
     * empty strings instead, so observers always receive a value.
     */
    fun getServiceCheck() {
        viewModelScope.launch(job) {
            RemoteConfigManager.getInstance().fetchAndActivate(object : OnCompleteListener {
                override fun onComplete() {
                    try {
                        val rootData = RemoteConfigManager.getInstance().getString("service_check")
                        val serviceCheck = Gson().fromJson(rootData, ServiceCheck::class.java)
                        _serviceCheckData.value = OneShot(serviceCheck)
                    } catch (e: Exception) {
                        _serviceCheckData.value =
                            OneShot(ServiceCheck(false, "", "", "", "", ""))
                    }
                }

                override fun onError() {
                    _serviceCheckData.value = OneShot(ServiceCheck(false, "", "", "", "", ""))
                }
            })
        }
    }

 
    private val _versionData = MutableLiveData<Resource<VersionResponse>>()

    fun getVersion() {
        viewModelScope.launch(job) {
            // Loading is posted first so observers can show progress; each value the repository
            // flow emits then overwrites it, in emission order.
            _versionData.value = Resource.Loading()
            dataRepository.getVersion().collect { _versionData.value = it }
        }
    }

    val versionData: LiveData<Resource<VersionResponse>>
        get() = _versionData

    fun postLaunch(launchRequest: LaunchRequest) {
        viewModelScope.launch(job) {
            // Same pattern as getVersion: Loading first, then every emission from postLaunchToken
            // is forwarded.
            _launchData.value = Resource.Loading()
            dataRepository.postLaunchToken(launchRequest).collect { _launchData.value = it }
        }
    }
}
