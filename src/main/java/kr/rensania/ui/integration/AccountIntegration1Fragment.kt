/*
 * Shows the user's duplicate accounts, lets them pick the one to keep, and submits the merge. On
 * view creation it builds an IntegrationAdapter over the activity-scoped view model and requests
 * the duplicates. Observed results then fill the list, and the chosen id arrives through
 * selectIdData. A true integration result stores that id for login and moves to the next page. The
 * checkbox state and the chosen id together decide both how the apply button looks and whether a
 * tap on it submits.
 */
package kr.rensania.ui.integration

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AccountChoiceBinding
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.show
import app.ui.observe
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.integration.DuplicateAccountResponse
import kr.rensania.data.dto.integration.IntegrationResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.base.BaseFragment
import kr.rensania.ui.integration.adapter.IntegrationAdapter
import kr.rensania.ui.register.RegisterViewModel

class AccountIntegration1Fragment : BaseFragment<AccountChoiceBinding>(AccountChoiceBinding::inflate),
                                    View.OnClickListener,
                                    CompoundButton.OnCheckedChangeListener{
    /**
     * Scoped to the activity, so it is shared with any other fragment of the same activity.
     */
    private val viewModel: AccountIntegrationViewModel by this.activityViewModels()
    private lateinit var adapter: IntegrationAdapter
    /**
     * Mirrors the checkbox; it must be true, and selectId non-empty, before apply submits.
     */
    private var isChecked: Boolean = false
    /**
     * Empty means no account has been chosen yet.
     */
    private var selectId: String = ""

    companion object {
        @JvmStatic
        fun newInstance(
        ): AccountIntegration1Fragment {
            val args = Bundle()
            val fragment = AccountIntegration1Fragment()
            fragment.arguments = args

            return fragment
        }
    }

    private fun duplicateHandler(resource: Resource<List<DuplicateAccountResponse>>) {
        // Loading is ignored, and a success with null data does nothing; every other state goes to
        // errorHandle.
        when(resource) {
            is Resource.Loading -> {

            }

            is Resource.Success -> {
                resource.data?.let {
                    duplicateScreen(it)
                }
            }

            else -> {
                errorHandle(resource)
            }
        }
    }

    private fun duplicateScreen(list : List<DuplicateAccountResponse>) {
        binding.userNameText.text = "${viewModel.getUserName()}회원님은 현재 ${list.size}개의 계정 보유 중"
        // The adapter's point sum is quoted later in the selection message.
        adapter.addList(list)
    }

    private fun errorHandle(resource: Resource<*>) {
        // cancelAll runs first for every non-success state, whatever message follows.
        viewModel.cancelAll()
        when(resource) {
            is Resource.Fail -> {
                RensaNiaApplication.showMessage(mActivity, resource.errorMsg)
            }
            else -> {
                RensaNiaApplication.showMessage(mActivity, getString(R.string.popup_error_try))
            }
        }
    }

    private fun integrationHandler(resource: Resource<IntegrationResponse>) {
        when(resource) {
            is Resource.Loading -> {

            }

            is Resource.Success -> {
                resource.data?.let {
                    // Only a true result records the id and advances the page; false keeps the
                    // user here with a retry message.
                    if(it.result) {
                        viewModel.setToLoginId(selectId)
                        viewModel.setPage(RegisterViewModel.PageChangeStatus.NEXT)
                    } else if(!it.result) {
                        RensaNiaApplication.showMessage(mActivity, getString(R.string.popup_error_try))
                    }
                }
            }

            else -> {
                errorHandle(resource)
            }
        }
    }

    override fun onClick(v: View?) {
        v?.id?.let {
            when(it) {
                R.id.apply_btn -> {
                    // Needs both the checkbox and a chosen id, the same conditions successCheck
                    // uses for the enabled look; otherwise the tap is ignored.
                    if(isChecked && selectId.isNotEmpty()) {
                        viewModel.postIntegration(true, selectId)
                    }
                }
                R.id.kakao_iv -> {
                    mActivity.startActivity(IntentFactory.createViewUrlIntent("https://pf.kakao.com/_exampleChannel"))
                }
            }
        }
    }

    private fun selectIdScreen(event: OneShot<String>) {
        // Posted, so the full redraw runs later from the view's message queue rather than inside
        // this observer call.
        binding.recyclerView.post {
            adapter.notifyDataSetChanged()
        }

        val it = event.take()

        // When take() returns null, the message box and selectId stay as they were.
        if(it != null) {
            selectId = it
            // The box is revealed on the first selection; later selections reuse it.
            if(binding.messageBoxLayout.visibility == View.GONE) show(binding.messageBoxLayout)

            val s = adapter.getSumPoint().toString().length
            val ss = SpannableString("앞으로 ${it} 계정만 이용이 가능합니다.\n통합한 계정으로 ${adapter.getSumPoint()}포인트가 이관될 예정입니다.")
            // Example: four characters precede the id, so for id abc idx is 4 and idxLen is 7, and
            // that range is bolded.
            val idx = ss.indexOf(it)
            val idxLen = idx + it.length
            // The search starts after the id, so digits inside the id are not mistaken for the
            // point sum.
            val idx2 = ss.indexOf(adapter.getSumPoint().toString(), idxLen)
            // + 3 also covers the "포인트" suffix after the number
            val idx2Len = idx2 + adapter.getSumPoint().toString().length + 3

            ss.setSpan(StyleSpan(Typeface.BOLD), idx , idxLen, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            val color = Color.parseColor("#F65555")
            ss.setSpan(ForegroundColorSpan(color), idx2, idx2Len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(StyleSpan(Typeface.BOLD), idx2, idx2Len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            binding.messageBoxContentText.text = ss
            // Re-evaluates the apply button, since selectId may have just become non-empty.
            successCheck()
        }
    }

    /**
     * Only changes styling; onClick checks the same two conditions again before posting.
     */
    private fun successCheck() {
        if(isChecked && selectId.isNotEmpty()) {
            val colorBlue = Color.parseColor("#FFFFFF")
            binding.applyButton.background = mContext.getDrawable(R.drawable.border_2e7dff_radi_8)
            binding.applyButton.setTextColor(colorBlue)
        } else {
            val colorBlue = Color.parseColor("#9CA3AA")
            binding.applyButton.background = mContext.getDrawable(R.drawable.border_ebecee_ra_8)
            binding.applyButton.setTextColor(colorBlue)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.setHasFixedSize(true)
        binding.checkBox.setOnCheckedChangeListener(this)

        binding.kakaoImage.setOnClickListener(this)
        binding.supportLayout.setOnClickListener(this)
        binding.applyButton.setOnClickListener(this)

        binding.accountChoiceText.text = "${viewModel.getUserName()}님이 앞으로 사용할 계정을 선택해주세요."
        // Created before getDuplicate, so the adapter exists when a success result calls addList.
        adapter = IntegrationAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        // Its result reaches duplicateHandler through the observer registered in observeViewModel.
        viewModel.getDuplicate()
    }

    override fun observeViewModel() {
        observe(viewModel.duplicateData, ::duplicateHandler)
        observe(viewModel.integrationData, ::integrationHandler)
        observe(viewModel.selectIdData, ::selectIdScreen)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(buttonView?.id) {
            R.id.check_box -> {
                // The parameter shadows the field, so this. is needed to store the state.
                this.isChecked = isChecked
                successCheck()
            }
        }
    }
}
