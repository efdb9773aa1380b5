package kr.rensania.ui.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels

import app.binding.FragmentSettingBinding
import app.binding.ProgressBarBinding

import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show

import java.text.SimpleDateFormat
import java.util.Date

import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.member.CwMemberSettingResponse
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.ui.base.BaseFragment
import kr.rensania.util.FirebaseAnalyticsHelper

/**
 * Settings screen that routes taps on its rows to web pages, system settings and dialogs. It also
 * keeps the advertising push switch in step with the server through SettingViewModel's streams,
 * and acts as the click listener for each of those rows.
 */
class SettingFragment : BaseFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate), View.OnClickListener {

    private val viewModel: SettingViewModel by viewModels()
    /**
     * Push state taken from the host activity's "push_fail" extra: 0 or 1 sets the ad switch
     * directly in onViewCreated, while the default -1 means the state must be fetched from the
     * server.
     */
    private var isPush: Int = -1
    /**
     * Stays false until the ad switch has its starting value, so setting that value from code
     * never reaches updateFingerPushAd.
     */
    private var checkFirstPush = false
    /**
     * Set just before a failed update flips the switch back, so the listener skips that single
     * revert instead of sending another update; the listener clears it again.
     */
    private var returnPushCheck = false
    private lateinit var progressbarBinding: ProgressBarBinding

    companion object {
        @JvmStatic
        fun newInstance() : SettingFragment {
            // Empty arguments bundle; the fragment reads its input from the activity intent in
            // onCreate instead.
            return SettingFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Binds one handler to each view model stream: notification permission, stored member
     * settings, ad push update result and logout result.
     */
    override fun observeViewModel() {
        observe(viewModel.notificationEnable, ::notificationScreen)
        observe(viewModel.memberSettingData, ::memberSettingScreen)
        observe(viewModel.pushAdUpdateData, ::pushUpdateScreen)
        observe(viewModel.logoutData, ::logoutScreen)
    }

    /**
     * Dispatches on the clicked view's id and ignores any id not listed; every web page opens
     * through a webview intent carrying the same "callAndroid" name.
     */
    override fun onClick(view: View?) {
        view?.let {
            when(it.id) {
                R.id.devModeRL -> {
                    // The dev activity is looked up by class name at runtime, so this branch needs
                    // no compile-time reference to it.
                    val intent = IntentFactory.createIntent(mContext, Class.forName("kr.rensania.dev.DevActivity"))
                    startActivity(intent)
                }
                R.id.logoutRL -> {
                    val dialog = AlertDialog.Builder(mContext)
                    dialog.setTitle("")
                    dialog.setMessage(getString(R.string.popup_want_logout))
                    // Logout is requested only after the user confirms; cancel just closes the
                    // dialog.
                    dialog.setPositiveButton(getString(R.string.setting_logout)){ _: DialogInterface?, _: Int -> viewModel.postLogout() }
                    dialog.setNegativeButton(getString(R.string.common_cancel)){ _: DialogInterface?, _: Int -> }
                    dialog.show()
                }
                R.id.privacyRL -> {
                    // Privacy and terms share one base URL and differ only in the appended type
                    // parameter.
                    val intent = IntentFactory.createWebviewIntent(mContext, URLManager.getPersonalInfo() + "type=personalInfo", "callAndroid")
                    startActivity(intent)
                }
                R.id.pushSettingRL -> {
                    val intent = IntentFactory.createNotificationSettingsIntent(mContext)
                    startActivity(intent)
                }
                R.id.pushToolTipIV -> {
                    binding.pushToolTipText.show()
                }
                R.id.pushToolTipTV -> {
                    binding.pushToolTipText.hide()
                }
                R.id.termsRL -> {
                    val intent = IntentFactory.createWebviewIntent(mContext, URLManager.getPersonalInfo() + "type=tos", "callAndroid")
                    startActivity(intent)
                }
                R.id.userModifyRL -> {
                    val intent = IntentFactory.createWebviewIntent(mContext, URLManager.getMemberModify(), "callAndroid")
                    startActivity(intent)
                }
                R.id.userPassWordRL -> {
                    val intent = IntentFactory.createWebviewIntent(mContext, URLManager.getChangePassword(), "callAndroid")
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * A null from take() skips the update; otherwise the label and the notification switch mirror
     * whether notifications are enabled.
     */
    private fun notificationScreen(status: OneShot<Boolean>) {
        status.take()?.let { checked ->
            if( checked ){
                binding.pushEnableText.text = getString(R.string.common_on)
                binding.pushCwSwitch.isChecked = true
                binding.pushAdSwitch.isClickable = true
            }
            else {
                binding.pushEnableText.text = getString(R.string.common_off)
                binding.pushCwSwitch.isChecked = false
                // With notifications off, the ad switch stops responding to taps until a later
                // onResume check reports them on.
                binding.pushAdSwitch.isClickable = false
                binding.pushCwSwitch.isClickable = false
            }
        }
    }

    /**
     * Shows a non-cancelable notice with the current time, formatted by the localized pattern, in
     * the accept header (mode true) or the reject header (mode false).
     */
    private fun pushDialog(mode: Boolean) {
        // Skipped once the activity is finishing, since its window is going away.
        if (mActivity.isFinishing) return
        val dialog = AlertDialog.Builder(mContext)
        val noticeDate = TextView(mContext)
        val dt = SimpleDateFormat(getString(R.string.common_date_long))
        val date = Date()
        val date_value = dt.format(date)
        dialog.setTitle("")
        noticeDate.gravity = Gravity.CENTER
        if (mode) {
            noticeDate.text = String.format(getString(R.string.popup_message_header), date_value)
        } else if (!mode) {
            noticeDate.text = String.format(getString(R.string.popup_message_header_reject), date_value)
        }
        noticeDate.setPadding(0, 30, 0, 0)
        noticeDate.setLineSpacing(0f, 1.3f)
        dialog.setView(noticeDate)
        dialog.setCancelable(false)
        dialog.setPositiveButton(
            R.string.common_confirm
        ) { dialog, _ -> dialog.dismiss() }
        dialog.show()
    }

    /**
     * Every non-success result hides the progress overlay and flips the switch back to its
     * previous value, setting returnPushCheck first so the flip is not sent again. Example: the
     * user turns the switch on and the request fails. The switch returns to off, and the listener
     * sees returnPushCheck true, clears it and returns.
     */
    private fun pushUpdateScreen(status: Resource<Boolean?>) {
        when(status) {
            is Resource.Error -> {
                progressbarBinding.progressFrame.hide()
                // Error also enables the listener and shows an error message.
                checkFirstPush = true
                returnPushCheck = true
                binding.pushAdSwitch.isChecked = !binding.pushAdSwitch.isChecked
                RensaNiaApplication.showMessage(mContext, getString(R.string.popup_err_push), "")
            }
            is Resource.Fail -> {
                returnPushCheck = true
                binding.pushAdSwitch.isChecked = !binding.pushAdSwitch.isChecked
                progressbarBinding.progressFrame.hide()
            }
            is Resource.HttpError -> {
                returnPushCheck = true
                binding.pushAdSwitch.isChecked = !binding.pushAdSwitch.isChecked
                progressbarBinding.progressFrame.hide()
            }
            is Resource.Loading ->
                progressbarBinding.progressFrame.show()
            is Resource.Success -> {
                progressbarBinding.progressFrame.hide()
                // Success must carry non-null data: true shows the accept notice and false the
                // reject notice.
                pushDialog(status.data!!)
            }
        }
    }

    /**
     * A null payload or a pushYn other than 0 or 1 leaves the switch unchanged, but the listener
     * is enabled in every case.
     */
    private fun memberSettingScreen(status: Resource<CwMemberSettingResponse?>) {
        status.data?.let {
            when (it.pushYn) {
                0 -> binding.pushAdSwitch.isChecked = false
                1 -> binding.pushAdSwitch.isChecked = true
            }
        }
        checkFirstPush = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = mActivity.intent.extras
        // Read here so isPush is set before onViewCreated decides whether to fetch settings.
        bundle?.let { isPush = it.getInt("push_fail", -1) }
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(mContext, "App Setting")
        // Checked again on every resume, so coming back from the system notification settings
        // refreshes the switches.
        viewModel.notificationEnabled()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressbarBinding = binding.progressBar
        binding.apply {
            userModifyLayout.setOnClickListener(this@SettingFragment)
            userPasswordLayout.setOnClickListener(this@SettingFragment)
            pushSettingLayout.setOnClickListener(this@SettingFragment)
            termsRowLayout.setOnClickListener(this@SettingFragment)
            privacyLayout.setOnClickListener(this@SettingFragment)
            pushToolTipIcon.setOnClickListener(this@SettingFragment)
            pushToolTipText.setOnClickListener(this@SettingFragment)
            logoutLayout.setOnClickListener(this@SettingFragment)
            devModeLayout.setOnClickListener(this@SettingFragment)
            versionText.text = getString(R.string.setting_version) + " V1.13.06"
        }

        // A known push state skips the network fetch; otherwise checkFirstPush stays false until
        // memberSettingScreen applies the fetched value.
        when(isPush) {
            0 -> {
                binding.pushAdSwitch.isChecked = false
                checkFirstPush = true
            }
            1 -> {
                binding.pushAdSwitch.isChecked = true
                checkFirstPush = true
            }
            else -> viewModel.getCwMemberSetting()
        }

        // Registered after the starting value is set; a change is forwarded only once
        // checkFirstPush is true and no revert is pending.
        binding.pushAdSwitch.setOnCheckedChangeListener { _, checked ->
            if (!checkFirstPush) {
                return@setOnCheckedChangeListener
            }
            if ( returnPushCheck ) {
                returnPushCheck = false
                return@setOnCheckedChangeListener
            }
            viewModel.updateFingerPushAd(checked, 0)
        }
        // The notification switch only shows the state set by notificationScreen; its own changes
        // trigger nothing.
        binding.pushCwSwitch.setOnCheckedChangeListener { _, _ -> }
    }

}
