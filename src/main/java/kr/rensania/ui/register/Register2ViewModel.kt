/*
 * Tracks whether four registration fields are valid and republishes a combined pass/fail result
 * whenever one of them changes. It also runs three repository lookups: the email domain list, an
 * email duplication check and a nickname duplication check. Observers receive each lookup's
 * results as Resource values. The setters can be called in any order.
 */
package kr.rensania.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.dto.register.EmailDuplicationResponse
import kr.rensania.data.dto.register.NicknameDuplicationResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel

class Register2ViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {
    private val _successCheck = MutableLiveData<OneShot<Boolean>>()
    private val _emailCheck = MutableLiveData<Resource<EmailDuplicationResponse>>()
    private val _nicknameCheck = MutableLiveData<Resource<NicknameDuplicationResponse>>()
    private val _emailDomain = MutableLiveData<Resource<List<EmailDomainResponse>>>()

    /**
     * All four flags start false, so successCheck holds no value until a setter runs, and it stays
     * false until every flag has been set true.
     */
    private var isEmailSuccess = false
    private var isPwSuccess = false
    private var isPwConSuccess = false
    private var isNicknameSuccess = false

    /**
     * Posts a new OneShot on every call, even when the result has not changed, so observers see
     * each evaluation. For example, if email, pw and pwCon are true but nickname is false, this
     * posts OneShot(false).
     */
    private fun getAllSuccess() {
        if (isEmailSuccess && isPwSuccess && isPwConSuccess && isNicknameSuccess) {
            _successCheck.value = OneShot(true)
        } else {
            _successCheck.value = OneShot(false)
        }
    }

    val emailDomain : LiveData<Resource<List<EmailDomainResponse>>> get() = _emailDomain

    fun setEmailSuccess(success : Boolean){
        this.isEmailSuccess = success
        getAllSuccess()
    }

    fun setNicknameSuccess(success: Boolean){
        this.isNicknameSuccess = success
        getAllSuccess()
    }

    fun setPwConSuccess(success : Boolean){
        this.isPwConSuccess = success
        getAllSuccess()
    }

    fun setPwSuccess(success : Boolean){
        this.isPwSuccess = success
        getAllSuccess()
    }

    fun getEmailDomain() {
        viewModelScope.launch(job) {
            // Loading is posted before collecting so observers can show a pending state. Each
            // value the flow emits then replaces the previous one. Writing through value relies on
            // viewModelScope running on the main thread.
            _emailDomain.value = Resource.Loading()
            dataRepository.getEmailDomain().collect {
                _emailDomain.value = it
            }
        }
    }

    fun emailDuplicationCheck(email: String) {
        viewModelScope.launch(job) {
            _emailCheck.value = Resource.Loading()
            // The email is passed to the repository unchanged, and each result overwrites
            // emailCheck.
            dataRepository.postCheckEmailDuplication(email).collect {
                _emailCheck.value = it
            }
        }
    }

    val emailCheck : LiveData<Resource<EmailDuplicationResponse>> get() = _emailCheck

    val nicknameCheck : LiveData<Resource<NicknameDuplicationResponse>> get() = _nicknameCheck

    val successCheck : LiveData<OneShot<Boolean>> get() = _successCheck

    fun nicknameDuplicationCheck(nickname : String){
        viewModelScope.launch(job) {
            // Starts in the same Loading state as the email check, and the nickname result
            // overwrites nicknameCheck.
            _nicknameCheck.value = Resource.Loading()
            dataRepository.postCheckNicknameDuplication(nickname).collect {
                _nicknameCheck.value = it
            }
        }
    }
}
