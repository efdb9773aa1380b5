/*
 * Collects email, nickname, password and password confirmation for one signup step, checking each
 * field when it loses focus and all of them again when the next button is tapped. Each valid*
 * helper returns an empty string on success or an error message, and the matching *ErrorTVHandle
 * method turns that string into error text, field backgrounds and success flags on
 * Register2ViewModel. Email and nickname uniqueness is checked asynchronously: a passing
 * validEmail or validNickname starts a duplication request, and the observers registered in
 * observeViewModel set the success flag only when the response arrives. The Boolean from
 * viewModel.successCheck styles the next button and gates the final submit, which copies the
 * fields into the activity-scoped signupRequest and advances the page.
 */
package kr.rensania.ui.register

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.register.EmailDomainResponse
import kr.rensania.data.dto.register.EmailDuplicationResponse
import kr.rensania.data.dto.register.NicknameDuplicationResponse
import kr.rensania.data.network.Resource
import app.binding.FragmentRegisterBinding2
import kr.rensania.util.FirebaseAnalyticsHelper
import app.ui.BottomSheetDialogManager
import app.ui.OneShot
import app.ui.hide
import app.ui.invisible
import app.ui.observe
import app.ui.show

@AndroidEntryPoint
class Register2Fragment :
    Hilt_Register2Fragment<FragmentRegisterBinding2>(FragmentRegisterBinding2::inflate),
    View.OnClickListener {
    /**
     * Scoped to the activity, so it is shared with the other register pages; it holds
     * signupRequest and handles page changes.
     */
    private val activityViewModel: RegisterViewModel by activityViewModels()
    private val viewModel: Register2ViewModel by viewModels()
    /**
     * Mirrors the latest value taken from viewModel.successCheck; onClick refuses to submit while
     * it is false.
     */
    private var successCheck = false
    /**
     * Keeps the analytics event in onClick to at most one per fragment instance.
     */
    private var isFirstClick = false

    /**
     * Enforced by truncating in the nickname TextWatcher, not by an input filter.
     */
    val maxLengthNickname = 10
    /**
     * Assigned only when the domain list loads successfully; onClick checks isInitialized before
     * showing it.
     */
    private lateinit var bottomSheetDialogManager: BottomSheetDialogManager

    /**
     * Each successful domain load replaces the previous manager. The picked item either switches
     * to free-typed domain entry or is written into emailTv and revalidated, which also starts a
     * duplication check when the address is well formed.
     */
    private fun bottomSheetDialogHandle(list: List<EmailDomainResponse>) {
        bottomSheetDialogManager = BottomSheetDialogManager(mContext) { data ->
            if (data == mContext.getString(R.string.signup_domain_self)) {
                domainLayoutHandle(true)
            } else {
                binding.emailTv.setText(data)
                emailErrorTVHandle(validEmail())
            }
            bottomSheetDialogManager.dismiss()
        }

        val listData = arrayListOf<String>()
        list.forEach {
            listData.add(it.label)
        }
        // The self-entry item is always appended last, after the server-provided labels.
        listData.add(mContext.getString(R.string.signup_domain_self))
        bottomSheetDialogManager.setItems(listData)
    }

    /**
     * true swaps the picker for an editable domain field and false swaps back; both paths clear
     * the local part's domain text and revalidate. Because emailTv is then empty, validEmail
     * always returns an error here, so switching marks the email invalid until a domain is picked
     * or typed.
     */
    private fun domainLayoutHandle(active: Boolean) {
        if (active) {
            binding.domainCl.show()
            binding.emailCl.invisible()
            binding.domainEt.isFocusableInTouchMode = true

            // Focus and keyboard are queued in this order with the same 100 ms delay, so the field
            // is focused before the soft keyboard is asked to show for it.
            binding.domainEt.postDelayed(
                {
                    binding.domainEt.requestFocus()
                }, 100
            )
            binding.domainEt.postDelayed(
                {
                    showKeyboard(true, binding.domainEt)
                }, 100
            )
        } else {
            binding.domainCl.hide()
            binding.emailCl.show()
            showKeyboard(false, null)
        }
        binding.domainEt.setText("")
        binding.emailTv.setText("")
        emailErrorTVHandle(validEmail())
    }

    /**
     * Loading is ignored. A Fail with a message both pops it up and shows it as the email error,
     * clearing the email flag; a Fail without a message only pops up and leaves the flag
     * unchanged.
     */
    private fun emailDuplicationCheckHandle(resource: Resource<EmailDuplicationResponse>) {
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (resource) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                resource.data?.let { data ->
                    emailDuplicationCheckScreen(data)
                }
            }

            is Resource.Fail -> {
                resource.errorMsg?.let {
                    RensaNiaApplication.showPopup(mActivity, it)
                    emailErrorTVHandle(it)
                } ?: kotlin.run {
                    RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                }
            }

            else -> {
                RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                return
            }
        }
    }

    /**
     * result true means the address is already taken.
     */
    private fun emailDuplicationCheckScreen(response: EmailDuplicationResponse) {
        if (response.result) {
            emailErrorTVHandle(getString(R.string.popup_dup_email))
        } else {
            emailErrorTVHandle("")
            // The only place the email flag becomes true; emailErrorTVHandle("") alone does not
            // set it.
            viewModel.setEmailSuccess(true)
        }
    }

    /**
     * Returns true when errorMsg is empty. On error it clears the email flag, but on success it
     * leaves the flag alone, because that is set only after the server duplication check. All
     * three views get the error background since the address is spread across the local part, the
     * picker and the typed domain.
     */
    private fun emailErrorTVHandle(errorMsg: String): Boolean {
        if (errorMsg.isNotEmpty()) {
            binding.emailErrorTv.show()
            binding.emailErrorTv.text = errorMsg

            binding.emailEt.setBackgroundResource(R.drawable.edittext_register_error)
            binding.emailCl.setBackgroundResource(R.drawable.edittext_register_error)
            binding.domainEt.setBackgroundResource(R.drawable.edittext_register_error)

            viewModel.setEmailSuccess(false)

            return false
        } else {
            binding.emailErrorTv.hide()
            binding.emailErrorTv.text = ""
            binding.emailEt.setBackgroundResource(R.drawable.edittext_register)
            binding.emailCl.setBackgroundResource(R.drawable.edittext_register)
            binding.domainEt.setBackgroundResource(R.drawable.edittext_register)
        }
        return true
    }

    /**
     * On failure only a popup is shown, so bottomSheetDialogManager stays uninitialized and
     * tapping the picker does nothing.
     */
    private fun getEmailDomain(resource: Resource<List<EmailDomainResponse>>) {
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (resource) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                resource.data?.let { data ->
                    bottomSheetDialogHandle(data)
                }
            }

            is Resource.Fail -> {
                resource.errorMsg?.let {
                    RensaNiaApplication.showPopup(mActivity, it)
                } ?: kotlin.run {
                    RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                }
            }

            else -> {
                RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                return
            }
        }
    }

    /**
     * Unlike the email handler, a Fail here does not touch the nickname error text or flag.
     */
    private fun nicknameDuplicationCheckHandle(resource: Resource<NicknameDuplicationResponse>) {
        @Suppress("REDUNDANT_ELSE_IN_WHEN")
        when (resource) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                resource.data?.let { data ->
                    nicknameDuplicationCheckScreen(data.result)
                }
            }

            is Resource.Fail -> {
                resource.errorMsg?.let {
                    RensaNiaApplication.showPopup(mActivity, it)
                } ?: kotlin.run {
                    RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                }
            }

            else -> {
                RensaNiaApplication.showPopup(mActivity, getString(R.string.popup_fail_load_info))
                return
            }
        }
    }

    /**
     * isDuplication true means the nickname is already taken.
     */
    private fun nicknameDuplicationCheckScreen(isDuplication: Boolean) {
        if (isDuplication) {
            nicknameErrorTVHandle(getString(R.string.popup_dup_nickname))
        } else {
            nicknameErrorTVHandle("")
            viewModel.setNicknameSuccess(true)
        }
    }

    /**
     * Same contract as emailErrorTVHandle: the success flag is cleared on error and set only by
     * the duplication response.
     */
    private fun nicknameErrorTVHandle(errorMsg: String): Boolean {
        if (errorMsg.isNotEmpty()) {
            binding.nicknameErrorTv.show()
            binding.nicknameErrorTv.text = errorMsg
            binding.nicknameEt.setBackgroundResource(R.drawable.edittext_register_error)

            viewModel.setNicknameSuccess(false)
            return false
        } else {
            binding.nicknameErrorTv.hide()
            binding.nicknameErrorTv.text = ""
            binding.nicknameEt.setBackgroundResource(R.drawable.edittext_register)
        }
        return true
    }

    private fun nicknameFocusListener() {
        binding.nicknameEt.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // Pasting 12 characters calls setText with the first 10; that re-enters
                    // onTextChanged with length 10, which no longer exceeds the cap, so there is
                    // no loop. The cursor is then placed at the end.
                    if ((p0?.length ?: 0) > maxLengthNickname) {
                        binding.nicknameEt.setText(p0?.subSequence(0, maxLengthNickname))
                        binding.nicknameEt.setSelection(maxLengthNickname)
                    }
                }
            }
        )
        binding.nicknameEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // A non-empty nickname starts a server duplication request from inside
                // validNickname.
                nicknameErrorTVHandle(validNickname())
            }
        }
    }

    /**
     * Unlike email and nickname, the check is purely local, so success sets the flag to true here
     * directly.
     */
    private fun pwConErrorTVHandle(errorMsg: String): Boolean {
        if (errorMsg.isNotEmpty()) {
            binding.passwordConfirmationErrorTv.show()
            binding.passwordConfirmationErrorTv.text = errorMsg
            binding.passwordConfirmationEt.setBackgroundResource(R.drawable.edittext_register_error)

            viewModel.setPwConSuccess(false)
            return false
        } else {
            binding.passwordConfirmationErrorTv.hide()
            binding.passwordConfirmationErrorTv.text = ""
            binding.passwordConfirmationEt.setBackgroundResource(R.drawable.edittext_register)

            viewModel.setPwConSuccess(true)
        }

        return true
    }

    /**
     * Same pattern as pwConErrorTVHandle, driving the password flag.
     */
    private fun pwErrorTVHandle(errorMsg: String): Boolean {
        if (errorMsg.isNotEmpty()) {
            binding.passwordErrorTv.show()
            binding.passwordErrorTv.text = errorMsg
            binding.passwordEt.setBackgroundResource(R.drawable.edittext_register_error)

            viewModel.setPwSuccess(false)

            return false
        } else {
            binding.passwordErrorTv.hide()
            binding.passwordErrorTv.text = ""
            binding.passwordEt.setBackgroundResource(R.drawable.edittext_register)

            viewModel.setPwSuccess(true)
        }
        return true
    }

    /**
     * Hiding uses the fragment root's window token; requireView throws if the fragment has no view
     * at that moment.
     */
    private fun showKeyboard(isFocus: Boolean, v: View?) {
        val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (isFocus) {
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        } else {
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    /**
     * Only a non-null value from take() changes state. true gives the blue background with white
     * text, false gives the grey background with grey text.
     */
    private fun successCheckHandle(event: OneShot<Boolean>) {
        event.take()?.let {
            if (it) {
                successCheck = true
                binding.nextBtn.apply {
                    background = mContext.getDrawable(R.drawable.border_2e7dff_radi_8)
                    setTextColor(Color.parseColor("#FFFFFF"))
                }
            } else {
                successCheck = false
                binding.nextBtn.apply {
                    background = mContext.getDrawable(R.drawable.border_ebecee_ra_8)
                    setTextColor(Color.parseColor("#9CA3AA"))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Panning keeps the window size fixed while the focused field is scrolled above the
        // keyboard.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // Requests the domain list, whose result arrives through the emailDomain observer and
        // builds the bottom sheet.
        viewModel.getEmailDomain()

        binding.emailCl.setOnClickListener(this)
        binding.nextBtn.setOnClickListener(this)
        binding.domainIv.setOnClickListener(this)
        emailFocusListener()
        domainFocusListener()
        nicknameFocusListener()
        pwFocusListener()
        pwConFocusListener()
    }

    /**
     * An empty typed domain is flagged directly. Otherwise it is copied into emailTv so validEmail
     * builds the address from the same view the picker path uses.
     */
    private fun domainFocusListener() {
        binding.domainEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (binding.domainEt.text.toString().isEmpty()) {
                    emailErrorTVHandle(getString(R.string.popup_wrong_email))
                } else {
                    binding.emailTv.setText(binding.domainEt.text.toString())
                    emailErrorTVHandle(validEmail())
                }
            }
        }
    }

    private fun emailFocusListener() {
        binding.emailEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                emailErrorTVHandle(validEmail())
            }
        }
    }

    private fun pwConFocusListener() {
        binding.passwordConfirmationEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                pwConErrorTVHandle(validPwCon())
            }
        }
    }

    private fun pwFocusListener() {
        binding.passwordEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                pwErrorTVHandle(validPw())
            }
        }
    }

    private fun validEmail(): String {
        if (binding.emailEt.text.toString().isEmpty()) {
            return getString(R.string.popup_wrong_email)
        }
        if (binding.emailTv.text.toString().isEmpty()) {
            return getString(R.string.signup_input_email_correctly)
        }

        val email =
            "${binding.emailEt.text}@${binding.emailTv.text}"

        if (!"(^[a-zA-Z0-9][a-zA-Z0-9_+-]*(\\.[a-zA-Z0-9_+-]+)*)@([a-zA-Z0-9_+-]+(\\.[a-zA-Z0-9_+-]+)*)\\.[a-zA-Z]{2,6}$".toRegex()
                .matches(email)
        ) {
            return getString(R.string.signup_input_email_correctly)
        }

        viewModel.emailDuplicationCheck(email)

        return ""
    }

    /**
     * Only emptiness is checked locally; the length cap comes from the TextWatcher and uniqueness
     * from the server.
     */
    private fun validNickname(): String {
        val nickname =
            binding.nicknameEt.text.toString()
        if (nickname.isEmpty()) {
            return mContext.getString(R.string.find_nickname_input)
        }

        viewModel.nicknameDuplicationCheck(nickname)

        return ""
    }

    /**
     * Requires at least 8 characters containing a digit and a letter: "abcdefg1" passes,
     * "abcdefgh" lacks a digit and "abc12" is too short.
     */
    private fun validPw(): String {
        val password =
            binding.passwordEt.text.toString()
        if (password.isEmpty()) {
            return getString(R.string.popup_input_password)
        }

        if (!"^(?=.*\\d)(?=.*[a-zA-Z]).{8,}$".toRegex().matches(password)) {
            return getString(R.string.find_pw_input_validation)
        }

        return ""
    }

    /**
     * Emptiness is reported before mismatch; the comparison is exact and case-sensitive.
     */
    private fun validPwCon(): String {
        if (binding.passwordConfirmationEt.text.toString()
                .isEmpty()
        ) {
            return getString(R.string.find_pw_check_empty)
        }

        if (binding.passwordEt.text.toString() != binding.passwordConfirmationEt.text.toString()) {
            return getString(R.string.find_pw_check_not_equals)
        }

        return ""
    }

    override fun observeViewModel() {
        observe(viewModel.emailCheck, ::emailDuplicationCheckHandle)
        observe(viewModel.nicknameCheck, ::nicknameDuplicationCheckHandle)
        observe(viewModel.emailDomain, ::getEmailDomain)
        // successCheck feeds the next button state that onClick relies on.
        observe(viewModel.successCheck, ::successCheckHandle)
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the button that a successful submit disabled, so returning to this page
        // allows another tap.
        binding.nextBtn.isClickable = true
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.next_btn -> {
                val currentFocus = mActivity.currentFocus
                // The first tap only takes focus away from the edited field
                if (currentFocus is EditText) {
                    currentFocus.clearFocus()
                    return
                }
                // The && chain short-circuits, so after the first failing field the later ones are
                // neither validated nor shown as errors. Passing validEmail and validNickname here
                // also starts fresh duplication requests while the page is being left.
                if (successCheck && emailErrorTVHandle(validEmail()) && pwErrorTVHandle(
                        validPw()
                    ) && pwConErrorTVHandle(
                        validPwCon()
                    ) && nicknameErrorTVHandle(validNickname())
                ) {
                    // Blocks repeated submits until onResume re-enables the button.
                    v.isClickable = false
                    // The fields are written into the existing request object, which let then
                    // assigns back to signupRequest.
                    activityViewModel.signupRequest.apply {
                        // Built the same way as the address validated in validEmail.
                        email = binding.emailEt.text.toString() + "@" + binding.emailTv.text.toString()
                        password = binding.passwordEt.text.toString()
                        confirm = binding.passwordConfirmationEt.text.toString()
                        nickname = binding.nicknameEt.text.toString()
                    }.let {
                        if (!isFirstClick) {
                            isFirstClick = true
                            FirebaseAnalyticsHelper.firebaseLogEvent(
                                mContext,
                                "App_join_member_info_btn",
                                null
                            )
                        }

                        activityViewModel.signupRequest =
                            it
                    }
                    activityViewModel.setPage(
                        RegisterViewModel.PageChangeStatus.NEXT)
                }
            }
            R.id.email_cl -> {
                // Does nothing until the domain list has loaded successfully.
                if (::bottomSheetDialogManager.isInitialized) bottomSheetDialogManager.show()
            }
            R.id.domain_iv -> {
                // Returns from typed-domain mode to the picker and clears both domain texts.
                domainLayoutHandle(false)
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with an empty arguments bundle.
         */
        @JvmStatic
        fun newInstance() = Register2Fragment().apply { arguments = Bundle() }
    }
}
