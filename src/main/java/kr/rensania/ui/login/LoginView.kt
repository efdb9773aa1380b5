package kr.rensania.ui.login

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import app.binding.ActivityNewLoginBinding
import app.binding.ProgressBarBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import java.util.Locale
import java.util.regex.Pattern
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.login.LoginIntergratedStatus
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.work.WorkProjectCountResponse
import kr.rensania.data.dto.work.WorkSummaryResponse
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.ui.find_id.FindIdView
import kr.rensania.ui.find_pw.FindPwView
import kr.rensania.ui.integration.AccountIntegrationView
import kr.rensania.ui.main.MainView
import kr.rensania.ui.register.RegisterView
import kr.rensania.util.Const
import kr.rensania.util.DeviceUuidFactory
import kr.rensania.util.FirebaseAnalyticsHelper
import kr.rensania.util.PrefUtil

/**
 * Login screen activity: it validates the typed email and password, or reuses a stored pair on
 * start, and posts them through LoginViewModel. Each login response is routed to account
 * integration, to a member web page opened for a result, or to saving the login and fetching a
 * project count before opening MainView.
 */
@AndroidEntryPoint
class LoginView : Hilt_LoginView(), View.OnClickListener {

    private lateinit var binding: ActivityNewLoginBinding
    private lateinit var titlebarManager: TitleBar
    private lateinit var progressbarBinding: ProgressBarBinding
    private val viewModel: LoginViewModel by viewModels()

    private var workCount : Int = -1
    /**
     * Assigned at the start of handlerLogin; because it is lateinit, reading it before the first
     * successful login response would throw.
     */
    private lateinit var loginResponse: LoginResponse

    /**
     * Registered as a field initializer so the launcher exists before the activity starts.
     * RESULT_OK with LOGIN_PASS "Y" goes straight to loginSuccess, which skips the saveLoginInfo
     * and getWorkCount steps that handlerLogin returned before reaching. "N" hides the overlay and
     * shows the error. Any other or missing value does nothing, so the progress overlay stays
     * visible.
     */
    private val requestIntent =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result?.resultCode == Activity.RESULT_OK) {
                when (result.data?.getStringExtra(
                    "LOGIN_PASS"
                )) {
                    "Y" -> {
                        loginSuccess()
                    }
                    "N" -> {
                        hide(progressbarBinding.progressFrame)
                        RensaNiaApplication.showMessage(this, getString(R.string.popup_err_login))
                    }
                }
            } else {
                // A cancelled or failed web page only clears the overlay and leaves the user on
                // the login form.
                hide(progressbarBinding.progressFrame)
            }
        }

    private fun loginRequest() {

        AuthManager.hideKeyboard(this, binding.idEdit)
        AuthManager.hideKeyboard(this, binding.passwordEdit)

        val id = binding.idEdit.text.toString().replace(" ", "")
        binding.idEdit.setText(id)
        val pw = binding.passwordEdit.text.toString()

        // Only the first failing check shows a message, in this order: empty id, bad email format,
        // empty password.
        when {
            id.isEmpty() -> {
                RensaNiaApplication.showMessage(this, getString(R.string.popup_wrong_email))
                return
            }

            !Pattern.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,4}", id) -> {
                RensaNiaApplication.showMessage(
                    this, getString(
                        R.string.signup_input_email_correctly
                    )
                )
                return
            }

            // The password is not trimmed, so a password made only of spaces passes this check.
            pw.isEmpty() -> {
                RensaNiaApplication.showMessage(this, getString(R.string.popup_input_password))
                return
            }
        }
        val request = LoginRequest(
            id,
            pw,
            platform = Const.PLATFORM,
            regDivCd = Const.REG_DIV_CD,
            deviceId = DeviceUuidFactory(this).deviceUuid.toString(),
            launchToken = PrefUtil.getLaunchToken(this)
        )
        // The outcome arrives through the loginData observer in loginScreen, not as a return
        // value.
        viewModel.postLogin(request)
    }

    override fun initViewBinding() {
        // onCreate dereferences binding right after super.onCreate, so this inflation must already
        // have run by then.
        binding = ActivityNewLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)
    }


    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titleBar)
        titlebarManager.setTitle("")
    }

    /**
     * Routes each view-model stream to its handler on this activity.
     */
    override fun observeViewModel() {
        observe(this, viewModel.loginData, ::loginScreen)
        observe(this, viewModel.workSummary, ::getWorkSummary)
        observe(this, viewModel.workCount, ::getWorkCount)
        observe(this, viewModel.logoutData, ::logoutScreen)
    }

    /**
     * Only the login stream shows the overlay on Loading. Success needs non-null data because of
     * the !! operator, and every other status goes to errorHandle.
     */
    fun loginScreen(status: Resource<LoginResponse>) {
        when (status) {
            is Resource.Loading -> {
                show(progressbarBinding.progressFrame)
            }
            is Resource.Success -> {
                handlerLogin(status.data!!)
            }
            else -> {
                errorHandle(status)
            }
        }
    }

    /**
     * Every non-Loading outcome ends in loginSuccess, so a failed summary request still opens the
     * main screen; only a Success with data updates joinedProjectCount.
     */
    fun getWorkSummary(status: Resource<WorkSummaryResponse>) {
        when (status) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                status.data?.let {

                    RensaNiaApplication.joinedProjectCount = it.workCount
                }
                loginSuccess()
            }
            else -> {
                loginSuccess()
            }
        }

    }
    /**
     * Same rule as getWorkSummary: an error still proceeds to loginSuccess, and the stored count
     * is only replaced on a Success with data.
     */
    fun getWorkCount(status: Resource<WorkProjectCountResponse>) {
        when (status) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                status.data?.let {
                    RensaNiaApplication.joinedProjectCount = it.count
                }
                loginSuccess()
            }
            else -> {
                loginSuccess()
            }
        }

    }

    private fun handlerLogin(data: LoginResponse) {
        loginResponse = data

        // These values are attached to later requests; for example, Accept-Language is just the
        // language code of the default locale, such as "ko".
        val headerMap = mapOf(
            "mid" to data.memberId.toString(),
            "deviceId" to DeviceUuidFactory(this).deviceUuid.toString(),
            "launchToken" to PrefUtil.getLaunchToken(this),
            "platform" to Const.PLATFORM,
            "os" to Build.VERSION.RELEASE,
            "appVer" to "1.13.06",
            "Accept-Language" to Locale.getDefault().language
        )
        // putAll replaces entries with the same key, so a second login overwrites the previous mid
        // and launchToken.
        RensaNiaApplication.extraHeaders.putAll(headerMap)

        // The server status string is compared against enum names, so a value outside READY and
        // REQUEST falls through to the member checks.
        when (data.integrationStatus) {
            LoginIntergratedStatus.READY.name -> {
                val intent =
                    IntentFactory.createIntent(
                        this,
                        AccountIntegrationView::class.java
                    )
                        .putExtra("status", data.integrationStatus)
                        .putExtra("token", data.integrationToken)
                        .putExtra("userName", data.memberNm)
                        .putExtra("toLoginId", data.integratedTo)
                // Started without a result and followed by return, so login info is not saved, the
                // login screen stays open, and the overlay is not hidden here.
                startActivity(intent)
                return
            }

            LoginIntergratedStatus.REQUEST.name -> {
                val intent =
                    IntentFactory.createIntent(
                        this,
                        AccountIntegrationView::class.java
                    )
                        .putExtra("status", data.integrationStatus)
                        .putExtra("token", data.integrationToken)
                        .putExtra("userName", data.memberNm)
                        .putExtra("toLoginId", data.integratedTo)
                startActivity(intent)
                return
            }

            else -> {
                // The first matching condition wins. For example, a dormant member who also lacks
                // a CI key sees only the dormant page. Each page's result returns through
                // requestIntent.
                when {
                    data.memberStatusCd == "DORMANT" -> { // 휴면
                        val intent = IntentFactory.createHeaderWebviewIntent(
                            this,
                            URLManager.getMyServerUrl() + "/member/dormant?callbackAppYN=Y",
                            "webview"
                        )
                        requestIntent.launch(intent)
                        return
                    }

                    data.hasCiKey.not() -> {
                        val intent = IntentFactory.createHeaderWebviewIntent(
                            this,
                            URLManager.getMyServerUrl() + "/member/certification?callbackAppYN=Y",
                            "webview"
                        )
                        requestIntent.launch(intent)
                        return
                    }

                    data.isPwResetYn -> {
                        val intent = IntentFactory.createHeaderWebviewIntent(
                            this,
                            URLManager.getMyServerUrl() + "/member/password?callbackAppYN=Y",
                            "webview"
                        )
                        requestIntent.launch(intent)
                        return
                    }

                    // Both a null residence and an empty string open the profile page.
                    data.residence.isNullOrEmpty() -> {
                        val intent = IntentFactory.createHeaderWebviewIntent(
                            this,
                            URLManager.getMyServerUrl() + "/member/profile?callbackAppYN=Y",
                            "webview"
                        )
                        requestIntent.launch(intent)
                        return
                    }
                }
            }
        }

        // Reached only when no integration status matched and none of the four member checks
        // applied.
        AuthManager.saveLoginInfo(data, this)

        // The workCount observer, getWorkCount, then calls loginSuccess, so navigation waits for
        // this request to finish or fail.
        viewModel.getWorkCount("ONGOING")
    }

    /**
     * Forwards a DEEP_LINK_PROJECT extra from the launching intent to MainView when one is
     * present. finish() removes the login screen in both branches.
     */
    private fun loginSuccess() {
        val link = intent.getStringExtra("DEEP_LINK_PROJECT")
        if (link != null) {
            val intent = IntentFactory.createIntent(this@LoginView, MainView::class.java)
                .putExtra(
                    "DEEP_LINK_PROJECT",
                    link
                )
            startActivity(intent)
            finish()
        } else {
            startActivity(IntentFactory.createIntentWithFlags(this, MainView::class.java))
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.loginButton.setOnClickListener(this)
        binding.registerText2.setOnClickListener(this)
        binding.findIdText.setOnClickListener(this)
        binding.findPasswordText.setOnClickListener(this)
        binding.contentLayout.setOnClickListener(this)
        binding.firstText.setOnClickListener(this)
        binding.secondText.setOnClickListener(this)
        // Returning false leaves the editor action unconsumed, so default handling still runs
        // after loginRequest.
        binding.passwordEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                loginRequest()
            }
            false
        }

        // Automatic login runs only when both the stored id and the stored password are non-empty.
        // It skips the email-format check in loginRequest and goes straight to postLogin.
        PrefUtil.getUserId(this)?.let { savedId ->
            if (savedId.isNotEmpty()) {
                PrefUtil.getStringPref(this, PrefUtil.USER_PW, "")?.let { savedPw ->
                    if (savedPw.isNotEmpty()) {
                        val request = LoginRequest(
                            savedId,
                            savedPw,
                            platform = Const.PLATFORM,
                            regDivCd = Const.REG_DIV_CD,
                            deviceId = DeviceUuidFactory(this).deviceUuid.toString(),
                            launchToken = PrefUtil.getLaunchToken(this)
                        )
                        viewModel.postLogin(request)
                    }
                }
            }
        }
    }

    /**
     * Dispatches on view id; ids not listed below fall into the empty else branch.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_login -> {
                loginRequest()
            }
            R.id.tv_id_find -> {
                startActivity(IntentFactory.createIntent(this, FindIdView::class.java))
            }
            R.id.tv_pw_find -> {
                startActivity(IntentFactory.createIntent(this, FindPwView::class.java))
            }

            R.id.tv_register_2 -> {
                FirebaseAnalyticsHelper.firebaseLogEvent(this, "App_join_init_txt", null)
                startActivity(IntentFactory.createIntent(this, RegisterView::class.java))
            }
            // Tapping the background closes the keyboard for both input fields.
            R.id.root_layout -> {
                AuthManager.hideKeyboard(this, binding.idEdit)
                AuthManager.hideKeyboard(this, binding.passwordEdit)
            }
            R.id.tv1 -> {
                startActivity(
                    IntentFactory.createWebviewIntent(
                        this,
                        URLManager.getMyServerUrl() + "/policy/terms",
                        "webview"
                    )
                )
            }
            R.id.tv2 -> {
                startActivity(
                    IntentFactory.createWebviewIntent(
                        this,
                        URLManager.getMyServerUrl() + "/policy/privacy",
                        "webview"
                    )
                )
            }
            else -> {

            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun errorHandle(status: Resource<*>) {
        // Pending view-model work is cancelled before any message is shown.
        viewModel.cancelAll()
        // Error and HttpError get the generic login message, and Fail shows the message carried in
        // the status. Any other status leaves the overlay as it is.
        val b = status is Resource.Error || status is Resource.HttpError
        if (b) {
            hide(progressbarBinding.progressFrame)
            RensaNiaApplication.showMessage(this, getString(R.string.popup_err_login))
        } else {
            when (status) {
                is Resource.Fail -> {
                    RensaNiaApplication.showMessage(this, status.errorMsg)
                    hide(progressbarBinding.progressFrame)
                }
                else -> {}
            }
        }
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        // The overlay consumes every touch, so taps cannot reach the form beneath while it is
        // shown.
        progressbarBinding.progressFrame.setOnTouchListener { _, _ -> true }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen logs the screen view again.
        FirebaseAnalyticsHelper.firebaseCurrentScreen(
            this,
            "App Login"
        )
    }
}
