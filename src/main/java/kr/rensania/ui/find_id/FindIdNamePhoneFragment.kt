/*
 * Collects a name and phone number for finding an account ID, validates each field, and hands a
 * phone-based lookup request to the shared FindIdViewModel. Submission is driven from outside: the
 * view model's requestNamePhone stream calls requestNamePhoneScreen, which validates both fields
 * and sends the request only if both pass. Each field is also re-checked when it loses focus, and
 * that check only updates the error text and background. The analytics screen name is reported on
 * the first resume of each fragment instance.
 */
package kr.rensania.ui.find_id

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import kr.rensania.R
import kr.rensania.data.dto.find.FindIdGetRequest
import app.binding.FindIdNamePhoneBinding
import kr.rensania.util.FirebaseAnalyticsHelper
import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show

@AndroidEntryPoint
class FindIdNamePhoneFragment : Hilt_FindIdNamePhoneFragment<FindIdNamePhoneBinding>(FindIdNamePhoneBinding::inflate),
    View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = FindIdNamePhoneFragment().apply {
            // The arguments are an empty Bundle, so the fragment carries no launch parameters.
            Bundle().also {
                arguments = it
            }
        }
    }

    /**
     * Starts false and is set on the first onResume, so the analytics call fires once per
     * instance; a re-created fragment starts at false and reports again.
     */
    private var isFirst = false
    /**
     * Scoped to the host activity, so this fragment and the activity share one FindIdViewModel,
     * which is where the submit trigger comes from.
     */
    private val viewModel by activityViewModels<FindIdViewModel>()

    /**
     * Acts only when take() yields exactly true; false or null leaves the fields untouched.
     */
    fun requestNamePhoneScreen(event: OneShot<Boolean>) {
        if (event.take() == true) {
            // Both checks run so that each field shows its own error.
            val validName = validName()
            val validPhone = validPhone()
            if (validName && validPhone) {
                // Nickname is sent empty because the search option is phone, given as the enum
                // name string "PHONE_NO"; both fields are sent as typed, without trimming.
                viewModel.setNameNickname(
                    FindIdGetRequest(
                        name = binding.nameEt.text.toString(),
                        searchOption = FindIdViewModel.SearchOption.PHONE_NO.name,
                        nickname = "",
                        phoneNo = binding.phoneEt.text.toString()
                    )
                )
            }
        }
    }

    /**
     * Fails only on zero-length text, so a name of just spaces passes; both branches set
     * visibility, message and background so a corrected field clears its earlier error.
     */
    private fun validName(): Boolean {
        var isOk = true

        if (binding.nameEt.text.toString().isEmpty()) {
            binding.nameErrorTv.show()
            binding.nameErrorTv.text = mContext.getString(R.string.find_name_input)
            binding.nameEt.setBackgroundResource(R.drawable.edittext_register_error)
            isOk = false
        } else {
            binding.nameErrorTv.hide()
            binding.nameErrorTv.text = ""
            binding.nameEt.setBackgroundResource(R.drawable.edittext_register)
        }

        return isOk
    }

    private fun validPhone(): Boolean {
        var isOk = true
        if (binding.phoneEt.text.toString().isEmpty()) {
            isOk = false
            binding.phoneErrorTv.show()
            binding.phoneErrorTv.text = mContext.getString(R.string.find_phone_input)
            binding.phoneEt.setBackgroundResource(R.drawable.edittext_register_error)
        } else {
            binding.phoneErrorTv.hide()
            binding.phoneErrorTv.text = ""
            binding.phoneEt.setBackgroundResource(R.drawable.edittext_register)
        }
        return isOk
    }

    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            isFirst = true
            FirebaseAnalyticsHelper.firebaseCurrentScreen(mContext, "App FindID With Phone Number")
        }
    }

    override fun observeViewModel() {
        // Routes each requestNamePhone emission into requestNamePhoneScreen.
        observe(viewModel.requestNamePhone, ::requestNamePhoneScreen)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The focus-loss checks give early feedback; their results are discarded and never block
        // or trigger a request.
        phoneFocusListener()
        nameFocusListener()
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
            }
        }
    }

    private fun nameFocusListener() {
        binding.nameEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validName()
        }
    }

    private fun phoneFocusListener() {
        binding.phoneEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) validPhone()
        }
    }

}
