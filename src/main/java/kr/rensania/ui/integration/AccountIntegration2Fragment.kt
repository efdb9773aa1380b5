/*
 * Shows the completion page of the account integration flow. Its texts come from the
 * AccountIntegrationViewModel shared with the host activity, which fills it from the intent
 * extras. Click listeners are attached in onViewCreated. The confirm button goes back through the
 * activity, and the image opens an external page through IntentFactory.
 */
package kr.rensania.ui.integration

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.AccountIntegrationSecondBinding
import app.ui.IntentFactory
import kr.rensania.R
import kr.rensania.ui.base.BaseFragment

class AccountIntegration2Fragment : BaseFragment<AccountIntegrationSecondBinding>(
    AccountIntegrationSecondBinding::inflate),
    View.OnClickListener {

    /**
     * Scoped to the activity, so the name and login id that the host set in its onCreate are
     * readable here without arguments.
     */
    private val viewModel by activityViewModels<AccountIntegrationViewModel>()

    companion object {
        @JvmStatic
        fun newInstance() = AccountIntegration2Fragment().apply {
            // The bundle is empty, and the fragment reads nothing from its arguments.
            arguments = Bundle().apply {}
        }
    }

    override fun observeViewModel() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.confirm_btn -> mActivity.onBackPressed()
            R.id.kakao_iv -> mActivity.startActivity(IntentFactory.createViewUrlIntent("https://pf.kakao.example/_channel"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Filled in onResume, not onViewCreated, so the texts show the view model's current values
        // each time the page comes into view.
        binding.userNameText.text = "${viewModel.getUserName()}회원님의 계정통합 신청이 완료된 상태입니다."
        // The login id replaces the single %s, so an empty id leaves only a gap in the sentence.
        binding.infoText.text = String.format(
            "현재 회원님이 신청하신 계정통합 처리(포인트 이관, 개인정보 삭제 등)를 진행중입니다. 해당 조치가 완료되면 정상적으로 서비스 이용이 가능합니다. %s 이메일로 안내해드릴 예정입니다.",
            viewModel.getToLoginId())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.kakaoImage.setOnClickListener(this)
        binding.confirmButton.setOnClickListener(this)
    }


}
