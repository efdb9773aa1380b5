/*
 * Acts as the view model for the web view screen, fetching remote-config options, signed URLs,
 * login results and file-upload results and publishing each to observers through LiveData. Each
 * public method launches a coroutine in viewModelScope with the inherited job, collects a
 * repository flow and writes each emission to its own MutableLiveData in order. The signed-URL and
 * upload calls come in pairs that share one repository method but publish to separate LiveData, so
 * observers of one stream never see results from the other's calls.
 */
package kr.rensania.ui.web_view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch

import app.ui.OneShot

import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.gcp.FileUploadGcpRequest
import kr.rensania.data.dto.gcp.SignUrlRequest
import kr.rensania.data.dto.gcp.SignUrlResponse
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.remote_config.AndroidOpt
import kr.rensania.data.dto.web_view.ToNative
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel
import kr.rensania.util.RemoteConfigManager

import callback.OnCompleteListener

class WebviewViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {

    val androidOpt: LiveData<OneShot<AndroidOpt>> get() = _androidOpt
    private val _androidOpt = MutableLiveData<OneShot<AndroidOpt>>()

    val signUrl: LiveData<Resource<SignUrlResponse>> get() = _signUrl
    private val _signUrl = MutableLiveData<Resource<SignUrlResponse>>()

    val signUrlFileUpload: LiveData<Resource<SignUrlResponse>> get() = _signUrlFileUpload
    private val _signUrlFileUpload = MutableLiveData<Resource<SignUrlResponse>>()

    val fileUploadToNative: LiveData<Resource<ToNative>> get() = _fileUploadToNative
    private val _fileUploadToNative = MutableLiveData<Resource<ToNative>>()

    val fileUploadToNativeFileUpload: LiveData<Resource<ToNative>> get() = _fileUploadToNativeFileUpload
    private val _fileUploadToNativeFileUpload = MutableLiveData<Resource<ToNative>>()

    /**
     * Publishes exactly one OneShot per fetch attempt: on completion it parses the "android_opt"
     * string as JSON into AndroidOpt, and if parsing throws, or the fetch reports an error, it
     * publishes AndroidOpt(true, false, true) instead.
     */
    fun getAndroidOpt() {
        viewModelScope.launch(job){
            RemoteConfigManager.getInstance().fetchAndActivate(object : OnCompleteListener {
                override fun onComplete() {
                    try {
                        _androidOpt.value = OneShot(
                            Gson().fromJson(
                                RemoteConfigManager.getInstance().getString("android_opt"),
                                AndroidOpt::class.java
                            )
                        )
                    } catch (e: Exception) {
                        _androidOpt.value = OneShot(AndroidOpt(true, false, true))
                    }
                }

                override fun onError() {
                    _androidOpt.value = OneShot(AndroidOpt(true, false, true))
                }
            })
        }
    }

    /**
     * Sets no Loading state of its own, so observers see only what the repository flow emits,
     * unlike getSignUrlFileUpload.
     */
    fun getSignUrl(signUrlRequest: SignUrlRequest) {
        viewModelScope.launch(job){
            dataRepository.getSignedURL(signUrlRequest).collect {
                _signUrl.value = it
            }
        }
    }

    fun getSignUrlFileUpload(signUrlRequest: SignUrlRequest) {
        viewModelScope.launch(job){
            // Loading is set before collecting, so the file-upload observer sees a pending state
            // before the repository's first emission arrives.
            _signUrlFileUpload.value = Resource.Loading()
            dataRepository.getSignedURL(signUrlRequest).collect {
                _signUrlFileUpload.value = it
            }
        }
    }

    private val _loginData: MutableLiveData<Resource<LoginResponse>> = MutableLiveData()
    val loginData: LiveData<Resource<LoginResponse>> get() = _loginData

    /**
     * Each emission of the login flow replaces the previous value, so observers receive the states
     * in the order the repository emits them.
     */
    fun postLogin(loginRequest: LoginRequest) {
        viewModelScope.launch(job) {
            dataRepository.postLogin(loginRequest).collect {
                _loginData.value = it
            }
        }
    }

    /**
     * Shares its repository call with putFileUploadGcpFileUpload but publishes to
     * fileUploadToNative, keeping the two callers' results apart.
     */
    fun putFileUploadGcp(fileUploadGcpRequest: FileUploadGcpRequest) {
        viewModelScope.launch(job){
            dataRepository.putFileUploadGcp(fileUploadGcpRequest).collect {
                _fileUploadToNative.value = it
            }
        }
    }

    fun putFileUploadGcpFileUpload(fileUploadGcpRequest: FileUploadGcpRequest) {
        viewModelScope.launch(job){
            dataRepository.putFileUploadGcp(fileUploadGcpRequest).collect {
                _fileUploadToNativeFileUpload.value = it
            }
        }
    }
}
