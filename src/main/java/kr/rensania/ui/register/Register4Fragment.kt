/*
 * The fourth registration step finishes sign-up in two modals. Tapping next shows a
 * notification-consent modal unless e-mail and SMS receipt are already both on, then a
 * certification modal. On certification, recvCert and salt are written into the shared signup
 * request and the signup is posted. The result arrives through signupData, which observeViewModel
 * routes to signupHandle to dismiss the certification modal and either advance the page or report
 * the failure.
 */
package kr.rensania.ui.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import app.ui.observe
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.register.AuthResponse
import kr.rensania.data.dto.register.SignupResponse
import kr.rensania.data.network.Resource
import app.binding.RegisterFourthBinding
import kr.rensania.ui.register.modal.AuthModal
import kr.rensania.ui.register.modal.RegisterNotificationModal
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class Register4Fragment : Hilt_Register4Fragment<RegisterFourthBinding>(RegisterFourthBinding::inflate),
    View.OnClickListener {


    /**
     * Scoped to the hosting activity, so signupRequest is the same object the other register steps
     * fill in and postSignup sends.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    /**
     * Both modals are lateinit and first built in onViewCreated; touching either before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var authModal: AuthModal
    private lateinit var notificationModal: RegisterNotificationModal

    /**
     * Keeps the analytics event to at most one log per fragment instance, even if several
     * successful results arrive.
     */
    private var isFirstClick = false

    companion object{
        @JvmStatic
        fun newInstance(): Register4Fragment {
            val fragment = Register4Fragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onClick(v: View?) {
        v?.let {
            when (v.id) {
                R.id.next_btn -> {
                    val registerRequest = viewModel.signupRequest
                    // Ask for notification consent unless both e-mail and SMS are already accepted
                    if (registerRequest.emailReceive && registerRequest.smsReceive) {
                        // A new AuthModal replaces the previous instance each time, so
                        // signupHandle dismisses the most recently shown one.
                        setAuthModal()
                        authModal?.show()
                    } else {
                        notificationModal.show()
                    }
                }
            }
        }
    }

    private fun setNotiModal() {
        notificationModal = RegisterNotificationModal(mContext)
        notificationModal.setModalListener(object : RegisterNotificationModal.ModalListener {
            override fun onAction(view: View) {
                when (view.id) {
                    // btn_1 keeps the current consent flags and goes straight to certification.
                    R.id.btn_1 -> {
                        notificationModal.dismiss()
                        setAuthModal()
                        authModal.show()
                    }
                    // btn_2 turns on both e-mail and SMS receipt before certification, so the
                    // posted request carries that consent.
                    R.id.btn_2 -> {
                        val registerRequest = viewModel.signupRequest
                        registerRequest.emailReceive = true
                        registerRequest.smsReceive = true
                        viewModel.signupRequest = registerRequest
                        notificationModal?.dismiss()
                        setAuthModal()
                        authModal.show()
                    }
                }
            }
        })
    }

    private fun setAuthModal() {
        authModal = AuthModal(mActivity, R.style.NewDialog)
        authModal.setModalListener(object : AuthModal.AuthModalListener {
            // Runs after certification, adds its recvCert and salt to the shared request and posts
            // it; the outcome comes back through signupData, not here.
            override fun onCertification(response: AuthResponse) {
                val registerRequest = viewModel.signupRequest
                registerRequest.recvCert = response.recvCert
                registerRequest.salt = response.salt
                viewModel.signupRequest = registerRequest
                // 최종 회원 정보 전송
                viewModel.postSignup(registerRequest)
            }
        })
    }

    /**
     * Loading is ignored. A Success whose data.result is true advances the page, and false shows a
     * retry message. A Success with null data only dismisses the modal. A Fail shows errorMsg if
     * present and otherwise a popup. Any other state shows a retry popup.
     */
    fun signupHandle(it: Resource<SignupResponse>) {
        when (it) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // Each branch but Loading dismisses the modal first, so no certification dialog
                // stays open under the message or the next page.
                authModal.dismiss()
                val data = it.data
                if (data != null) {
                    if (data.result) {
                        if (!isFirstClick) {
                            isFirstClick = true
                            FirebaseAnalyticsHelper.firebaseLogEvent(
                                mContext,
                                "App_join_authentication_btn",
                                null
                            )
                        }
                        viewModel.setPage(RegisterViewModel.PageChangeStatus.NEXT)
                    } else {
                        RensaNiaApplication.showMessage(mActivity, getString(R.string.popup_fail_signup_try))
                    }
                }
            }
            is Resource.Fail -> {
                authModal.dismiss()
                if (it.errorMsg != null) {
                    RensaNiaApplication.showMessage(
                        mActivity,
                        it.errorMsg
                    )
                } else {
                    RensaNiaApplication.showPopup(
                        mActivity,
                        getString(R.string.popup_fail_signup_back)
                    )
                }
            }
            else -> {
                authModal.dismiss()
                RensaNiaApplication.showPopup(
                    mActivity,
                    getString(R.string.popup_fail_signup_try)
                )
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.nextButton.setOnClickListener(this)
        // Built here so the first tap can show the consent modal and signupHandle has a modal to
        // dismiss even before any tap.
        setNotiModal()
        setAuthModal()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun observeViewModel() {
        // Each new signup result on signupData is passed to signupHandle.
        observe(viewModel.signupData, ::signupHandle)
    }

}
