/*
 * Shows the certification step of the find-password flow and logs it to analytics whenever it
 * resumes. It observes nothing from a view model and its click handler has no actions.
 */
package kr.rensania.ui.find_pw

import android.os.Bundle
import android.view.View
import app.binding.FindPwPhoneBinding
import kr.rensania.util.FirebaseAnalyticsHelper

class FindPwPhoneFragment : Hilt_FindPwPhoneFragment<FindPwPhoneBinding>(FindPwPhoneBinding::inflate),
        View.OnClickListener {

    companion object {
        @JvmStatic
        fun newInstance(): FindPwPhoneFragment {
            val args = Bundle()
            val fragment = FindPwPhoneFragment()
            fragment.arguments = args
            return fragment
        }
    }
    private var isFirst = false

    override fun observeViewModel() {}

    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }
    override fun onResume() {
        super.onResume()
        // There is no first-time guard here, so every resume, including a return from another
        // screen, logs the screen again.
        FirebaseAnalyticsHelper.firebaseCurrentScreen(mContext, "App FindPW Certification")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }


}
