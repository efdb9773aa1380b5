/*
 * Runs a full-height bottom sheet where the user views, verifies, saves, modifies and deletes a
 * deposit bank account. onViewCreated registers a handler on each of the view model's six result
 * streams and then asks for the bank list. That result fills bankAdapter and chains into loading
 * the stored account, whose isAuthorized flag picks a read-only or an editable form. Two separate
 * checks, on the identification number and on the bank account, each lock their fields and set a
 * flag, and the save button enables only when both flags are true. The order matters: the bank
 * list must load before the account, because the stored bank code is shown by its name through
 * bankAdapter.
 */
package kr.rensania.ui.point_page.modal

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import kr.rensania.RensaNiaApplication
import kr.rensania.Model.SIModel.ModalModel
import kr.rensania.R
import kr.rensania.data.dto.account.BankAccountVerify
import kr.rensania.data.dto.account.BankResponse
import kr.rensania.data.dto.account.DepositAccountRequest
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.account.IdentificationNumberVerifyRequest
import kr.rensania.data.network.Resource
import kr.rensania.ui.register.modal.ListObjectModal
import kr.rensania.util.PrefUtil

import app.binding.ModalDepositManagementBinding
import app.dialog.ModalCallback
import app.dialog.ModalDialog
import app.ui.LiveDataObserver
import app.ui.hide
import app.ui.show

/**
 * A dialog fragment whose dialog is a BottomSheetDialog. It acts as the one click listener for
 * every button and dispatches on the view id.
 */
class DepositManagementModal (context: Context? = null) : Hilt_DepositManagementModal(), View.OnClickListener {
    private lateinit var binding : ModalDepositManagementBinding
    /**
     * Upper limit on characters in numberEdit2, applied by the text watcher in onViewCreated.
     * Together with the 7-character minimum in numVerifyClick, only a back part of exactly 7
     * characters can be sent for verification.
     */
    private var maxLength = 7
    private val viewModel by viewModels<DepositManagementViewModel>()
    private lateinit var bankAdapter: ListObjectModal.BottomSheetDialogObjectAdapter
    /**
     * Read from preferences in onViewCreated and sent as the name in all three requests, so it
     * must be set before any click handler runs.
     */
    private lateinit var userName : String
    /**
     * Picker sheet that lists bankAdapter's items and is opened from the bank input card.
     */
    private lateinit var bankBottomSheetDialogManager : ListObjectModal
    
    /**
     * Set true by numContentChange after a passing identification check, and by modifyClick, where
     * the identification part stays locked. It goes back to false only when a delete is confirmed.
     */
    private var isNumSuccess = false
    /**
     * Set true only by bankContentChange. Like isNumSuccess, it is reset only when a delete is
     * confirmed.
     */
    private var isBankSuccess = false

    /**
     * Optional callback, fired from onDismiss.
     */
    private var dismissListener: BottomSheetDismissListener? = null

    /**
     * Sends the bank check only when a bank is chosen and an account is typed. Otherwise each
     * empty field is marked on its own, so both errors can show at once. For example, a chosen
     * bank with an empty account turns only the account card to the error color.
     */
    private fun accountVerifyClick(){
        if(binding.bankText.text.toString().isNotEmpty() && binding.accountEdit.text.toString().isNotEmpty()){
            // The request carries the bank code, looked up from the displayed bank name.
            val bankVerifyResult = getBankAccountVerifyRequest()
            viewModel.postBankAccountVerify(bankVerifyResult)
        }
        else {
            if(binding.bankText.text.toString().isEmpty()){
                binding.bankInputCard.setStrokeColor(Color.parseColor("#F65555"))
                val text = requireActivity().getString(R.string.popup_select_bank)
                setErrorMsgOkTV(text, binding.bankVerifyOkText)
            }

            if(binding.accountEdit.text.toString().isEmpty()){
                binding.accountCard.setStrokeColor(Color.parseColor("#F65555"))
                val text = requireActivity().getString(R.string.find_required)
                setErrorMsgOkTV(text, binding.accountVerifyOkText)
            }
        }
    }

    /**
     * Switches the whole form between read-only (true) and editable (false). The false branch also
     * clears the typed inputs, makes both checks available again and turns save off.
     */
    private fun allContentChange(isContentFill : Boolean){
        // Called by getDepositAccountScreen with the stored account's isAuthorized value. This
        // method does not touch isNumSuccess or isBankSuccess.
        if(isContentFill){
            binding.nameHintText.hide()
            binding.nationalRadio.isEnabled = false
            binding.foreignerRadio.isEnabled = false

            binding.numberEdit2.isEnabled = false
            binding.numberEdit2.setTextColor(Color.parseColor("#9CA3AA"))

            binding.nationalRadio.background = requireActivity().getDrawable(R.drawable.selector_radio_btn_disabled_c1c7d0)
            binding.foreignerRadio.background = requireActivity().getDrawable(R.drawable.selector_radio_btn_disabled_c1c7d0)

            binding.numberCard2.setCardBackgroundColor(Color.parseColor("#EBECEE"))
            binding.numberCard2.setStrokeColor(Color.parseColor("#DFE1E6"))

            // In read-only mode the verify buttons and their messages are hidden, so no check can
            // be started again until modifyClick or a delete.
            binding.numberVerifyOkText.hide()
            binding.numberVerifyCard.hide()

            binding.bankText.setTextColor(Color.parseColor("#9CA3AA"))
            binding.bankInputCard.isEnabled = false
            binding.accountEdit.isEnabled = false

            binding.bankInputCard.setCardBackgroundColor(Color.parseColor("#EBECEE"))
            binding.bankInputCard.setStrokeColor(Color.parseColor("#DFE1E6"))
            binding.accountCard.setCardBackgroundColor(Color.parseColor("#EBECEE"))
            binding.accountCard.setStrokeColor(Color.parseColor("#DFE1E6"))

            binding.accountVerifyOkText.hide()
            binding.bankVerifyOkText.hide()
            binding.accountVerifyCard.hide()
            binding.accountEdit.setTextColor(Color.parseColor("#9CA3AA"))

            // The save button is replaced by afterVerifyLayout.
            binding.verifyCard.hide()
            binding.afterVerifyLayout.show()
        }
        else{
            binding.nameHintText.show()
            binding.nationalRadio.isEnabled = true
            binding.foreignerRadio.isEnabled = true
            binding.numberEdit2.isEnabled = true
            binding.numberEdit2.setTextColor(Color.parseColor("#273645"))
            // Clearing the back part and the account means the editable form always starts empty,
            // even if the fields held stored values before.
            binding.numberEdit2.setText("")
            binding.nationalRadio.background = requireActivity().getDrawable(R.drawable.selector_radio_btn_c1c7d0)
            binding.foreignerRadio.background = requireActivity().getDrawable(R.drawable.selector_radio_btn_c1c7d0)
            binding.numberCard2.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.numberCard2.setStrokeColor(Color.parseColor("#DFE1E6"))
            binding.numberVerifyCard.show()
            binding.numberVerifyCard.isEnabled = true
            binding.numberVerifyCard.setCardBackgroundColor(Color.parseColor("#E7F0FF"))
            binding.numberVerifyText.setTextColor(Color.parseColor("#2E7DFF"))

            binding.bankText.setTextColor(Color.parseColor("#273645"))
            binding.bankInputCard.isEnabled = true
            binding.accountEdit.isEnabled = true
            binding.accountEdit.setText("")

            binding.bankInputCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.bankInputCard.setStrokeColor(Color.parseColor("#DFE1E6"))
            binding.accountCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))

            binding.nationalRadio.background = requireActivity().getDrawable(R.drawable.selector_radio_btn_c1c7d0)
            binding.foreignerRadio.background = requireActivity().getDrawable(R.drawable.selector_radio_btn_c1c7d0)

            binding.bankInputCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.accountCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
            binding.accountCard.setStrokeColor(Color.parseColor("#DFE1E6"))
            binding.bankVerifyOkText.hide()
            binding.accountEdit.setTextColor(Color.parseColor("#273645"))
            binding.accountVerifyCard.show()
            binding.accountVerifyCard.isEnabled = true
            binding.accountVerifyCard.setCardBackgroundColor(Color.parseColor("#E7F0FF"))
            binding.accountVerifyText.setTextColor(Color.parseColor("#2E7DFF"))

            binding.verifyCard.show()
            // Save starts disabled, and only isContentSuccess turns it back on.
            binding.verifyCard.isEnabled = false
            binding.verifyCard.setCardBackgroundColor(Color.parseColor("#EBECEE"))
            binding.verifyText.setTextColor(Color.parseColor("#9CA3AA"))
            binding.afterVerifyLayout.hide()
        }
    }

    /**
     * Locks the bank and account fields after a passing bank check. The flag has to be set before
     * isContentSuccess runs, because that method reads it to decide whether save becomes
     * available.
     */
    private fun bankContentChange(){
        binding.bankInputCard.isEnabled = false
        binding.accountEdit.isEnabled = false
        binding.bankInputCard.setCardBackgroundColor(Color.parseColor("#EBECEE"))
        binding.bankInputCard.setStrokeColor(Color.parseColor("#DFE1E6"))
        binding.accountCard.setCardBackgroundColor(Color.parseColor("#EBECEE"))

        binding.accountVerifyCard.isEnabled = false
        binding.accountVerifyCard.setCardBackgroundColor(Color.parseColor("#EBECEE"))
        binding.accountEdit.setTextColor(Color.parseColor("#9CA3AA"))
        binding.accountVerifyText.setTextColor(Color.parseColor("#9CA3AA"))
        binding.accountCard.setStrokeColor(Color.parseColor("#DFE1E6"))
        binding.bankText.isEnabled = false
        binding.bankVerifyOkText.hide()
        isBankSuccess = true
        isContentSuccess()
    }

    /**
     * First step of the loading chain. Loading shows the progress frame, and
     * getDepositAccountScreen hides it later, because bankListScreen goes on to request the stored
     * account.
     */
    internal fun bankListHandle(it: Resource<List<BankResponse>>) {
        when (it) {
            is Resource.Loading -> {
                binding.progressLayout.progressFrame.show()
            }
            is Resource.Success -> {
                it.data?.let {
                    bankListScreen(it)
                }
            }
            else -> {
                errorHandle(it)
            }
        }
    }

    /**
     * Turns each bank into a (code, name) pair. For example, code "A1" with name "Bank A" becomes
     * Pair("A1", "Bank A"). The adapter is cleared before the new items are set, so a reload does
     * not add the list twice. The stored account is requested only after this, so getValueByKey
     * can resolve its bank code.
     */
    private fun bankListScreen(it: List<BankResponse>){
        val keyVals = mutableListOf<Pair<String, String>>()

        for (data in it) {
            val keyV = Pair(data.code, data.name)
            keyVals.add(keyV)
        }
        bankAdapter.clear()
        bankAdapter.setItem(keyVals)
        viewModel.getDepositAccount()
    }

    /**
     * Asks for confirmation in a modal that cannot be cancelled by tapping outside it. On OK both
     * flags are reset before the delete is sent, so any new entry must pass both checks again.
     */
    private fun deleteClick(){
        val argModal = ModalModel(
            "basic", "default",
            "", getString(R.string.bank_delete_question),
            getString(R.string.common_confirm),
            getString(R.string.common_cancel), 1, 1
        )
        val modalDialog = ModalDialog(requireContext(), argModal, object : ModalCallback {
            override fun onOk() {
                isNumSuccess = false
                isBankSuccess = false
                viewModel.deleteDepositAccount()
            }

            override fun onCancel() {}
        })
        modalDialog.setCancelable(false)
        modalDialog.show()
    }

    /**
     * On success, the bank label is cleared and the account is reloaded. The reloaded response
     * redraws the form and hides the progress frame through getDepositAccountScreen, and the
     * completion modal opens on top.
     */
    internal fun deleteDepositAccountHandle(it: Resource<Boolean>) {
        when (it) {
            is Resource.Loading -> {
                binding.progressLayout.progressFrame.show()
            }
            is Resource.Success -> {
                it.data?.let {
                    binding.bankText.text = ""
                    viewModel.getDepositAccount()

                    val argModal = ModalModel(
                        "basic", "default",
                        "", getString(R.string.bank_delete_ok),
                        getString(R.string.common_confirm), ""
                    )
                    val modalDialog = ModalDialog(requireContext(), argModal)
                    modalDialog.setCancelable(false)
                    modalDialog.show()
                }
            }
            else -> {
                errorHandle(it)
            }
        }
    }

    /**
     * Every failure first cancels all work in the view model. Error and HttpError close the sheet.
     * Fail shows its message and hides the progress frame but keeps the sheet open. Any other
     * Resource type only gets the cancel.
     */
    private fun errorHandle(it: Resource<*>) {
        viewModel.cancelAll()
        if (it is Resource.Error) {
            this.dismiss()
        }
        else if (it is Resource.Fail) {
            RensaNiaApplication.showMessage(requireContext(), it.errorMsg)
            binding.progressLayout.progressFrame.hide()
        }
        else if (it is Resource.HttpError) {
            this.dismiss()
        }
    }

    /**
     * The birthday is the text getDepositAccountScreen placed in numberText1. The bank code is
     * found from the displayed name through the adapter.
     */
    private fun getBankAccountVerifyRequest() : BankAccountVerify{
        val name = userName
        val birthday = binding.numberText1.text.toString()
        val bankCode = bankAdapter.getKeyByValue(binding.bankText.text.toString())
        val bankAccount = binding.accountEdit.text.toString()
        return BankAccountVerify(name,birthday,bankCode,bankAccount)
    }

    /**
     * Loading is ignored here because the stream that started this reload already showed the
     * progress frame.
     */
    internal fun getDepositAccountHandle(it: Resource<DepositAccountResponse>) {
        when (it) {
            is Resource.Loading -> {
            }
            is Resource.Success -> {
                it.data?.let {
                    getDepositAccountScreen(it)
                }
            }
            else -> {
                errorHandle(it)
            }
        }
    }

    /**
     * The identification number is the shown front part joined to the typed back part by getNum.
     * isLocal comes from the national radio button.
     */
    private fun getDepositAccountRequest(): DepositAccountRequest{
        val isLocal = getRadioSelect()
        val identificationNumber = getNum()
        val bankCode = bankAdapter.getKeyByValue(binding.bankText.text.toString())
        val account = binding.accountEdit.text.toString()
        val name = userName

        return DepositAccountRequest(isLocal,identificationNumber,bankCode,account,name)
    }

    /**
     * Fills the name and birthday in both modes. For an authorized account, the number from index
     * 6 onward goes into numberEdit2: a 13-character value gives its last 7 characters, which fits
     * maxLength. The progress frame is hidden at the end on both branches.
     */
    private fun getDepositAccountScreen(it: DepositAccountResponse){
        binding.nameText.text = it.name
        binding.numberText1.text = it.birthday

        if(it.isAuthorized){
            val backNum = it.identificationNumber.substring(6, it.identificationNumber.length)
            binding.numberEdit2.setText(backNum)

            // The two radio buttons are not grouped, so both are set each time to keep exactly one
            // checked.
            if(it.isLocal){
                binding.nationalRadio.isChecked = true
                binding.foreignerRadio.isChecked = false
            }
            else{
                binding.nationalRadio.isChecked = false
                binding.foreignerRadio.isChecked = true
            }
            binding.accountEdit.setText(it.bankAccount)
            // Shows the bank by name, found from the stored code. This works only because
            // bankListScreen filled the adapter before this response was requested.
            binding.bankText.text = bankAdapter.getValueByKey(it.bankCode)
            allContentChange(true)
        }
        else{
            allContentChange(false)
        }
        binding.progressLayout.progressFrame.hide()
    }

    private fun isContentSuccess(){
        // The save button is only ever enabled here, and only once both the identification and the
        // bank checks have passed. It is disabled again by modifyClick,
        // allContentChange(false) or a new view.
        if(isNumSuccess && isBankSuccess){
            binding.verifyCard.isEnabled = true
            binding.verifyCard.setCardBackgroundColor(Color.parseColor("#2E7DFF"))
            binding.verifyText.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Reopens only the bank and account fields and clears them. The identification fields stay
     * locked, so isNumSuccess is set here directly. isContentSuccess is not called, so save stays
     * disabled until a new bank check passes and bankContentChange calls it.
     */
    private fun modifyClick(){
        binding.bankText.setTextColor(Color.parseColor("#273645"))
        binding.bankInputCard.isEnabled = true
        binding.accountEdit.isEnabled = true
        binding.accountEdit.setText("")

        binding.bankInputCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.accountCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.bankInputCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.bankInputCard.setStrokeColor(Color.parseColor("#DFE1E6"))
        binding.accountCard.setCardBackgroundColor(Color.parseColor("#FFFFFF"))
        binding.accountCard.setStrokeColor(Color.parseColor("#DFE1E6"))
        binding.accountEdit.setTextColor(Color.parseColor("#273645"))
        binding.bankText.text = ""

        binding.nameHintText.show()
        binding.accountVerifyCard.show()

        binding.verifyCard.show()
        binding.verifyCard.isEnabled = false
        binding.verifyCard.setCardBackgroundColor(Color.parseColor("#EBECEE"))
        binding.verifyText.setTextColor(Color.parseColor("#9CA3AA"))

        binding.accountVerifyCard.isEnabled = true
        binding.accountVerifyCard.setCardBackgroundColor(Color.parseColor("#E7F0FF"))
        binding.accountVerifyText.setTextColor(Color.parseColor("#2E7DFF"))

        binding.afterVerifyLayout.hide()
        isNumSuccess = true
    }

    /**
     * Locks the radio buttons and the back-part field after a passing identification check,
     * records the flag, and then lets isContentSuccess decide about the save button.
     */
    private fun numContentChange(){
        binding.nationalRadio.isEnabled = false
        binding.foreignerRadio.isEnabled = false
        binding.numberEdit2.isEnabled = false
        binding.nationalRadio.background = requireActivity().getDrawable(R.drawable.selector_radio_btn_disabled_c1c7d0)
        binding.foreignerRadio.background = requireActivity().getDrawable(R.drawable.selector_radio_btn_disabled_c1c7d0)
        binding.numberCard2.setCardBackgroundColor(Color.parseColor("#EBECEE"))
        binding.numberEdit2.setTextColor(Color.parseColor("#9CA3AA"))
        binding.numberCard2.setStrokeColor(Color.parseColor("#DFE1E6"))
        binding.numberVerifyCard.isEnabled = false
        binding.numberVerifyCard.setCardBackgroundColor(Color.parseColor("#EBECEE"))
        binding.numberVerifyText.setTextColor(Color.parseColor("#9CA3AA"))
        isNumSuccess = true
        isContentSuccess()
    }

    /**
     * Rejects the input locally before any request is sent. Empty input gets the required message;
     * input under 7 characters, such as "12345", gets the length message. Since the watcher also
     * caps the field at 7 characters, only exactly 7 reaches the request.
     */
    private fun numVerifyClick(){
        if(binding.numberEdit2.text.toString().isEmpty()){
            binding.numberCard2.setStrokeColor(Color.parseColor("#F65555"))
            val text = requireActivity().getString(R.string.find_required)
            setErrorMsgOkTV(text, binding.numberVerifyOkText)
        }
        else if(binding.numberEdit2.text.toString().length < 7){
            binding.numberCard2.setStrokeColor(Color.parseColor("#F65555"))
            val text = requireActivity().getString(R.string.bank_national_id_input)
            setErrorMsgOkTV(text, binding.numberVerifyOkText)
        }
        else{
            val numberVerify = getIdentificationNumVerifyRequest()
            viewModel.postIdentificationNumVerify(numberVerify)
        }

    }

    /**
     * Fail is handled here rather than in errorHandle. Its message appears under the account
     * field, the sheet stays open, and view model work is not cancelled, so the user can correct
     * the input and try again.
     */
    internal fun postBankAccountVerifyHandle(it: Resource<Boolean>) {
        when (it) {
            is Resource.Loading -> {
                binding.progressLayout.progressFrame.show()
            }
            is Resource.Success -> {
                it.data?.let {
                    val text = requireActivity().getString(R.string.bank_verify_ok)
                    setSuccessMsgOkTV(text, binding.accountVerifyOkText)
                    bankContentChange()
                    binding.progressLayout.progressFrame.hide()
                }
            }
            is Resource.Fail -> {
                // The Fail message is shown next to the field.
                val text = it.errorMsg!!
                setErrorMsgOkTV(text, binding.accountVerifyOkText)
                binding.accountCard.setStrokeColor(Color.parseColor("#F65555"))
                binding.progressLayout.progressFrame.hide()
            }
            else -> {
                errorHandle(it)
            }
        }
    }

    /**
     * Same pattern as the bank check. Success locks the identification part, and Fail shows its
     * message under the number field and keeps the sheet open.
     */
    internal fun postIdentificationNumVerifyHandle(it: Resource<Boolean>) {
        when (it) {
            is Resource.Loading -> {
                binding.progressLayout.progressFrame.show()
            }
            is Resource.Success -> {
                it.data?.let {
                    val text = requireActivity().getString(R.string.bank_verify_ok)
                    setSuccessMsgOkTV(text, binding.numberVerifyOkText)
                    numContentChange()
                    binding.progressLayout.progressFrame.hide()
                }
            }
            is Resource.Fail -> {
                val text = it.errorMsg!!
                setErrorMsgOkTV(text, binding.numberVerifyOkText)
                binding.numberCard2.setStrokeColor(Color.parseColor("#F65555"))
                binding.progressLayout.progressFrame.hide()
            }
            else -> {
                errorHandle(it)
            }
        }
    }

    /**
     * On success, a completion modal opens and the account is reloaded. The save button is also
     * swapped for afterVerifyLayout right away, before the reload answers.
     */
    internal fun putDepositAccountHandle(it: Resource<DepositAccountResponse>) {
        when (it) {
            is Resource.Loading -> {
                binding.progressLayout.progressFrame.show()
            }
            is Resource.Success -> {
                it.data?.let {
                    val argModal = ModalModel(
                        "basic", "default",
                        "", getString(R.string.bank_write_ok),
                        getString(R.string.common_confirm), ""
                    )
                    val modalDialog = ModalDialog(requireContext(), argModal)
                    modalDialog.setCancelable(false)
                    modalDialog.show()
                    viewModel.getDepositAccount()

                    binding.verifyCard.hide()
                    binding.afterVerifyLayout.show()
                }
            }
            else -> {
                errorHandle(it)
            }
        }
    }

    /**
     * Reachable only while verifyCard is enabled, which isContentSuccess controls. The request is
     * built from whatever the fields show at the moment of the click.
     */
    private fun saveClick(){
        val depositAccountRequest = getDepositAccountRequest()
        viewModel.putDepositAccount(depositAccountRequest)
    }

    /**
     * Shows a message in the error color that is also used for error strokes on the cards.
     */
    private fun setErrorMsgOkTV(text : String, label : TextView){
        label.text = text
        label.setTextColor(Color.parseColor("#F65555"))
        label.show()
    }

    /**
     * Shows a message in the same blue used for enabled action buttons.
     */
    private fun setSuccessMsgOkTV(text : String ,label : TextView){
        label.text = text
        label.setTextColor(Color.parseColor("#2E7DFF"))
        label.show()
    }

    /**
     * Passes this fragment and one handler for each of the six result streams. It runs in
     * onViewCreated before getBankList, so the first result has a handler.
     */
    fun observeViewModel() {
        LiveDataObserver.observe(this@DepositManagementModal, viewModel.getBankListData(), this@DepositManagementModal::bankListHandle)
        LiveDataObserver.observe(this@DepositManagementModal, viewModel.getGetDepositAccountData(), this@DepositManagementModal::getDepositAccountHandle)
        LiveDataObserver.observe(this@DepositManagementModal, viewModel.getDeleteDepositAccountData(), this@DepositManagementModal::deleteDepositAccountHandle)
        LiveDataObserver.observe(this@DepositManagementModal, viewModel.getIdentificationNumVerifyData(), this@DepositManagementModal::postIdentificationNumVerifyHandle)
        LiveDataObserver.observe(this@DepositManagementModal, viewModel.getPostBankAccountVerifyData(), this@DepositManagementModal::postBankAccountVerifyHandle)
        LiveDataObserver.observe(this@DepositManagementModal, viewModel.getPutDepositAccountData(), this@DepositManagementModal::putDepositAccountHandle)
    }

    /**
     * A null view is ignored. The national and foreigner radio buttons uncheck each other here,
     * because nothing else keeps them exclusive.
     */
    override fun onClick(v: View?) {
        if(v != null){
            when(v.id){
                R.id.back_iv -> this.dismiss()
                R.id.num_verify_cv -> numVerifyClick()
                R.id.account_verify_cv -> accountVerifyClick()
                R.id.verify_mcv -> saveClick()
                R.id.modify_mcv -> modifyClick()
                R.id.delete_mcv -> deleteClick()
                R.id.bank_input_mcv -> {
                    try {
                        bankBottomSheetDialogManager.show(childFragmentManager, "bottomSheet")
                    }
                    catch (e : Exception){
                    }
                }
                R.id.national_radio_btn -> binding.foreignerRadio.isChecked = false
                R.id.foreigner_radio_btn -> binding.nationalRadio.isChecked = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system re-creates after a restart lacks what the sheet was opened with, so
        // it closes before building its views.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The sheet opens fully expanded and cannot be dragged. With skipCollapsed, hiding it skips
     * the half-open state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.behavior.isDraggable = false
        dialog.behavior.skipCollapsed = true
        dialog.behavior.isHideable = true
        return dialog
    }

    /**
     * binding is set here, and every other method reads it, so none of them may run before this
     * one.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ModalDepositManagementBinding.inflate(inflater,container,false)
        return binding.root
    }

    /**
     * Order matters: handlers are registered first, then listeners and field setup, and the bank
     * list is requested last to start the loading chain.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        binding.backIcon.setOnClickListener(this)
        binding.bankInputCard.setOnClickListener(this)
        binding.verifyCard.setOnClickListener(this)
        binding.modifyCard.setOnClickListener(this)
        binding.deleteCard.setOnClickListener(this)
        binding.numberVerifyCard.setOnClickListener(this)
        binding.accountVerifyCard.setOnClickListener(this)

        binding.verifyCard.isEnabled = false

        // Returning true consumes every touch, so nothing under the progress frame can be tapped
        // while it is shown.
        binding.progressLayout.progressFrame.setOnTouchListener { _, _ -> true }
        binding.nationalRadio.setOnClickListener(this)
        binding.foreignerRadio.setOnClickListener(this)
        // The stored user name is read here, with an empty string when none is stored.
        userName = PrefUtil.getStringPref(requireContext(), PrefUtil.USER_NAME, "")

        //은행 선택시 어댑터
        bankAdapter = ListObjectModal.BottomSheetDialogObjectAdapter()
        bankBottomSheetDialogManager = ListObjectModal(requireContext(),bankAdapter)
        // Only the bank name is put on screen. Requests get the code back with getKeyByValue.
        bankAdapter.itemClick = object : ListObjectModal.RecyclerItemListener{
            override fun onItemSelected(item: Pair<String, String>) {
                binding.bankText.text = item.second
                bankBottomSheetDialogManager.dismiss()
            }
        }

        // The focus highlight replaces whatever stroke the card had, including an error stroke
        // from a failed check.
        binding.numberEdit2.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                binding.numberCard2.setStrokeColor(Color.parseColor("#2E7DFF"))
            }
            else {
                binding.numberCard2.setStrokeColor(Color.parseColor("#DFE1E6"))
            }
        }

        binding.accountEdit.setOnFocusChangeListener { v, hasFocus ->
            if(hasFocus){
                binding.accountCard.setStrokeColor(Color.parseColor("#2E7DFF"))
            }
            else{
                binding.accountCard.setStrokeColor(Color.parseColor("#DFE1E6"))
            }
        }

        // Enforces maxLength on every edit, including pasted text.
        binding.numberEdit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // If the text goes over 7 characters, only the first 7 are kept and the cursor
                // moves to the end; pasting "123456789" leaves "1234567". The setText call runs
                // the watcher again, but the length is then 7, so it does not loop.
                if ((s?.length ?: 0) > maxLength) {
                    binding.numberEdit2.setText(s?.subSequence(0, maxLength))
                    binding.numberEdit2.setSelection(maxLength)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        viewModel.getBankList()
    }

    /**
     * Sends isLocal, the user name and the full number. The last two fields are sent as empty
     * strings.
     */
    private fun getIdentificationNumVerifyRequest() : IdentificationNumberVerifyRequest{
        val isLocal = getRadioSelect()
        val name = userName
        val identificationNumber = getNum()

        return IdentificationNumberVerifyRequest(isLocal, name, identificationNumber, "", "")
    }

    /**
     * Joins the front part shown in numberText1 to the typed back part. For example, "123456" and
     * "1234567" give a 13-character string.
     */
    private fun getNum(): String{
        return binding.numberText1.text.toString() + binding.numberEdit2.text.toString()
    }

    /**
     * True only when the national radio button is checked. Otherwise false, even when neither
     * button is checked.
     */
    private fun getRadioSelect(): Boolean{
        return binding.nationalRadio.isChecked
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onBottomSheetDismissed() // dismiss 이벤트 발생 시 콜백 호출
    }

    /**
     * Keeps a single listener; a later call replaces the earlier one.
     */
    fun setDismissListener(listener: BottomSheetDismissListener) {
        dismissListener = listener
    }

    /**
     * Runs each time the fragment starts. It makes the Material bottom-sheet container fill the
     * parent's height, sets the peek height to the view's measured height, and makes the
     * container's background transparent, so the layout's own background is what shows.
     */
    override fun onStart() {
        super.onStart()
        val dialog: android.app.Dialog? = dialog
        if (dialog != null) {
            val bottomSheet: View = dialog.findViewById(R.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val parentView = view
        if (parentView != null) {
            val parent = parentView.parent as View
            val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
            val bottomSheetBehavior = layoutParams.behavior as BottomSheetBehavior<*>?
            bottomSheetBehavior!!.setPeekHeight(parentView.measuredHeight)
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
