/*
 * Holds the state for a multi-step signup screen as LiveData: the remote-config banner, page
 * navigation events and the signup network result. getBanner fetches and activates remote config,
 * then parses one JSON string into a RegisterBanner. A fetch error or a parse failure both post a
 * hidden banner with empty fields, so observers get a value in every outcome. setPage turns a NEXT
 * or PREVIOUS request into a OneShot event, and postSignup forwards each Resource that the
 * repository flow emits.
 */
package kr.rensania.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.register.SignupRequest
import kr.rensania.data.dto.register.SignupResponse
import kr.rensania.data.dto.remote_config.RegisterBanner
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseViewModel
import kr.rensania.util.RemoteConfigManager
import app.ui.OneShot
import callback.OnCompleteListener

class RegisterViewModel(override var dataRepository: DataRepositorySource) : BaseViewModel() {

    /**
     * This is mutable and can be reassigned from outside; postSignup sends its own argument and
     * never reads this field.
     */
    var signupRequest: SignupRequest = SignupRequest()

    fun getBanner() {
        viewModelScope.launch(job) {
            RemoteConfigManager.getInstance().fetchAndActivate(object : OnCompleteListener {
                override fun onComplete() {
                    try {
                        val banner = Gson().fromJson(
                            RemoteConfigManager.getInstance().getString("join_complete_banner"),
                            RegisterBanner::class.java
                        )
                        // The parse runs inside the completion callback, so the banner reflects
                        // values that were just activated rather than stale cached ones.
                        _bannerData.value = OneShot(banner)

                    } catch (e: Exception) {
                        // An unparsable config value falls back to a hidden, empty banner
                        _bannerData.value = OneShot(
                            RegisterBanner(
                                false, "", "", "", "", "",
                                "", ""
                            )
                        )
                    }
                }

                // A failed fetch posts the same empty, hidden banner as a parse failure, so
                // observers cannot tell the two apart.
                override fun onError() {
                    _bannerData.value = OneShot(
                        RegisterBanner(
                            false, "", "", "", "", "",
                            "", ""
                        )
                    )
                }

            })
        }
    }

    fun getBannerData(): LiveData<OneShot<RegisterBanner>> {
        return _bannerData
    }

    enum class PageChangeStatus {
        NEXT,
        PREVIOUS
    }

    private val _pageChange = MutableLiveData<OneShot<PageChangeStatus>>()
    fun getPageChange(): LiveData<OneShot<PageChangeStatus>> {
        return _pageChange
    }

    private val _signupData = MutableLiveData<Resource<SignupResponse>>()
    val signupData: LiveData<Resource<SignupResponse>>
        get() = _signupData

    fun postSignup(signupRequest: SignupRequest) {
        viewModelScope.launch(job) {
            // Each emission replaces the previous value, so observers see every Resource state in
            // the order the flow emits them.
            dataRepository.postUfoSignup(signupRequest).collect { response ->
                _signupData.value = response
            }
        }
    }

    fun setPage(change: PageChangeStatus) {
        _pageChange.value = OneShot(change)
    }

    /**
     * Although it is declared last, it is initialized during construction, before getBanner or
     * getBannerData can run.
     */
    private val _bannerData = MutableLiveData<OneShot<RegisterBanner>>()
}
