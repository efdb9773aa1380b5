/*
 * Collects a login id, name and phone number for the find-password flow, checks each field, and
 * passes a FindPwPutRequest to the shared FindPwViewModel when that model signals a request. Each
 * field is checked when it loses focus and again at request time. A field is valid only when its
 * text is non-empty, and an invalid field shows its error text and the error background. The view
 * model is scoped to the activity, so the request signal and setNameNickname use the same instance
 * as the host. The screen view is logged to analytics once per fragment instance.
 */
package kr.rensania.ui.find_pw

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.FindPwNamePhoneBinding
import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show
import kr.rensania.R
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.ui.find_id.FindIdViewModel
import kr.rensania.util.FirebaseAnalyticsHelper

class FindPwNamePhoneFragment : Hilt_FindPwNamePhoneFragment<FindPwNamePhoneBinding>(FindPwNamePhoneBinding::inflate), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): FindPwNamePhoneFragment {
            val args = Bundle()
            val fragment = FindPwNamePhoneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Becomes true on the first onResume, so coming back to this screen does not log the screen
     * view again for this fragment instance.
     */
    private var isFirst = false

    override fun observeViewModel() {
        // requestNamePhoneScreen runs each time requestNamePhone emits. This fragment's own click
        // handler has no branches, so it never starts the request itself.
        observe(viewModel.requestNamePhone, ::requestNamePhoneScreen)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            else -> {}
        }
        return
    }

    /**
     * Taken from the hosting activity, so requestNamePhone events and setNameNickname calls go
     * through the same FindPwViewModel instance the activity holds.
     */
    private val viewModel by activityViewModels<FindPwViewModel>()

    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            isFirst = true
            FirebaseAnalyticsHelper.firebaseCurrentScreen(mContext, "App FindPW With Phone Number")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checking on focus loss shows a field's error as soon as the user leaves it empty and
        // moves on, not only at submit.
        idFocusListener()
        phoneFocusListener()
        nameFocusListener()
    }

    private fun idFocusListener() {
        binding.idEt.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                false -> {
                    validId()
                }
                else -> {/*do nothing*/
                }
            }
        }
    }

    private fun nameFocusListener() {
        binding.nameEt.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                false -> {
                    validName()
                }
                else -> {/*do nothing*/
                }
            }
        }
    }

    private fun phoneFocusListener() {
        binding.phoneEt.setOnFocusChangeListener { _, hasFocus ->
            when (hasFocus) {
                false -> {
                    validPhone()
                }
                else -> {/*do nothing*/
                }
            }
        }
    }

    private fun requestNamePhoneScreen(event: OneShot<Boolean>) {
        // Only true leads to validation and the request; false leaves the fields untouched.
        when (event.take()) {
            true -> {
                // The three checks are stored separately before being combined so that every empty
                // field gets its error shown at once. Writing validId() && validName() &&
                // validPhone() would skip the name and phone checks after an empty id.
                val valId = validId()
                val valName = validName()
                val valPhone = validPhone()
                if (valId && valName && valPhone) {
                    // The request goes out only when all three fields are non-empty. The login id is
                    // the e-mail; nickname is sent empty because this flow searches by phone number.
                    viewModel.setNameNickname(
                        FindPwPutRequest(
                            email = binding.idEt.text.toString(),
                            searchOption = FindIdViewModel.SearchOption.PHONE_NO.name,
                            name = binding.nameEt.text.toString(),
                            nickname = "",
                            phoneNo = binding.phoneEt.text.toString()
                        )
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Returns false and shows the e-mail error text and error background when the id is empty.
     * Otherwise it hides and clears the error text and restores the normal background.
     * Whitespace-only input such as " " counts as non-empty and passes. validPhone and validName
     * follow the same steps with their own views and messages.
     */
    private fun validId(): Boolean {
        var valid = true
        val id = binding.idEt.text.toString()
        when (id.isEmpty()) {
            true -> {
                show(binding.idErrorTv)
                binding.idErrorTv.text = getString(R.string.popup_wrong_email)
                binding.idEt.setBackgroundResource(R.drawable.edittext_register_error)
                valid = false
            }
            else -> {
                hide(binding.idErrorTv)
                binding.idErrorTv.text = ""
                binding.idEt.setBackgroundResource(R.drawable.edittext_register)
            }
        }
        return valid
    }


    private fun validPhone(): Boolean {
        var valid = true
        val phone = binding.phoneEt.text.toString()
        when (phone.isEmpty()) {
            true -> {
                show(binding.phoneErrorTv)
                binding.phoneErrorTv.text = getString(R.string.find_phone_input)
                binding.phoneEt.setBackgroundResource(R.drawable.edittext_register_error)
                valid = false
            }
            else -> {
                hide(binding.phoneErrorTv)
                binding.phoneErrorTv.text = ""
                binding.phoneEt.setBackgroundResource(R.drawable.edittext_register)
            }
        }
        return valid
    }

    private fun validName(): Boolean {
        var valid = true
        val name = binding.nameEt.text.toString()
        when (name.isEmpty()) {
            true -> {
                show(binding.nameErrorTv)
                binding.nameErrorTv.text = getString(R.string.find_name_input)
                binding.nameEt.setBackgroundResource(R.drawable.edittext_register_error)
                valid = false
            }
            else -> {
                hide(binding.nameErrorTv)
                binding.nameErrorTv.text = ""
                binding.nameEt.setBackgroundResource(R.drawable.edittext_register)
            }
        }
        return valid
    }

}
