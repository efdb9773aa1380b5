/*
 * Backs the settings screen: it reports whether the app may show notifications, loads member
 * settings from the repository, and keeps the advertising push switch in step between the
 * FingerPush SDK and the server. A toggle starts in updateFingerPushAd with step 0, which sets the
 * SDK flag and then calls updateCwPush to post the same choice to the server. If the server
 * answers false, the SDK flag is set back with step 1, and those callbacks end in Resource.Error.
 * Observers read results through the read-only LiveData getters.
 */
package kr.rensania.ui.setting

import android.app.Application
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import com.fingerpush.android.FingerPushManager
import com.fingerpush.android.NetworkUtility
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.member.CwMemberSettingResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseAndroidViewModel
import org.json.JSONObject

class SettingViewModel(override var dataRepository: DataRepositorySource, application: Application) :
    BaseAndroidViewModel(application) {

    private val _notificationEnable = MutableLiveData<OneShot<Boolean>>()
    private val _memberSettingData = MutableLiveData<Resource<CwMemberSettingResponse>>()    // 설정 조회
    private val _pushAdUpdateData = MutableLiveData<Resource<Boolean>>()

    /**
     * Returns false if the app's notifications are off, or, on Android O and later, if any channel
     * has importance NONE. With no channels at all, all() is true, so the result stays true.
     */
    private fun areNotificationsEnabled(manager: NotificationManagerCompat): Boolean {
        if (!manager.areNotificationsEnabled()) return false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = manager.notificationChannels
            val enabled = channels.all { it.importance != NotificationManager.IMPORTANCE_NONE }
            if (!enabled) return false
        }
        return true
    }

    fun updateCwPush(pushSelect: Boolean, step: Int) {
        // step 0: 서버 반영 실패 시 FingerPush 설정을 되돌린다 (step 1)
        val pushSelectTmp = if (pushSelect) 1 else 0
        viewModelScope.launch(job) {
            dataRepository.postPushUpdate(pushSelectTmp).collect {
                //콜백왔을때 처리

                if (step == 0) {
                    // Success carries the requested value, not one read back from the server.
                    if (it.data == true) {//푸시 on/off 성공
                        _pushAdUpdateData.value = Resource.Success(pushSelect)
                    } else if (it.data == false) {//푸시 on/off 실패
                        // Sets the SDK flag back to its previous value; step 1 keeps it from
                        // calling the server again.
                        updateFingerPushAd(!pushSelect, 1)
                    } else {
                        // A result without data, such as loading or error, is passed on unchanged.
                        _pushAdUpdateData.value = it
                    }
                }
            }
        }
    }


    fun updateFingerPushAd(pushSelect: Boolean, step: Int) {

        // Observers see Loading before the SDK call begins.
        _pushAdUpdateData.value = Resource.Loading()

        viewModelScope.launch(job) {
            FingerPushManager.getInstance(getApplication<Application>())
                .setAdvertisePushEnable(pushSelect, object : NetworkUtility.ObjectListener {
                    override fun onError(resultCode: String?, message: String?) {
                        // With step 0, result code "201" is handled like a completed call.
                        // Kotlin's equals on a null resultCode returns false.
                        if (resultCode.equals("201")) {
                            if (step == 0) {
                                updateCwPush(pushSelect, step)
                            } else {
                                _pushAdUpdateData.value = Resource.Error("")
                            }
                        } else {
                            _pushAdUpdateData.value = Resource.Error("")
                        }
                    }

                    override fun onComplete(resultCode: String?, message: String?, data: JSONObject?) {
                        // In step 1 this only finishes the rollback after the server refused, so
                        // the toggle still reports Error.
                        if (step == 0) {
                            updateCwPush(pushSelect, step)
                        } else {
                            _pushAdUpdateData.value = Resource.Error("")
                        }
                    }

                })


        }
    }

    fun getCwMemberSetting() {
        viewModelScope.launch(job) {

            dataRepository.getMemberSetting().collect {
                // Each emission from the flow replaces the previous value.
                _memberSettingData.value = it
            }
        }
    }

    val memberSettingData: LiveData<Resource<CwMemberSettingResponse>>
        get() = _memberSettingData

    val notificationEnable: LiveData<OneShot<Boolean>>
        get() = _notificationEnable

    val pushAdUpdateData: LiveData<Resource<Boolean>>
        get() = _pushAdUpdateData

    fun notificationEnabled() {
        val manager = NotificationManagerCompat.from(getApplication<Application>())
        val managerAreNotification = areNotificationsEnabled(manager) // androidx core lib compat
        // The state is read again on each call, so it follows changes made in system settings.
        _notificationEnable.value = OneShot(managerAreNotification)
    }
}
