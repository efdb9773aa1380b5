/*
 * Tracks a sign-up consent screen's five flags and loads four policy texts. Each setter stores one
 * flag and then recomputes a result. The three required flags (age, term, privacy) drive
 * successCheck, and the two optional ones (message, privacyOpt) drive unNecessaryCheck. Both paths
 * then refresh allCheck, which is true only when all five flags are set. Each fetch method
 * launches a coroutine in viewModelScope with job and copies every Resource its repository flow
 * emits into that method's LiveData.
 */
package kr.rensania.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel
import app.ui.OneShot

class Register1ViewModel(override var dataRepository: DataRepositorySource) :
    BaseViewModel() {
    /**
     * A new OneShot is posted after every required-flag change, even when the result is the same
     * as before.
     */
    private val _successCheck = MutableLiveData<OneShot<Boolean>>()
    val successCheck: LiveData<OneShot<Boolean>>
        get() = _successCheck

    private val _unNecessaryCheck = MutableLiveData<OneShot<Boolean>>()
    val unNecessaryCheck: LiveData<OneShot<Boolean>>
        get() = _unNecessaryCheck

    private val _allCheck = MutableLiveData<OneShot<Boolean>>()
    val allCheck: LiveData<OneShot<Boolean>>
        get() = _allCheck

    private var necessaryCheckbox = 0
    private var unNecessaryCheckbox = 0
    /**
     * All flags start false, but nothing is posted until the first setter runs.
     */
    private var isAge = false
    private var isTerm = false
    private var isPrivacy = false
    private var isMessage = false
    private var isPrivacyOpt = false

    private val _policyOptionalData = MutableLiveData<Resource<AboutResponse>>()
    val policyOptionalData : LiveData<Resource<AboutResponse>>
        get() = _policyOptionalData

    private val _policyRequiredData = MutableLiveData<Resource<AboutResponse>>()
    val policyRequiredData : LiveData<Resource<AboutResponse>>
        get() = _policyRequiredData

    private val _advertisingInformation = MutableLiveData<Resource<AboutResponse>>()
    val advertisingInformation: LiveData<Resource<AboutResponse>>
        get() = _advertisingInformation

    private val _termUse = MutableLiveData<Resource<AboutResponse>>()
    val termUse: LiveData<Resource<AboutResponse>>
        get() = _termUse

    /**
     * The setters assign LiveData.value, so they must be called on the main thread.
     */
    fun setAge(isAgeConfirm: Boolean) {
        isAge = isAgeConfirm
        setNecessaryCheck()
    }

    fun setTerm(isTermConfirm: Boolean) {
        isTerm = isTermConfirm
        setNecessaryCheck()
    }

    fun setPrivacy(isPrivacyConfirm: Boolean) {
        isPrivacy = isPrivacyConfirm
        setNecessaryCheck()
    }

    fun setMessage(isMessageConfirm: Boolean) {
        isMessage = isMessageConfirm
        setUnNecessaryCheck()
    }

    fun setPrivacyOpt(isPrivacyOptConfirm: Boolean) {
        isPrivacyOpt = isPrivacyOptConfirm
        setUnNecessaryCheck()
    }

    /**
     * Example: age and term true, privacy false gives false; setting privacy true then gives true,
     * while allCheck stays false until message and privacyOpt are also true.
     */
    private fun setNecessaryCheck() {
        if (isAge && isTerm && isPrivacy) {
            _successCheck.value = OneShot(true)
        } else {
            _successCheck.value = OneShot(false)
        }
        getIsAllCheck()
    }

    private fun getIsAllCheck() {
        if (isAge && isTerm && isPrivacy && isMessage && isPrivacyOpt) {
            _allCheck.value = OneShot(true)
        } else {
            _allCheck.value = OneShot(false)
        }
    }

    /**
     * Only the two optional flags count here: message true with privacyOpt false gives false.
     */
    private fun setUnNecessaryCheck() {
        if (isPrivacyOpt && isMessage) {
            _unNecessaryCheck.value = OneShot(true)
        } else {
            _unNecessaryCheck.value = OneShot(false)
        }
        getIsAllCheck()
    }

    /**
     * Each call starts a new collection, so repeated calls run side by side and each emission
     * overwrites the latest value.
     */
    fun getPolicyOptional(){
        viewModelScope.launch(job) {
            dataRepository.getPrivacyPolicyOptional().collect{
                _policyOptionalData.value = it
            }
        }
    }
    fun getPolicyRequired(){
        viewModelScope.launch(job) {
            dataRepository.getPrivacyPolicyRequired().collect{
                _policyRequiredData.value = it
            }
        }
    }

    /**
     * Like the other fetches, every value the flow emits is passed on in order.
     */
    fun getTermUse(){
        viewModelScope.launch(job) {
            dataRepository.getTermsUse().collect{
                _termUse.value = it
            }
        }
    }
    /**
     * The collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    fun getAdvertisingInformation(){
        viewModelScope.launch(job){
            dataRepository.getAdvertisingInformation().collect{
                _advertisingInformation.value = it
            }
        }
    }
}
