/*
 * Settings screen that shows and edits the user's advertising-push consent, reflects whether
 * system notifications are allowed, and routes taps to web pages, system notification settings,
 * logout and a developer screen. Initial consent comes from the launching intent's "push_fail"
 * extra or, when that is absent, from a member-settings request whose result arrives through the
 * observed view-model streams. Two flags coordinate the ad-push switch listener: checkFirstPush
 * keeps it silent until the initial state is applied, and returnPushCheck swallows the single
 * change event caused when the code itself flips the switch back. Notification state is re-read on
 * every resume.
 */
package kr.rensania.ui.setting

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProgressBarBinding
import app.binding.SettingBinding
import app.dialog.ModalCallback
import app.dialog.ModalDialog
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.Model.SIModel.ModalModel
import kr.rensania.data.dto.member.CwMemberSettingResponse
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.util.FirebaseAnalyticsHelper
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class SettingView : Hilt_SettingView(), View.OnClickListener {

    private val viewModel : SettingViewModel by viewModels()

    private lateinit var  binding: SettingBinding
    private lateinit var progressbarBinding : ProgressBarBinding
    private lateinit var titlebarManager: TitleBar

    /**
     * Holds the "push_fail" extra; -1 means it was absent, which makes onCreate fetch member
     * settings from the server instead.
     */
    private var isPush = -1
    /**
     * Once set to true it is never reset to false for the life of the activity.
     */
    private var checkFirstPush : Boolean = false //푸시광고 첫설정인지 확인하기 위한 변수
    var returnPushCheck = false // 광고성 푸시 확인을 누르고 스위치 값을 변경하는 리스너에서 동일 이벤트를 받는 방지를 위한 변수

    override fun initViewBinding() {
        binding = SettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titleBar)
        titlebarManager.setTitle(getString(R.string.my_setting))
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24,this)
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
    }

    override fun observeViewModel() {
        observe(viewModel.notificationEnable,::notificationScreen)
        observe(viewModel.memberSettingData,::memberSettingScreen)
        observe(viewModel.pushAdUpdateData,::pushUpdateScreen)
        observe(viewModel.logoutData,::logoutScreen)
    }

    /**
     * Sets the ad switch from pushYn while checkFirstPush is still false, so the listener ignores
     * this programmatic change instead of sending an update back. A null value or any value other
     * than 0 or 1 leaves the switch as it is, but the gate still opens.
     */
    fun memberSettingScreen(resource: Resource<CwMemberSettingResponse>){
        var pushFlag = resource.data?.pushYn
        when (pushFlag) {
            0 -> binding.pushAdSwitch.isChecked = false
            1 -> binding.pushAdSwitch.isChecked = true
        }
        checkFirstPush = true
    }

    /**
     * Acts only when take() yields a value. When notifications are on, the label reads on and the
     * ad switch becomes clickable; when off, both switches are made unclickable so ad consent
     * cannot be changed from here.
     */
    fun notificationScreen(oneShot: OneShot<Boolean>){
        oneShot.take()?.let { status ->
            when(status){
                true -> {
                    binding.pushEnableText.text = getString(R.string.common_on)
                    binding.pushCwSwitch.isChecked = true
                    binding.pushAdSwitch.isClickable = true
                }
                false -> {
                    binding.pushEnableText.text = getString(R.string.common_off)
                    binding.pushCwSwitch.isChecked = false
                    binding.pushCwSwitch.isClickable = false
                    binding.pushAdSwitch.isClickable = false
                }
            }
        }
    }

    private fun pushDialog(pushAgree: Boolean) {
        // Skips showing the dialog once the activity is finishing, since its window may already be
        // gone.
        if (isFinishing) {
            return
        }

        val textView = TextView(this)
        // The date pattern comes from a string resource, and the formatted current date is
        // inserted into the agree or reject header template with String.format.
        val dateFormat = SimpleDateFormat(getString(R.string.common_date_long))
        val currentDate = dateFormat.format(Date())
        val mDialog = AlertDialog.Builder(this)
        setTitle("")
        textView.gravity = Gravity.CENTER
        if(pushAgree){
            val pushDate = String.format(getString(R.string.popup_message_header), currentDate)
            textView.text = pushDate
        }else if(!pushAgree){
            val pushDate = String.format(getString(R.string.popup_message_header_reject), currentDate)
            textView.text = pushDate
        }

        textView.setPadding(0, 30, 0, 0)
        textView.setLineSpacing(0f, 1.3f)

        mDialog.setView(textView)
        // Not cancelable, so the notice closes only through the confirm button.
        mDialog.setCancelable(false)
        mDialog.setPositiveButton(R.string.common_confirm) { dialog: DialogInterface, _: Int ->
            dialog.dismiss()
        }
        mDialog.show()
    }

    /**
     * Handles the result of updateFingerPushAd. On success the returned flag picks the agree or
     * reject notice. On Fail or HttpError the switch is flipped back to its previous position;
     * returnPushCheck is set first so the listener skips that one change instead of sending
     * another update. Error does the same, also opens the listener gate and shows an error
     * message.
     */
    fun pushUpdateScreen(resource: Resource<Boolean>){
        when(resource){
            is Resource.Loading -> progressbarBinding.progressFrame.show()
            is Resource.Success -> {
                progressbarBinding.progressFrame.hide()
                pushDialog(resource.data!!)
            }
            is Resource.Fail,
            is Resource.HttpError -> {
                returnPushCheck = true
                binding.pushAdSwitch.isChecked = !binding.pushAdSwitch.isChecked
                progressbarBinding.progressFrame.hide()
            }
            is Resource.Error -> {
                progressbarBinding.progressFrame.hide()
                checkFirstPush = true
                returnPushCheck = true
                binding.pushAdSwitch.isChecked = !binding.pushAdSwitch.isChecked
                RensaNiaApplication.showMessage(this,getString(R.string.popup_err_push),"")
            }
        }
    }

    /**
     * Dispatches by view id; a null view does nothing.
     */
    override fun onClick(v: View?) {
        v?.let {
            when (it.id){

                R.id.leftIVBtn -> {
                    onBackPressed()
                }

                R.id.userModifyRL -> {
                    // Profile, password, terms and privacy pages open in the web view at paths
                    // appended to the server URL from URLManager.
                    startActivity(IntentFactory.createWebviewIntent(this,URLManager.getMyServerUrl() + "/member/profile","webview"))
                }

                R.id.userPassWordRL ->{
                    startActivity(IntentFactory.createWebviewIntent(this, URLManager.getMyServerUrl() + "/member/password","webview"))
                }

                R.id.pushSettingRL ->{
                    startActivity(IntentFactory.createNotificationSettingsIntent(this))
                }

                R.id.termsRL -> {
                    startActivity(IntentFactory.createWebviewIntent(this,URLManager.getMyServerUrl() + "/policy/terms","webview"))
                }

                R.id.privacyRL -> {
                    startActivity(IntentFactory.createWebviewIntent(this,URLManager.getMyServerUrl() + "/policy/privacy","webview"))
                }

                R.id.logoutRL -> {

                    // Logout runs only from the positive button; the negative button just closes
                    // the dialog.
                    val builder = AlertDialog.Builder(this@SettingView)
                    builder.setTitle(getString(R.string.app_name))
                    builder.setMessage(getString(R.string.popup_want_logout))
                    builder.setPositiveButton(getString(R.string.setting_logout)) { _, _ ->
                        viewModel.postLogout()
                    }
                    builder.setNegativeButton(getString(R.string.common_cancel)) { _, _ ->

                    }
                    builder.show()
                }

                R.id.devModeRL ->{
                    // The developer activity is looked up by class name at runtime, so a missing
                    // class throws ClassNotFoundException at this point.
                    val toClass = Class.forName("kr.rensania.dev.DevActivity")
                    val intent = IntentFactory.createIntent(this, toClass)
                    startActivity(intent)
                }

                // The tooltip icon shows the tooltip text, and tapping that text hides it again.
                R.id.pushToolTipIV -> {
                    binding.pushToolTipText.show()
                }

                R.id.pushToolTipTV -> {
                    binding.pushToolTipText.hide()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // isPush stays -1 when there are no extras or the key is missing.
        val b = intent.extras
        if (b != null) {
            isPush = b.getInt("push_fail", -1)
        }

        binding.userModifyLayout.setOnClickListener(this)
        binding.userPassWordLayout.setOnClickListener(this)
        binding.pushSettingLayout.setOnClickListener(this)
        binding.termsRowLayout.setOnClickListener(this)
        binding.privacyLayout.setOnClickListener(this)
        binding.pushToolTipIcon.setOnClickListener(this)
        binding.pushToolTipText.setOnClickListener(this)
        binding.logoutLayout.setOnClickListener(this)
        binding.devModeLayout.setOnClickListener(this)

        binding.versionText.text = getString(R.string.setting_version) + " V1.13.06"

        // Example: an extra of 1 checks the switch and opens the listener gate without any
        // request, while -1 or any other value fetches member settings and memberSettingScreen
        // opens the gate later. The listener is attached only below, so these direct assignments
        // never reach it.
        when (this.isPush) {
            0 -> {
                binding.pushAdSwitch.isChecked = false
                checkFirstPush = true
            }
            1 -> {
                binding.pushAdSwitch.isChecked = true
                checkFirstPush = true
            }
            else -> {
                viewModel.getCwMemberSetting()
            }
        }

        // The checks run in order: a closed gate ignores the event, a code-driven revert consumes
        // the flag and is ignored, and anything else is a user change. Turning the switch on sends
        // the update at once. Turning it off first asks for confirmation: cancel sends the off
        // update, while OK sets the flag and re-checks the switch, so consent stays on and no
        // request is sent.
        binding.pushAdSwitch.setOnCheckedChangeListener { _, b ->
            if(!checkFirstPush){
                return@setOnCheckedChangeListener
            }
            //광고성 푸시 체크 후 재 이벤트 받지 않기 위해.
            if(returnPushCheck) {
                returnPushCheck = false
                return@setOnCheckedChangeListener
            }
            if (!b) {
                val model = ModalModel("basic","default",getString(R.string.popup_push_agree), getString(R.string.popup_ad_off_push), getString(R.string.btn_ad_push_agree), getString(R.string.btn_ad_push_no_agree), "image")
                val alertDialog = ModalDialog(this@SettingView, model, object : ModalCallback {
                    override fun onCancel() {
                        viewModel.updateFingerPushAd(b, 0)
                    }

                    override fun onOk() {
                        returnPushCheck = true
                        binding.pushAdSwitch.isChecked = true
                    }
                })

                // Not cancelable, so the user must press one of the two buttons and the off state
                // is either sent or reverted.
                alertDialog.setCancelable(false)
                alertDialog.show()

            } else {
                viewModel.updateFingerPushAd(b, 0)
            }
        }

        // The system notification switch has an empty listener, so toggling it triggers no action
        // here; its checked state is set only in notificationScreen.
        binding.pushCwSwitch.setOnCheckedChangeListener { _, _ -> }
    }

    override fun onResume() {
        super.onResume()

        // Records this screen as "App Setting" for analytics.
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App Setting")
        // Re-reading here on each resume means a change made in the system notification settings
        // opened from this screen shows up when the user returns.
        viewModel.notificationEnabled()
    }
}
