/*
 * Shows the last sign-up step: a welcome line, an optional banner and a button that signs the new
 * account in. The login result and the banner both arrive through observers on the view model
 * shared with the hosting activity, which also holds the data from the earlier steps. Pressing
 * next builds a login request from the stored sign-up email and password. The observed result then
 * sends the user to the main screen or back to the login screen.
 */
package kr.rensania.ui.register

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import dagger.hilt.android.AndroidEntryPoint
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.login.LoginRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.remote_config.RegisterBanner
import kr.rensania.data.network.Resource
import app.binding.RegisterFragmentBinding
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.main.MainView
import kr.rensania.util.Const
import kr.rensania.util.DeviceUuidFactory
import kr.rensania.util.FirebaseAnalyticsHelper
import kr.rensania.util.PrefUtil
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show

@AndroidEntryPoint
class Register5Fragment : Hilt_Register5Fragment<RegisterFragmentBinding>(RegisterFragmentBinding::inflate), View.OnClickListener {
    /**
     * Scoped to the activity, so this page sees the same sign-up request and login data as the
     * other steps.
     */
    private val viewModel: RegisterViewModel by activityViewModels()

    /**
     * Set only when an active banner is shown, and read by the banner click handler.
     */
    private lateinit var registerBanner: RegisterBanner

    /**
     * Makes each fragment instance log the join-complete event at most once, however often it is
     * resumed.
     */
    private var isFirstClick:Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(): Register5Fragment {
            return Register5Fragment().apply { arguments = Bundle() }
        }
    }

    private fun handlerBanner(oneShot: OneShot<RegisterBanner>) {
        // When take() returns null, the handler ends without touching the banner view.
        val registerBanner = oneShot.take() ?: return
        // The banner appears only if it is enabled and the current time falls between its start
        // and end dates; otherwise the view is hidden.
        if(registerBanner.enabled && RensaNiaApplication.isInPeriod(registerBanner.startDate,registerBanner.endDate,RensaNiaApplication.getCurrentTime())){
            binding.bannerIcon.show()
            Glide.with(mContext).load(registerBanner.imageUrl).apply(RequestOptions.bitmapTransform(RoundedCorners(8))).into(binding.bannerIcon)
            this@Register5Fragment.registerBanner = registerBanner
        }
        else{
            binding.bannerIcon.hide()
        }

    }

    private fun loginScreen(resource: Resource<LoginResponse>) {
        when (resource) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                // Success stores the login info, closes the sign-up activity and opens the main
                // screen.
                val loginResponse = resource.data
                AuthManager.saveLoginInfo(loginResponse!!, mActivity)
                mActivity.finish()
                startActivity(IntentFactory.createIntentWithFlags(mContext, MainView::class.java))
            }
            else -> {
                // Any other state clears the stored login and sends the user to the login screen
                // instead.
                AuthManager.logout(mContext)
                startActivity(IntentFactory.createIntentWithFlags(mContext, LoginView::class.java))
                mActivity.finish()
            }
        }
    }

    override fun observeViewModel() {
        observe(this, viewModel.loginDataVM, ::loginScreen)
        observe(this,viewModel.getBannerData(),::handlerBanner)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.banner_iv -> {
                val type = registerBanner.type

                // Only the two listed types open a screen, but the analytics event below is logged
                // for any type.
                when (type) {
                    "webview" -> startActivity(
                        IntentFactory.createWebviewIntent(
                            mContext,
                            registerBanner.url,
                            "webview"
                        )
                    )
                    "outlink" -> startActivity(IntentFactory.createViewUrlIntent(registerBanner.url))
                }
                FirebaseAnalyticsHelper.firebaseLogEvent(mContext, registerBanner.eventName, null)
            }
            R.id.next_btn->{
                // Signs in with the credentials just registered, adding platform, registration
                // code, device id and launch token; the answer comes back through loginDataVM.
                viewModel.postLoginVM(
                    LoginRequest(viewModel.signupRequest.email, viewModel.signupRequest
                        .password, Const.PLATFORM, Const.REG_DIV_CD, DeviceUuidFactory(
                        mContext
                    ).deviceUuid.toString(), PrefUtil.getLaunchToken(mContext)
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nextButton.setOnClickListener(this)
        binding.bannerIcon.setOnClickListener(this)
        // The greeting is the nickname entered earlier followed by the welcome string.
        binding.nameText1.text = viewModel.signupRequest.nickname + getString(R.string.signup_welcome_2)
    }

    // The pager keeps this page created while step 4 is shown; only the shown page is resumed,
    // so the banner and the join event wait until the welcome page is really displayed.
    override fun onResume() {
        super.onResume()
        viewModel.getBanner()

        if(!isFirstClick){
            isFirstClick = true
            FirebaseAnalyticsHelper.firebaseLogEvent(mContext, "App_join_complete", null)
        }
    }

}
