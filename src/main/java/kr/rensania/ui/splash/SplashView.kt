/*
 * Runs app start-up on the splash screen. onCreate resets a files directory, fills the shared
 * CW.extraHeaders map and then either requests the service check at once or first shows
 * ServicePermissionModal, depending on PrefUtil.getFirstStart. Results come back through three
 * observed LiveData streams that form a chain. The service check triggers the launch request, the
 * launch triggers the version check, and the version check ends in a store redirect, the deep-link
 * route or nextView, which opens LoginView, possibly after a memory-check dialog.
 */
package kr.rensania.ui.splash

import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.SplashBinding
import dagger.hilt.android.AndroidEntryPoint
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import app.dialog.MemoryCheckDialog
import callback.ConfirmCallback
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.LiveDataObserver
import app.ui.OneShot
import com.fingerpush.android.FingerPushManager
import com.fingerpush.android.NetworkUtility
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kr.rensania.RensaNiaApplication
import kr.rensania.RensaNiaApplication as CW
import kr.rensania.R
import kr.rensania.activity.ServiceCheckActivity
import kr.rensania.data.dto.fingerpush.FingerpushDeviceInfo
import kr.rensania.data.dto.launch.LaunchRequest
import kr.rensania.data.dto.launch.LaunchResponse
import kr.rensania.data.dto.launch.VersionResponse
import kr.rensania.data.dto.remote_config.ServiceCheck
import kr.rensania.data.network.Resource
import kr.rensania.ui.login.LoginView
import kr.rensania.util.DeviceUuidFactory
import kr.rensania.util.FirebaseAnalyticsHelper
import kr.rensania.util.PrefUtil
import org.json.JSONObject
import java.io.File
import java.util.Locale

@AndroidEntryPoint
class SplashView : Hilt_SplashView() {

    private lateinit var binding: SplashBinding
    private lateinit var servicePermissionModal: ServicePermissionModal
    private val viewModel : SplashViewModel by viewModels()
    /**
     * Records whether the dynamic-link task had already completed successfully at the moment
     * onCreate queried it.
     */
    private var isDynamicLink = false

    override fun initViewBinding() {
        binding = SplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initProgressBar() {
    }

    override fun initTitleBar() {
    }

    /**
     * Each handler starts the next request in the chain, so all three observers must be registered
     * before onCreate issues the first request.
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.serviceCheckData, ::handlerServiceCheck)
        LiveDataObserver.observe(this, viewModel.launchData, ::handlerLaunch)
        LiveDataObserver.observe(this, viewModel.versionData, ::handlerVersion)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val destFile = File(filesDir, "/cw")
        // If the directory already exists, it is passed to deleteFiles instead of being created.
        if (!destFile.exists()) {
            destFile.mkdirs()
        } else {
            RensaNiaApplication.deleteFiles(filesDir.path + "/cw", false)
        }
        // When no member is logged in, both the header and the stored member id are blanked, so a
        // stale id cannot be sent.
        if (CW.isLogined) {
            CW.extraHeaders.put("mid", PrefUtil.getMemberId(this));
        } else {
            CW.extraHeaders.put("mid", "")
            PrefUtil.setMemberId(this, "")
        }
        // handlerLaunch rewrites these same keys, except Accept-Language, once a new launch token
        // has been stored.
        CW.extraHeaders.put("deviceId", DeviceUuidFactory(this).deviceUuid.toString())
        CW.extraHeaders.put("launchToken", PrefUtil.getLaunchToken(this))
        CW.extraHeaders.put("platform", "android")
        CW.extraHeaders.put("os", Build.VERSION.RELEASE)
        // The version literal is repeated in the LaunchRequest, in handlerLaunch and in the
        // version comparison, so all four places must change together.
        CW.extraHeaders.put("appVer", "1.13.06")
        CW.extraHeaders.put("Accept-Language", Locale.getDefault().language)
        FirebaseAnalytics.getInstance(this)
        isDynamicLink = FirebaseDynamicLinks.getInstance().getDynamicLink(intent).isSuccessful
        val extras = intent.extras;
        // isPush is only assigned when extras exist; otherwise the application keeps its previous
        // value.
        if (extras != null) {
            RensaNiaApplication.isPush = extras.getBoolean("isPush")
        }


        FingerPushManager.getInstance(this).setDevice(object : NetworkUtility.ObjectListener {
            override fun onComplete(id: String?, tag: String?, response: JSONObject?) {}
            override fun onError(id: String?, tag: String?) {}
        })
        // When the flag is true, the service check starts directly. When it is false, the modal is
        // shown, and its onNext sets the flag and then starts the same check.
        val isFirstStart = PrefUtil.getFirstStart(this)
        if (isFirstStart)
            viewModel.getServiceCheck()
        else {
            setServicePermissionModal()
            servicePermissionModal.show()
        }
        // Any exception thrown while requesting device info is swallowed, so start-up continues
        // without it.
        try {
            FingerPushManager.getInstance(this)
                .getDeviceInfo(object : NetworkUtility.ObjectListener {
                    override fun onComplete(page: String?, cursor: String?, response: JSONObject?) {
                        // A null response becomes the string "null", which Gson parses to null, so
                        // the field is then cleared.
                        val fingerpushDeviceInfo: FingerpushDeviceInfo? =
                            Gson().fromJson(
                                response.toString(),
                                FingerpushDeviceInfo::class.java
                            )
                        CW.fingerpushDeviceInfo = fingerpushDeviceInfo
                    }

                    override fun onError(s: String?, s1: String?) {}
                })
        } catch (ignored: java.lang.Exception) {
        }
    }
    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App Splash")
    }

    /**
     * Nothing happens when take() returns null. An enabled check whose period contains the current
     * time opens ServiceCheckActivity without finishing the splash screen; otherwise the launch
     * request is posted.
     */
    internal fun handlerServiceCheck (oneShot : OneShot<ServiceCheck>) {
        val serviceCheck = oneShot.take()
        serviceCheck?.let {
            if (it.enabled && RensaNiaApplication.isInPeriod(it.startDate, it.endDate, RensaNiaApplication.getCurrentTime())) {
                startActivity(
                    IntentFactory.createIntent(this, ServiceCheckActivity::class.java)
                        .putExtra("eventName", it.eventName)
                        .putExtra("date", it.date)
                        .putExtra("comments", it.comments)
                )
            } else {
                val deviceUuid = DeviceUuidFactory(this@SplashView).deviceUuid.toString()
                val osVersion = Build.VERSION.RELEASE
                val deviceName = Build.DEVICE
                // The second field is sent as an empty string.
                val item = LaunchRequest(deviceUuid, "", "1.13.06", osVersion, "android",deviceName)
                viewModel.postLaunch(item)
            }
        }
    }

    /**
     * Loading is ignored, and a Success with null data does nothing further. Any other state shows
     * the relaunch alert and stops the chain.
     */
    internal fun handlerLaunch(resource : Resource<LaunchResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                resource.data?.let {
                    // The token is saved first because the launchToken header below reads it back
                    // from PrefUtil.
                    PrefUtil.setLaunchToken(this, it.launchToken);
                    if (CW.isLogined)
                        CW.extraHeaders.put("mid", PrefUtil.getMemberId(this))
                    else
                        CW.extraHeaders.put("mid", "")
                    CW.extraHeaders.put("deviceId", DeviceUuidFactory(this).deviceUuid.toString())
                    CW.extraHeaders.put("launchToken", PrefUtil.getLaunchToken(this))
                    CW.extraHeaders.put("platform", "android")
                    CW.extraHeaders.put("os", Build.VERSION.RELEASE)
                    CW.extraHeaders.put("appVer", "1.13.06")

                    viewModel.getVersion()
                }
            }
            else -> {
                RensaNiaApplication.showAlert(this, getString(R.string.alert_relaunch_app))
            }
        }
    }

    /**
     * The app version is converted by appVersionChange and compared with the server's minimum and
     * current numbers. For example, with curVersion 5, minVersionNumber 6 and useForceUpdate set,
     * only the store dialog is offered. With a minimum of 4 and a currentVersionNumber of 6, an
     * optional update is offered. With a current version of 5, handlerDeepLink runs.
     */
    internal fun handlerVersion(resource : Resource<VersionResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                resource.data?.let {
                    val destVer = it.minVersionNumber
                    val currentVer = it.currentVersionNumber
                    val curVersion = VersionResponse.appVersionChange("1.13.06")
                    if (it.useForceUpdate && curVersion < destVer) {
                        RensaNiaApplication.showDialog(this@SplashView, getString(R.string.app_name), it.forceUpdateMessage) {
                            startActivity(IntentFactory.createMarketIntent(packageName));
                            finish()
                        }
                    } else {
                        if (curVersion < currentVer) {
                            RensaNiaApplication.showConfirmDialog(this@SplashView, getString(R.string.app_name), it.updateMessage, getString(R.string.btn_update), getString(R.string.btn_execute_app), object : ConfirmCallback {
                                override fun onOkButton() {
                                    startActivity(IntentFactory.createMarketIntent(packageName))
                                    finish()
                                }

                                // Choosing to run the app goes straight to nextView, so
                                // handlerDeepLink is not reached on this path.
                                override fun onCancelButton() {
                                    nextView()
                                }
                            })
                        } else {
                            handlerDeepLink()
                        }
                    }
                }
            }
            else -> {
                RensaNiaApplication.showAlert(this, getString(R.string.alert_relaunch_app))
            }
        }
    }

    /**
     * A null pending link, a missing or empty taskId, or a failed lookup all fall through to
     * nextView. A non-null result with a null link throws at the !! operator.
     */
    private fun handlerDeepLink() {
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent).addOnSuccessListener {
            var deepLink: Uri?
            if (it == null) {
                nextView()
            } else {
                deepLink = it.link!!
                val taskId = deepLink.getQueryParameter("taskId");
                if (taskId == null || taskId.isEmpty())
                    nextView()
                else {
                    // LoginView receives the taskId under DEEP_LINK_PROJECT, and the splash screen
                    // finishes.
                    startActivity(IntentFactory.createIntent(this, LoginView::class.java).putExtra(DEEP_LINK_PROJECT, taskId))
                    finish()
                }
            }
        }.addOnFailureListener {
            nextView()
        }
    }

    /**
     * When a memory check is required, LoginView opens only after the dialog is dismissed. The
     * dialog cannot be cancelled, and setMemoryCheck(true) is stored as soon as it is shown.
     */
    private fun nextView() {
        val isMemoryCheck = AuthManager.isMemoryCheckRequired(this, 1)
        if (isMemoryCheck) {
            val memoryCheckDialog = MemoryCheckDialog(this@SplashView)
            memoryCheckDialog.setOnDismissListener {
                startActivity(IntentFactory.createIntent(this@SplashView, LoginView::class.java))
                finish()
            }
            memoryCheckDialog.setCancelable(false)
            memoryCheckDialog.show()
            PrefUtil.setMemoryCheck(this, true)
        } else {
            startActivity(IntentFactory.createIntent(this@SplashView, LoginView::class.java))
            finish()
        }
    }

    /**
     * This must run before servicePermissionModal is shown, because the property is lateinit.
     */
    private fun setServicePermissionModal() {
        servicePermissionModal = ServicePermissionModal(this, R.style.NewDialog)
        servicePermissionModal.setModalListener(object: ServicePermissionModal.ServicePermissionModalListener {
            override fun onNext() {
                // The modal is dismissed and the flag is stored before the check starts, so later
                // launches skip the modal.
                servicePermissionModal.dismiss()
                PrefUtil.setFirstStart(this@SplashView)
                viewModel.getServiceCheck()
            }
        })
    }

    companion object {
        /**
         * This is the intent-extra key that carries the deep link's taskId to LoginView.
         */
        const val DEEP_LINK_PROJECT = "DEEP_LINK_PROJECT"
    }
}
