/*
 * Runs the first sign-up step, where the user ticks consent boxes and can read each agreement's
 * text. onViewCreated shows a touch-blocking overlay, wires the listeners and starts four text
 * loads. Each load's handler stores its text and calls apiCheck, which hides the overlay once all
 * four have arrived. Each box change goes to Register1ViewModel, whose successCheck and allCheck
 * events come back to restyle the register button and set the all-agree box. Pressing the enabled
 * button writes the consent flags into the activity-scoped RegisterViewModel's signupRequest and
 * asks for the next page.
 */
package kr.rensania.ui.register

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import app.dialog.InquiryDialog

import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.about.AboutResponse
import kr.rensania.data.network.Resource
import app.binding.FragmentRegisterBinding
import app.binding.ProgressBarBinding
import kr.rensania.ui.register.modal.OtherResidentsModal
import kr.rensania.util.FirebaseAnalyticsHelper
import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show

@AndroidEntryPoint
class Register1Fragment: Hilt_Register1Fragment<FragmentRegisterBinding>(
    FragmentRegisterBinding::inflate
), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The five separate consent boxes. The all-agree box is not in this list, so it never reaches
     * onCheckedChanged.
     */
    private lateinit var checkBoxList: ArrayList<CheckBox>
    /**
     * Activity-scoped, so the signup request written here is the one the later register pages
     * read. The other view model belongs to this fragment alone.
     */
    private val activityViewModel: RegisterViewModel by activityViewModels()
    private val viewModel: Register1ViewModel by viewModels()

    /**
     * These hold the fetched agreement texts shown in the dialogs. "" means not loaded yet, and
     * apiCheck depends on that.
     */
    private var termUseCheck = ""
    private var policyRequiredCheck = ""
    private var policyOptionalCheck = ""
    private var advertisingInformationCheck = ""

    /**
     * Keeps the analytics event to one log per fragment instance, however often the register
     * button is pressed.
     */
    private var isFirstClick = false

    /**
     * Routes each view-model stream to its handler: three drive checkbox and button state, and
     * four deliver the agreement texts.
     */
    override fun observeViewModel() {
        observe(viewModel.successCheck, ::successCheckScreen)
        observe(viewModel.unNecessaryCheck, ::unNecessaryCheckScreen)
        observe(viewModel.allCheck, ::allCheckScreen)

        observe(viewModel.policyRequiredData, ::policyRequiredHandler)
        observe(viewModel.policyOptionalData, ::policyOptionalHandler)
        observe(viewModel.advertisingInformation, ::advertisingInformationHandler)
        observe(viewModel.termUse, ::termUseHandler)
    }

    private fun policyRequiredHandler(resource: Resource<AboutResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                resource.data?.let {
                    // An empty body becomes "<p></p>" so the field still turns non-empty and the
                    // overlay can clear. For example, content "" stores "<p></p>" and counts as
                    // loaded. A Success with null data stores nothing, and the overlay stays up.
                    policyRequiredCheck = if(it.content.isEmpty()) "<p></p>" else it.content
                    apiCheck()
                }
            }

            else -> {
                // Any non-Loading, non-Success result cancels all four loads, shows one failure
                // message and takes the overlay away.
                viewModel.cancelAll()
                RensaNiaApplication.showMessage(mActivity, getString(R.string.popup_fail_load_info))
                progressbarBinding.progressFrame.hide()
            }
        }
    }

    /**
     * Same pattern as the required-policy handler, but for the optional privacy text.
     */
    private fun policyOptionalHandler(resource: Resource<AboutResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                resource.data?.let {
                    policyOptionalCheck = if(it.content.isEmpty()) "<p></p>" else it.content
                    apiCheck()
                }
            }

            else -> {
                viewModel.cancelAll()
                RensaNiaApplication.showMessage(mActivity, getString(R.string.popup_fail_load_info))
                progressbarBinding.progressFrame.hide()
            }
        }
    }

    /**
     * Same pattern again. This text backs the message-consent dialog.
     */
    private fun advertisingInformationHandler(resource: Resource<AboutResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                resource.data?.let {
                    advertisingInformationCheck = if(it.content.isEmpty()) "<p></p>" else it.content
                    apiCheck()
                }
            }

            else -> {
                viewModel.cancelAll()
                RensaNiaApplication.showMessage(mActivity, getString(R.string.popup_fail_load_info))
                progressbarBinding.progressFrame.hide()
            }
        }
    }

    private fun termUseHandler(resource: Resource<AboutResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                resource.data?.let {
                    termUseCheck = if(it.content.isEmpty()) "<p></p>" else it.content
                    apiCheck()
                }
            }

            else -> {
                viewModel.cancelAll()
                RensaNiaApplication.showMessage(mActivity, getString(R.string.popup_fail_load_info))
                progressbarBinding.progressFrame.hide()
            }
        }
    }

    private fun unNecessaryCheckScreen(event: OneShot<Boolean>) {
    }

    /**
     * Mirrors the view model's verdict onto the all-agree box. Setting isChecked does not fire
     * that box's click listener, so this never cascades back into checkboxAllCheck. A null from
     * take() leaves the box unchanged.
     */
    private fun allCheckScreen(event: OneShot<Boolean>) {
        event.take()?.let { check ->
            when {
                check -> {
                    binding.allAgreeCb.isChecked = true
                }

                !check -> {
                    binding.allAgreeCb.isChecked = false
                }
            }
        }
    }


    /**
     * Assigned in onViewCreated before any load starts. The load handlers and apiCheck use it to
     * hide the overlay.
     */
    private lateinit var progressbarBinding: ProgressBarBinding

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        progressbarBinding = binding.progressBar
        // The loading overlay swallows all touches while it is shown
        progressbarBinding.progressFrame.setOnTouchListener { _, _ -> true }
        // The overlay is shown before the four loads start below. apiCheck hides it once their
        // texts have arrived, a failed load at once.
        progressbarBinding.progressFrame.show()


        checkBoxList = arrayListOf(
            binding.ageAgreeCb, binding.termAgreeCb, binding.privacyAgreeCb, binding.messageAgreeCb,
            binding.privacyAgreeOptCb
        )
        binding.registerBtn.setOnClickListener(this)
        binding.termAgreeSee.setOnClickListener(this)
        binding.privacyAgreeSee.setOnClickListener(this)
        binding.privacyAgreeOptSee.setOnClickListener(this)
        binding.messageAgreeSeeTv.setOnClickListener(this)
        binding.otherResidentsTv1.setOnClickListener(this)
        binding.registerBtn.setOnClickListener(this)
        // The all-agree box uses a click listener rather than a checked-change listener. So only a
        // real tap, not a programmatic set, pushes its state down to the five boxes.
        binding.allAgreeCb.setOnClickListener(this)


        // Each box reports here whether it was toggled directly, through its label, or by
        // checkboxAllCheck.
        for( i in checkBoxList) {
            i.setOnCheckedChangeListener(this)
        }

        // The label texts toggle their box in onClick, which widens the tap target.
        binding.allTv.setOnClickListener(this)
        binding.termAgreeTv1.setOnClickListener(this)
        binding.privacyAgreeTv1.setOnClickListener(this)
        binding.privacyAgreeTvOpt1.setOnClickListener(this)
        binding.ageTv.setOnClickListener(this)
        binding.messageTv.setOnClickListener(this)
        // Results can arrive in any order. Each handler calls apiCheck, and only the last of the
        // four to arrive hides the overlay.
        viewModel.getPolicyRequired()
        viewModel.getPolicyOptional()
        viewModel.getAdvertisingInformation()
        viewModel.getTermUse()
    }

    // Hides the loading overlay once the policy, advertising and terms texts have arrived
    private fun apiCheck()
    {
        // Each field stays "" until its Success arrives, so non-empty here means loaded. All
        // four fields gate the overlay.
        if(policyRequiredCheck.isNotEmpty() && policyOptionalCheck.isNotEmpty() && advertisingInformationCheck.isNotEmpty() && termUseCheck.isNotEmpty())
        {
            progressbarBinding.progressFrame.hide()
        }
    }

    companion object{
        @JvmStatic
        fun newInstance() = Register1Fragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Mirrors the last successCheck event. The register button ignores presses while this is
     * false.
     */
    private var successCheck: Boolean = false

    /**
     * true gives the button the blue drawable with white text. false gives the grey drawable with
     * grey text and marks the button inert.
     */
    private fun successCheckScreen(event: OneShot<Boolean>) {
        event.take()?.let { check ->
            when {
                check -> {
                    successCheck = true
                    binding.registerBtn.background = mContext.getDrawable(R.drawable.border_2e7dff_radi_8)
                    binding.registerBtn.setTextColor(Color.parseColor("#FFFFFF"))
                }

                !check -> {
                    successCheck = false
                    binding.registerBtn.background = mContext.getDrawable(R.drawable.border_ebecee_ra_8)
                    binding.registerBtn.setTextColor(Color.parseColor("#9CA3AA"))
                }
            }
        }
    }

    /**
     * Forwards each box's new state to the matching setter. Any resulting successCheck and
     * allCheck events arrive through observeViewModel.
     */
    override fun onCheckedChanged(view: CompoundButton?, checked: Boolean) {

        when (view?.id) {
            R.id.term_agree_cb -> {
                viewModel.setTerm(checked)
            }

            R.id.privacy_agree_cb -> {
                viewModel.setPrivacy(checked)
            }

            R.id.privacy_agree_opt_cb -> {
                viewModel.setPrivacyOpt(checked)
            }

            R.id.age_agree_cb -> {
                viewModel.setAge(checked)
            }

            R.id.message_agree_cb -> {
                viewModel.setMessage(checked)
            }
        }
    }


    /**
     * Sets all five boxes to one state. A box already in that state fires no change, so the view
     * model gets one update per box that actually flips.
     */
    private fun checkboxAllCheck(check: Boolean) {
        when {
            check -> {

                for( i in checkBoxList) {
                    i.isChecked = true
                }
            }

            !check -> {
                for( i in checkBoxList) {
                    i.isChecked = false
                }
            }
        }
    }



    override fun onClick(view: View?) {

        when (view?.id) {
            R.id.other_residents_tv_1-> {
                val other_cheat = OtherResidentsModal(mContext, R.style.NewDialog)
                other_cheat.show()
            }

            R.id.all_agree_cb -> {
                // The click has already toggled the box, so isChecked is its new state.
                if (view is CheckBox) {
                    checkboxAllCheck(view.isChecked)
                }
            }

            R.id.register_btn -> {
                if(!successCheck){
                    return
                }

                // Blocks a second tap from queueing another page change. onResume makes the button
                // clickable again.
                view?.isClickable = false

                // apply edits the existing request object in place. One message box sets push,
                // email and SMS consent together. The two required flags are set to true outright,
                // since this branch only runs after successCheck.
                val updatedRequest = activityViewModel.signupRequest.apply {
                    privateInfoAgree = true
                    privateInfoAgreeOptional = binding.privacyAgreeOptCb.isChecked
                    pushReceive = binding.messageAgreeCb.isChecked
                    emailReceive = binding.messageAgreeCb.isChecked
                    smsReceive = binding.messageAgreeCb.isChecked
                    termsAgree = true
                }

                if(!isFirstClick){
                    isFirstClick = true
                    // Logged on the first press that passes the successCheck guard.
                    FirebaseAnalyticsHelper.firebaseLogEvent(mContext, "App_join_init_btn", null)
                }

                activityViewModel.signupRequest = updatedRequest
                // The activity view model is asked to move to the next page.
                activityViewModel.setPage(RegisterViewModel.PageChangeStatus.NEXT)
            }

            R.id.all_tv -> {
                // The all label inverts the all-agree box's current state across the five boxes.
                // For example, all-agree unchecked checks all five. The all-agree box itself
                // updates only through a later allCheck event.
                checkboxAllCheck(!binding.allAgreeCb.isChecked)
            }
            R.id.term_agree_tv_1 -> {
                binding.termAgreeCb.isChecked = !binding.termAgreeCb.isChecked
            }

            R.id.privacy_agree_tv_1 -> {
                binding.privacyAgreeCb.isChecked = !binding.privacyAgreeCb.isChecked
            }

            R.id.privacy_agree_tv_opt_1 -> {
                binding.privacyAgreeOptCb.isChecked = !binding.privacyAgreeOptCb.isChecked
            }

            R.id.age_tv -> {
                binding.ageAgreeCb.isChecked = !binding.ageAgreeCb.isChecked
            }

            R.id.message_tv -> {
                binding.messageAgreeCb.isChecked = !binding.messageAgreeCb.isChecked
            }

            R.id.term_agree_see -> {

                // The overlay swallows taps until all four loads finish. So this text is normally
                // loaded by now, unless a failed load hid the overlay early, in which case it may
                // still be "".
                val inquiryDialog = InquiryDialog(
                    mContext,
                    R.style.NewDialog,
                    mActivity,
                    null,
                    null,
                    getString(R.string.signup_terms_agree),
                    termUseCheck
                )
                inquiryDialog.show()
            }

            R.id.privacy_agree_see -> {

                val inquiryDialog = InquiryDialog(
                    mContext,
                    R.style.NewDialog,
                    mActivity,
                    null,
                    null,
                    getString(R.string.signup_terms_privacy_agree),
                    policyRequiredCheck
                )
                inquiryDialog.show()
            }

            R.id.privacy_agree_opt_see -> {
                val inquiryDialog = InquiryDialog(
                    mContext,
                    R.style.NewDialog,
                    mActivity,
                    null,
                    null,
                    getString(R.string.signup_terms_privacy_agree_opt),
                    policyOptionalCheck
                )
                inquiryDialog.show()
            }

            R.id.message_agree_see_tv -> {
                // This dialog pairs the push-notification title with the advertising-information
                // text.
                val inquiryDialog = InquiryDialog(
                    mContext,
                    R.style.NewDialog,
                    mActivity,
                    null,
                    null,
                    getString(R.string.popup_enable_push_title),
                    advertisingInformationCheck
                )
                inquiryDialog.show()

            }
        }


    }
    /**
     * Undoes the click block set when the register button was pressed, so it works again after the
     * user returns to this page.
     */
    override fun onResume() {
        super.onResume()
        binding.registerBtn.isClickable = true
    }
}
