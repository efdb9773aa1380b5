/*
 * Collects a new password and its confirmation, checks them on the device, and sends them to
 * FindPwResultViewModel together with the reset values passed in the launching intent. Validation
 * runs when either field loses focus and again on the next button, and the request is posted only
 * when both checks pass. The view model's LiveData result flows through findPwPostHandler. On
 * success the server message is shown in a dialog and LoginView follows, while every other
 * non-loading result goes to errorHandle.
 */
package kr.rensania.ui.find_pw

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.ActivityFindPwBinding
import app.binding.ProgressBarBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.IntentFactory
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.find.FindPwPostRequest
import kr.rensania.data.dto.find.FindPwPostResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.login.LoginView
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class FindPwResultView : Hilt_FindPwResultView(), View.OnClickListener {
    private lateinit var binding: ActivityFindPwBinding
    // activity_find_pw_new has no progress overlay, so this stays null and there is nothing to hide.
    private var progressbarBinding: ProgressBarBinding? = null
    private val viewModel: FindPwResultViewModel by viewModels()
    private lateinit var titlebarManager: TitleBar

    /**
     * Read from the intent extras in onCreate and sent unchanged with the request.
     */
    private var recvCert : String = ""
    private var salt : String = ""

    /**
     * Entry names serve as the extra keys that the launching screen must use for recvCert and
     * salt.
     */
    enum class FindPwResultStatus{
        RECV_CERT,
        SALT
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so it must already be inflated by this point or this access throws.
        binding.nextBtn.setOnClickListener(this)

        intent.extras?.let {
            // When extras exist but a key is missing, !! throws. When there are no extras at all,
            // both fields keep their initial values.
            recvCert = it.getString(FindPwResultStatus.RECV_CERT.name)!!
            salt = it.getString(FindPwResultStatus.SALT.name)!!
        }

        pwFocusListener()
        pwConFocusListener()
    }

    override fun onResume() {
        super.onResume()

        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, SCREEN_NAME)
    }

    override fun initProgressBar() {}

    private fun errorHandle(resource: Resource<*>) {
        // cancelAll is called first, for every resource type this method receives.
        viewModel.cancelAll()
        when (resource) {
            is Resource.Error -> {
                progressbarBinding?.let { hide(it.progressFrame) }
                startActivity(IntentFactory.createErrorIntent(this, 0))
            }
            is Resource.Fail -> {
                RensaNiaApplication.showMessage(this, resource.errorMsg)
                progressbarBinding?.let { hide(it.progressFrame) }
            }
            is Resource.HttpError -> {
                progressbarBinding?.let { hide(it.progressFrame) }
                when {
                    // An error code of -1 opens the no-network screen, and any other HTTP error
                    // code just closes this screen.
                    resource.errorCode == -1 -> {
                        startActivity(IntentFactory.createNoNetworkIntent(this))
                    }
                    else -> {
                        finish()
                    }
                }
            }
            else -> {

            }
        }
    }

    private fun findPwPostHandler(resource: Resource<FindPwPostResponse>) {
        // Loading is ignored, and a Success carrying null data also does nothing.
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                resource.data?.let {
                    findPwPostScreen(it)
                }
            }
            else -> {
                errorHandle(resource)
            }
        }
    }

    private fun findPwPostScreen(response: FindPwPostResponse) {
        // The login screen and this screen's finish happen only inside the dialog callback, after
        // the completion screen is logged.
        RensaNiaApplication.showDialog(this, "", response.message){
            FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App FindPW Complete")
            startActivity(IntentFactory.createIntentWithFlags(this, LoginView::class.java))
            finish()
        }
    }

    override fun initViewBinding() {
        binding = ActivityFindPwBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle(getString(R.string.login_find_password))
        // Passing this routes the back arrow to onClick, where it arrives as R.id.leftIVBtn.
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
    }

    override fun observeViewModel() {
        observe(this, viewModel.findPwPostData) {
            findPwPostHandler(it)
        }
    }

    override fun onClick(view: View?) {
        view?.let {
            when (view.id) {
                R.id.leftIVBtn -> {
                    onBackPressed()
                }
                R.id.next_btn -> {
                    FirebaseAnalyticsHelper.firebaseLogEvent(this, "app_findPW_setnewPW_btn", null)

                    // Both checks run before the &&, so both fields show their error state in one
                    // tap. Writing them inline would short-circuit and skip the confirmation check
                    // whenever the password fails.
                    val pwValid = validPw()
                    val pwConValid = validConPw()

                    if(pwValid && pwConValid){
                        // Arguments are positional: confirmation text, password text, recvCert,
                        // then salt. This order must match FindPwPostRequest's constructor.
                        viewModel.postFindPw(FindPwPostRequest(
                            binding.passwordConfirmationEt.text.toString(),
                            binding.passwordEt.text.toString(),
                            recvCert,
                            salt))
                    }
                }
            }
        }
    }

    private fun validPw(): Boolean {
        // Requires at least eight characters, including at least one digit and one ASCII letter.
        // For example, abcd1234 passes, abcdefgh fails for lacking a digit, and ab12 fails for
        // length.
        val pwRegex = "^(?=.*\\d)(?=.*[a-zA-Z]).{8,}\$".toRegex()
        return when {
            // Empty input is checked first so it gets its own message instead of the format guide.
            binding.passwordEt.text.toString().isEmpty() -> {
                show(binding.passwordErrorTv)
                binding.passwordErrorTv.text = getString(R.string.popup_input_password)
                binding.passwordEt.setBackgroundResource(R.drawable.edittext_register_error)
                false
            }
            !pwRegex.matches(binding.passwordEt.text.toString()) -> {
                show(binding.passwordErrorTv)
                binding.passwordErrorTv.text = getString(R.string.find_pw_input_guide)
                binding.passwordEt.setBackgroundResource(R.drawable.edittext_register_error)
                false
            }
            else -> {
                // The valid branch hides the label, clears its text and restores the normal
                // background, undoing either error state.
                hide(binding.passwordErrorTv)
                binding.passwordErrorTv.text = ""
                binding.passwordEt.setBackgroundResource(R.drawable.edittext_register)
                true
            }
        }
    }

    private fun validConPw(): Boolean {
        return when {
            binding.passwordConfirmationEt.text.toString()
                .isEmpty() -> {
                show(binding.passwordConfirmationErrorTv)
                binding.passwordConfirmationErrorTv.text =
                    getString(R.string.find_pw_check_empty)
                binding.passwordConfirmationEt.setBackgroundResource(R.drawable.edittext_register_error)
                false
            }
            // Checked only after the empty test. A mismatch is reported even when the password
            // itself fails validPw.
            binding.passwordEt.text.toString() != binding.passwordConfirmationEt.text.toString() -> {
                show(binding.passwordConfirmationErrorTv)
                binding.passwordConfirmationErrorTv.text =
                    getString(R.string.find_pw_check_not_equals)
                binding.passwordConfirmationEt.setBackgroundResource(R.drawable.edittext_register_error)
                false
            }
            else -> {
                hide(binding.passwordConfirmationErrorTv)
                binding.passwordConfirmationErrorTv.text = ""
                binding.passwordConfirmationEt.setBackgroundResource(R.drawable.edittext_register)
                true
            }
        }
    }

    /**
     * Validates on losing focus, so errors appear before next is pressed.
     */
    private fun pwFocusListener() {
        binding.passwordEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus)
                validPw()
        }
    }

    private fun pwConFocusListener() {
        binding.passwordConfirmationEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus)
                validConPw()
        }
    }

    companion object {
        /**
         * Logged to analytics on every onResume.
         */
        private const val SCREEN_NAME = "App FindPW Set New PW"
    }
}
