/*
 * Shows a certification screen for finding an account ID that has no inputs, observes nothing and
 * handles no clicks. Its only behaviour is to report the analytics screen name the first time each
 * instance resumes.
 */
package kr.rensania.ui.find_id

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FindIdPhoneBinding
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class FindIdPhoneFragment : Hilt_FindIdPhoneFragment<FindIdPhoneBinding>(FindIdPhoneBinding::inflate), View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = FindIdPhoneFragment().apply {
            Bundle().also {
                arguments = it
            }
        }
    }

    /**
     * Flipped to true on the first onResume, so a later resume of the same instance logs nothing.
     */
    private var isFirst = false

    override fun onResume() {
        super.onResume()
        if (!isFirst) {
            isFirst = true
            FirebaseAnalyticsHelper.firebaseCurrentScreen(mContext, "App FindID Certification")
        }
    }

    override fun observeViewModel() { }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

}
