/*
 * Backs the main screen: it keeps the advertising push choice matched between the FingerPush SDK
 * and the server, loads deep link, member setting and popup data, and relays UI events. Repository
 * flows are collected in viewModelScope with the shared job, and each emitted Resource goes into a
 * private MutableLiveData that the view reads through a read-only LiveData. A push change starts
 * at updateFingerPushAd with step 0, which sets the SDK first and then the server through
 * updateCwPush. If the server refuses, the opposite value is sent back to the SDK with step 1,
 * which ends in an error.
 */
package kr.rensania.ui.main

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.fingerpush.android.FingerPushManager
import com.fingerpush.android.NetworkUtility

import kotlinx.coroutines.launch

import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.member.CwMemberSettingResponse
import kr.rensania.data.dto.popup.PopupSupport
import kr.rensania.data.dto.work.WorkProjectType
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseAndroidViewModel

import org.json.JSONObject

import app.ui.OneShot

class MainViewViewModel(
    override var dataRepository: DataRepositorySource,
    application: Application
) : BaseAndroidViewModel(application) {

    //app 푸시 관련
    private val _pushAdUpdateData = MutableLiveData<Resource<Boolean>>()
    /**
     * Gets Loading when the SDK call starts, then one of three results: Success with the chosen
     * value, a forwarded server Resource, or Error whose message is the boolean from the last SDK
     * call, as text.
     */
    val pushAdUpdateData: LiveData<Resource<Boolean>> get() = _pushAdUpdateData

    //app popup 관련
    private val _popupSupportData = MutableLiveData<Resource<PopupSupport>>()
    val popupSupportData: LiveData<Resource<PopupSupport>> get() = _popupSupportData

    /**
     * Server half of the push change, sending 1 or 0. Only step 0 publishes anything, so any other
     * step makes this call silent.
     */
    fun updateCwPush(pushSelect: Boolean, step: Int){
        val selectTmp = if (pushSelect) 1 else 0
        viewModelScope.launch(job) {
            dataRepository.postPushUpdate(selectTmp).collect {
                when(step) {
                    0 -> {
                        // True confirms the change, false rolls the SDK back, and null data, such
                        // as a loading or failed Resource, is passed on unchanged.
                        when(it.data) {
                            true -> {
                                _pushAdUpdateData.value = Resource.Success(pushSelect)
                            }

                            false -> {
                                // Example: the user picks true and the server answers false. The
                                // SDK is then set to false with step 1, and the observer ends with
                                // Error("false").
                                updateFingerPushAd(!pushSelect, 1)
                            }

                            else -> {
                                _pushAdUpdateData.value = it
                            }
                        }
                    }
                    else -> {}
                }

            }
        }
    }

    fun updateFingerPushAd(pushSelect: Boolean, step: Int) {
        _pushAdUpdateData.value = Resource.Loading()
        viewModelScope.launch (job){
            // step : 0 - 진행, 1 - set 완료
            FingerPushManager.getInstance(getApplication<Application>()).setAdvertisePushEnable(pushSelect, object: NetworkUtility.ObjectListener {
                // At step 0 the flow goes on to the server. At step 1 a rollback has just
                // finished, so the change is reported as failed.
                override fun onComplete(code: String?, message: String?, JSONResult: JSONObject?) {
                    when(step) {
                        0 -> updateCwPush(pushSelect, step)
                        else -> {
                            _pushAdUpdateData.value = Resource.Error(pushSelect.toString())
                        }
                    }
                }

                override fun onError(code: String?, message: String?) {
                    // Code 201 is handled the same way as onComplete. Any other code ends the flow
                    // with an error and never reaches the server.
                    when (code) {
                        "201" -> {
                            when(step) {
                                0 -> updateCwPush(pushSelect, step)
                                else -> {
                                    _pushAdUpdateData.value = Resource.Error(pushSelect.toString())
                                }
                            }
                        }
                        else -> {
                            _pushAdUpdateData.value = Resource.Error(pushSelect.toString())
                        }
                    }
                }
            })
        }
    }

    /**
     * This version only sets the SDK. It posts no Loading, makes no server call, and both
     * callbacks ignore the result.
     */
    fun updateFingerPushAd(pushSelect: Boolean)  {
        viewModelScope.launch(job) {
            FingerPushManager.getInstance(getApplication<Application>()).setAdvertisePushEnable(pushSelect, object: NetworkUtility.ObjectListener {
                override fun onComplete(code: String?, message: String?, JSONResult: JSONObject?) {
                }
                override fun onError(code: String?, message: String?) {
                }
            })
        }
    }

    /**
     * Each call stores a new OneShot. Filter and search always carry true, so observers only react
     * to the event arriving.
     */
    private val _selectedFilter = MutableLiveData<OneShot<Boolean>>()
    val selectedFilter: LiveData<OneShot<Boolean>> get() = _selectedFilter
    fun selectFilter() {
        _selectedFilter.value = OneShot(true)
    }

    private val _selectedSearch = MutableLiveData<OneShot<Boolean>>()
    val selectedSearch: LiveData<OneShot<Boolean>> get() = _selectedSearch
    fun selectSearch() {
        _selectedSearch.value = OneShot(true)
    }

    private val _titleChange = MutableLiveData<OneShot<String>>()
    val titleChange: LiveData<OneShot<String>> get() = _titleChange
    fun changeTitle(title: String) {
        viewModelScope.launch(job) {
            _titleChange.value = OneShot(title)
        }
    }

    private val _checkDeepLinkData = MutableLiveData<Resource<DeepLinkResponse>>()
    val checkDeepLinkData: LiveData<Resource<DeepLinkResponse>> get() = _checkDeepLinkData
    /**
     * Each Resource the flow emits for this task id replaces the LiveData value, in order.
     */
    fun getCheckDeepLink(taskId: String) {
        viewModelScope.launch(job) {
            dataRepository.getCheckDeepLink(taskId).collect {
                _checkDeepLinkData.value = it
            }
        }
    }

    fun getCwMemberSetting() {
        viewModelScope.launch(job) {
            dataRepository.getMemberSetting().collect {
                _memberSettingData.value = it
            }
        }
    }

    private val _memberSettingData = MutableLiveData<Resource<CwMemberSettingResponse>>()
    val memberSettingData: LiveData<Resource<CwMemberSettingResponse>> get() = _memberSettingData

    fun getPopUpSupport() {
        viewModelScope.launch(job) {
            dataRepository.getPopupSupportMobile().collect {
                _popupSupportData.value = it
            }
        }
    }
    /**
     * Holds the enum constant's name as a String, starting at ONGOING.
     */
    var searchProjectType = WorkProjectType.ONGOING.name
    fun selectSearchBtn() {

    }
}
