/*
 * Screen for finding an account ID by name and nickname, sharing an activity-scoped view model
 * with the rest of the flow. Each field is checked when it loses focus and again when the view
 * model emits a request event. When both fields are non-empty, the fragment sends a
 * FindIdGetRequest that searches by nickname. The analytics screen event is logged once, on the
 * first resume.
 */
package kr.rensania.ui.find_id

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import app.binding.FragmentFindIdNameNicknameBinding

import app.ui.OneShot
import app.ui.hide
import app.ui.observe
import app.ui.show

import kr.rensania.R
import kr.rensania.data.dto.find.FindIdGetRequest
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class FindIdNameNicknameFragment : Hilt_FindIdNameNicknameFragment<FragmentFindIdNameNicknameBinding>(
    FragmentFindIdNameNicknameBinding::inflate), View.OnClickListener {

    /**
     * Scoped to the host activity, so request events and results are shared with any other
     * fragment that uses the same activity-scoped model.
     */
    private val viewModel by activityViewModels<FindIdViewModel>()

    /**
     * Becomes true on the first onResume, so returning to the screen later does not log the
     * analytics event again.
     */
    private var isFirst = false

    companion object {
        @JvmStatic
        fun newInstance() = FindIdNameNicknameFragment().apply {
            arguments = Bundle()
        }
    }

    private fun requestNameNicknameScreen(event: OneShot<Boolean>) {
        if (event.take() == true) {
            // Both validators run before their results are combined, so both fields show their
            // error state together. Writing validName() && validNickname() would short-circuit and
            // skip the nickname check whenever the name is empty.
            val nameState = validName()
            val nicknameState = validNickname()

            if (nameState && nicknameState) {
                viewModel.setNameNickname(
                    FindIdGetRequest(
                        name = binding.nameEt.text.toString(),
                        searchOption = FindIdViewModel.SearchOption.NICKNAME.name,
                        nickname = binding.nicknameEt.text.toString(),
                        phoneNo = ""
                    )
                )
            }
        }
    }

    /**
     * Empty text shows the error message and the error background and returns false. Otherwise it
     * clears the message and restores the normal background. Whitespace-only input counts as
     * filled because isEmpty is used, not isBlank.
     */
    private fun validName(): Boolean {
        var state = true

        if (binding.nameEt.text.toString().isEmpty()) {
            binding.nameErrorTv.show()
            binding.nameErrorTv.text = mContext.getString(R.string.find_name_input)
            binding.nameEt.setBackgroundResource(R.drawable.edittext_register_error)
            state = false
        } else {
            binding.nameErrorTv.hide()
            binding.nameErrorTv.text = ""
            binding.nameEt.setBackgroundResource(R.drawable.edittext_register)
        }

        return state
    }

    /**
     * Same rule as validName, applied to the nickname field with its own error message.
     */
    private fun validNickname(): Boolean {
        var state = true

        if (binding.nicknameEt.text.toString().isEmpty()) {
            binding.nicknameErrorTv.show()
            binding.nicknameErrorTv.text = mContext.getString(R.string.find_nickname_input)
            binding.nicknameEt.setBackgroundResource(R.drawable.edittext_register_error)
            state = false
        } else {
            binding.nicknameErrorTv.hide()
            binding.nicknameErrorTv.text = ""
            binding.nicknameEt.setBackgroundResource(R.drawable.edittext_register)
        }

        return state
    }

    override fun onResume() {
        super.onResume()

        if (!isFirst) {
            isFirst = true
            FirebaseAnalyticsHelper.firebaseCurrentScreen(mContext, "App FindID With Nickname")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        nameFocusListener()
        nicknameFocusListener()
    }

    private fun nameFocusListener() = with(binding) {
        nameEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validName()
            }
        }
    }

    private fun nicknameFocusListener() = with(binding) {
        nicknameEt.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                validNickname()
            }
        }
    }

    override fun onClick(v: View?) {
        v?.id?.let {

        }
    }

    override fun observeViewModel() {
        with(viewModel) {
            // Sends each requestNameNickname emission to requestNameNicknameScreen, which
            // validates the fields before submitting.
            observe(this@FindIdNameNicknameFragment, requestNameNickname, ::requestNameNicknameScreen)
        }
    }
}
