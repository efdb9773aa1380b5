/*
 * Holds the inbox screen's state in LiveData fields: a push-message list fetched through
 * FingerPushManager, a deep-link check and a gate request collected from the repository, and the
 * selected item. Each fetch method first posts Resource.Loading, then posts each result as it
 * arrives, and the screen reads it through the matching getter. The push list is parsed with Gson
 * and keeps only entries whose cwType is non-empty.
 */
package kr.rensania.ui.inbox

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.OneShot
import com.fingerpush.android.FingerPushManager
import com.fingerpush.android.NetworkUtility
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import kr.rensania.data.DataRepositorySource
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.inbox.InboxResponse
import kr.rensania.data.dto.inbox.InboxResponseSelect
import kr.rensania.data.dto.network.OtherGetRequest
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseAndroidViewModel
import org.json.JSONObject

class InboxViewModel(
    override var dataRepository: DataRepositorySource,
    application: Application
) : BaseAndroidViewModel(application) {

    private var pageNo: Int = 1
    /**
     * Stays -1 until a response arrives, then holds the server's "total" count.
     */
    internal var pageTotal: Int = -1

    /**
     * Keeps the full generic type List<InboxResponse>, which Gson needs to build typed elements.
     */
    private val listType: Type = object : TypeToken<List<InboxResponse>>() {}.type

    private val _inboxData = MutableLiveData<Resource<List<InboxResponse>>>()

    private val _selectInboxData = MutableLiveData<OneShot<InboxResponseSelect>>()

    private val _checkDeepLinkData = MutableLiveData<Resource<DeepLinkResponse>>()

    private val _gateRequestData = MutableLiveData<Resource<Boolean>>()


    /**
     * Reads the "pushList" array, and getJSONArray throws if that key is missing. Entries with a
     * null or empty cwType are dropped, so three entries with one blank cwType yield two.
     */
    private fun inboxListDataHandler(jsonObject: JSONObject) : List<InboxResponse>?{

        val inboxResponse = Gson().fromJson<List<InboxResponse>>(jsonObject.getJSONArray("pushList").toString(), listType)

        return inboxResponse.filter { !TextUtils.isEmpty(it.cwType) }
    }

    fun getCheckDeepLink(taskId: String) {
        viewModelScope.launch(job) {
            _checkDeepLinkData.value = Resource.Loading()
            // Each emission replaces the value, so observers see Loading and then every later
            // state in order.
            dataRepository.getCheckDeepLink(taskId).collect {
                _checkDeepLinkData.value = it
            }
        }
    }

    fun getCheckDeepLinkData() : LiveData<Resource<DeepLinkResponse>> {

        return _checkDeepLinkData
    }


    fun getGateRequest(otherGetRequest: OtherGetRequest) {
        viewModelScope.launch(job) {
            _gateRequestData.value = Resource.Loading()
            dataRepository.getOtherRequest(otherGetRequest).collect {
                _gateRequestData.value = it
            }
        }
    }

    fun getGateRequestData() : LiveData<Resource<Boolean>> {

        return _gateRequestData
    }


    fun getInboxData() : LiveData<Resource<List<InboxResponse>>> {

        return _inboxData
    }

    fun getInboxList() {
        viewModelScope.launch(job) {
            _inboxData.value = Resource.Loading()
            // getPushList uses a callback, so the coroutine only starts the request and results
            // come through this listener.
            FingerPushManager.getInstance(getApplication()).getPushList(object: NetworkUtility.ObjectListener {
                override fun onComplete(tag: String?, message: String?, jsonObject: JSONObject?) {
                    // A null jsonObject posts nothing, so _inboxData stays at Loading.
                    if (jsonObject != null)
                    {
                        // Records the server total before filtering, so it can exceed the number
                        // of entries shown.
                        pageTotal = jsonObject.getInt("total")

                        if (jsonObject.getInt("total") == 0) {
                            _inboxData.value = Resource.Fail("")
                        } else {
                            val inboxList = inboxListDataHandler(jsonObject)
                            // Even when total is positive, Fail is posted if filtering removes
                            // every entry.
                            if(inboxList.isNullOrEmpty())
                            {
                                _inboxData.value = Resource.Fail("")
                            }
                            else
                            {
                                _inboxData.value = Resource.Success(inboxList)
                            }
                        }
                    }
                }

                override fun onError(tag: String?, message: String?) {
                    // A network failure posts Error, while Fail means there are no messages to
                    // show.
                    _inboxData.value = Resource.Error("")
                }

            })
        }
    }


    fun getSelectInboxData() : LiveData<OneShot<InboxResponseSelect>> {

        return _selectInboxData

    }

    fun selectInboxData( item: InboxResponseSelect ) {

        // setValue must run on the main thread.
        _selectInboxData.value = OneShot(item)
    }


}
