/*
 * Collects an id, name and nickname for password recovery by nickname, and flags each empty field
 * with an error text and background. Fields are checked when they lose focus and again when the
 * shared view model emits a request event. Only when all three pass does the fragment build a
 * FindPwPutRequest and hand it back through setNameNickname.
 */
package kr.rensania.ui.find_pw

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import kr.rensania.R
import kr.rensania.data.dto.find.FindPwPutRequest
import app.binding.FragmentFindPwNameNicknameBinding
import kr.rensania.ui.find_id.FindIdViewModel
import kr.rensania.util.FirebaseAnalyticsHelper
import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show

class FindPwNameNicknameFragment :
    Hilt_FindPwNameNicknameFragment<FragmentFindPwNameNicknameBinding>(FragmentFindPwNameNicknameBinding::inflate),
    View.OnClickListener {

    /**
     * Scoped to the host activity, so the request event can come from outside this fragment and
     * the submitted data is seen by the activity's other screens.
     */
    private val viewModel: FindPwViewModel by activityViewModels()

    // The screen view is reported to analytics only on the first resume
    private var isFirst = false

    companion object {
        @JvmStatic
        fun newInstance() = FindPwNameNicknameFragment().apply {
            arguments = Bundle()
        }
    }

    private fun requestNameNicknameScreen(event: OneShot<Boolean>){
        // A null from take() or a false value ends handling, so an event already taken or a false
        // request never triggers validation.
        val isRequest = event.take() ?: return
        if (!isRequest) return
        // All three validators run before the combined check, so every empty field shows its error
        // at once; chaining them with && would stop at the first failure and leave later fields
        // unmarked.
        val idValid = validId()
        val nameValid = validName()
        val nicknameValid = validNickname()

        if ((idValid && nameValid && nicknameValid)) {
           viewModel.setNameNickname(
                FindPwPutRequest(
                    binding.idEt.text.toString(),
                    FindIdViewModel.SearchOption.NICKNAME.name,
                    binding.nameEt.text.toString(),
                    binding.nicknameEt.text.toString(),
                    ""
                )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            else -> {}
        }
    }

    /**
     * Only emptiness is checked: "" fails, but " " passes because whitespace is not trimmed.
     */
    private fun validId():Boolean{
        var result = true
        // On failure the error text is shown and the background switched; on success both are
        // reset, so a corrected field clears its earlier error.
        if (binding.idEt.text.toString().isEmpty()) {
            binding.idErrorTv.show()
            binding.idErrorTv.text = mContext.getString(R.string.popup_wrong_email)
            binding.idEt.setBackgroundResource(R.drawable.edittext_register_error)
            result = false
        } else {
            binding.idErrorTv.hide()
            binding.idErrorTv.text = ""
            binding.idEt.setBackgroundResource(R.drawable.edittext_register)
        }
        return result
    }
    private fun validName():Boolean{
        var result = true
        if (binding.nameEt.text.toString().isEmpty()) {
            binding.nameErrorTv.show()
            binding.nameErrorTv.text = mContext.getString(R.string.find_name_input)
            binding.nameEt.setBackgroundResource(R.drawable.edittext_register_error)
            result = false
        } else {
            binding.nameErrorTv.hide()
            binding.nameErrorTv.text = ""
            binding.nameEt.setBackgroundResource(R.drawable.edittext_register)
        }
        return result
    }
    private fun validNickname():Boolean{
        var result = true
        if (binding.nicknameEt.text.toString().isEmpty()) {
            binding.nicknameErrorTv.show()
            binding.nicknameErrorTv.text = mContext.getString(R.string.find_nickname_input)
            binding.nicknameEt.setBackgroundResource(R.drawable.edittext_register_error)
            result = false
        } else {
            binding.nicknameErrorTv.hide()
            binding.nicknameErrorTv.text = ""
            binding.nicknameEt.setBackgroundResource(R.drawable.edittext_register)
        }
        return result
    }

    override fun onResume() {
        super.onResume()
        // The flag lives on this instance, so later resumes of the same fragment skip the report.
        if(!isFirst) {
            isFirst = true
            FirebaseAnalyticsHelper.firebaseCurrentScreen(mContext, "App FindPW With Nickname")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        idFocusListener()
        nicknameFocusListener()
        nameFocusListener()
    }

    private fun idFocusListener(){
        // Validation runs only when focus leaves the field, not while typing.
        binding.idEt.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) validId()
        }
    }
    private fun nameFocusListener(){
        binding.nameEt.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) validName()
        }
    }
    private fun nicknameFocusListener(){
        binding.nicknameEt.setOnFocusChangeListener { v, hasFocus ->
            if(!hasFocus) validNickname()
        }
    }


    override fun observeViewModel() {
        // Each emission from requestNameNickname is passed to requestNameNicknameScreen, which
        // decides whether to act on it.
        observe(this, viewModel.requestNameNickname){
            requestNameNicknameScreen(it)
        }
    }


}
