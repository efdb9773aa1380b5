/*
 * Loads the more-screen banner from remote config and publishes it as a OneShot event on LiveData
 * for the fragment to observe. getMoreBanner fetches and activates the config, then parses the
 * more_top_banner JSON into a MoreBanner with Gson. If parsing throws or the fetch reports an
 * error, it posts an all-empty banner with its flag false instead, so either callback still sets a
 * value.
 */
package kr.rensania.ui.more

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.remote_config.MoreBanner
import kr.rensania.ui.base.BaseViewModel
import kr.rensania.util.RemoteConfigManager
import callback.OnCompleteListener

class MoreViewModel(override var dataRepository: DataRepositorySource) :
    BaseViewModel() {

    /**
     * Private mutable backing field that only getMoreBanner writes; observers get it through the
     * read-only moreBannerData.
     */
    private val _moreBannerData = MutableLiveData<OneShot<MoreBanner>>()
    val moreBannerData: LiveData<OneShot<MoreBanner>>
        get() = _moreBannerData

    fun getMoreBanner() {
        // The coroutine only registers the listener; the banner value is set later inside
        // whichever callback the fetch invokes.
        viewModelScope.launch(job) {
            RemoteConfigManager.getInstance().fetchAndActivate(object :
                OnCompleteListener {
                override fun onComplete() {
                    try {
                        // Read after activation so the freshly fetched value is parsed; malformed
                        // JSON makes Gson throw into the catch below.
                        _moreBannerData.value = OneShot(
                            Gson().fromJson(
                                RemoteConfigManager.getInstance().getString("more_top_banner"),
                                MoreBanner::class.java
                            )
                        )
                    } catch (exception: Exception) {
                        // Unparsable config falls back to a disabled, empty banner
                        _moreBannerData.value = OneShot(
                            MoreBanner(
                                "",
                                "",
                                "",
                                false,
                                "",
                                ""
                            )
                        )
                    }
                }
                // A failed fetch posts the same empty banner as a parse failure, so the observer
                // still receives a value for this call.
                override fun onError() {
                    _moreBannerData.value = OneShot(
                        MoreBanner(
                            "",
                            "",
                            "",
                            false,
                            "",
                            ""
                        )
                    )
                }
            })
        }
    }
}
