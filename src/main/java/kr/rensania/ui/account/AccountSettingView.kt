/*
 * Shows the user's registered bank account and lets them register or change it. The screen is in
 * one of two modes, and the bottom button's text records which one it is in. onCreate fills the
 * bank spinner and asks the view model for the saved account. observeViewModel sends each LiveData
 * result to a handler, and each handler shows or hides the progress overlay. A first button press
 * switches to edit mode. A second press checks the input and posts it, and a successful post
 * returns to view mode and fetches the account again.
 */
package kr.rensania.ui.account

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import app.binding.AccountSettingBinding
import app.binding.ProgressBarBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.LiveDataObserver
import app.ui.TitleBar
import app.ui.hide
import app.ui.show
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.account.AccountSettingRequest
import kr.rensania.data.dto.account.AccountSettingResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.login.LoginView
import kr.rensania.util.PrefUtil

@AndroidEntryPoint
class AccountSettingView : Hilt_AccountSettingView(), View.OnClickListener {
    private lateinit var binding: AccountSettingBinding
    private lateinit var titlebarManager: TitleBar
    private lateinit var progressbarBinding: ProgressBarBinding
    private val viewModel: AccountSettingViewModel by viewModels()
    /**
     * Holds the same entries as the spinner adapter, so a saved bank name can be turned into its
     * spinner position; indexOf gives -1 when the name is not in the list.
     */
    private var bankArray = arrayListOf<String>()

    // true once an account is already registered, so the next post modifies it
    private var accPost = false

    /**
     * With true, the spinner and the editable account field replace the read-only bank name and
     * number views (edit mode); with false, the read-only views come back.
     */
    private fun accSettingLayout(status: Boolean) {
        when {
            status -> {
                hide(binding.bankName)
                show(binding.spinner)
                hide(binding.accNum)
                show(binding.editText)
            }
            !status -> {
                show(binding.bankName)
                hide(binding.spinner)
                show(binding.accNum)
                hide(binding.editText)
            }
        }
    }

    /**
     * Every result that reaches here first cancels all view-model work. Loading, Success and HTTP
     * codes other than -1, 401 and 403 do nothing beyond that, apart from the HTTP case hiding the
     * overlay.
     */
    private fun errorHandle(result: Resource<*>) {
        viewModel.cancelAll()
        when (result) {
            is Resource.Error -> {
                hide(progressbarBinding.progressFrame)
                startActivity(IntentFactory.createErrorIntent(this, 0))
            }

            is Resource.Fail -> {
                RensaNiaApplication.showMessage(this, result.errorMsg)
                hide(progressbarBinding.progressFrame)
            }

            is Resource.HttpError -> {
                hide(progressbarBinding.progressFrame)
                when (result.errorCode) {
                    -1 -> {
                        startActivity(
                            IntentFactory.createNoNetworkIntent(this),
                        )
                    }

                    401 -> {
                        // A 401 does not leave the screen here; the logout result comes back
                        // through logoutData to logoutScreen.
                        viewModel.postLogout()
                    }

                    403 -> {
                        // A 403 clears the session and opens the login screen, and finish removes
                        // this screen.
                        AuthManager.logout(this)
                        startActivity(
                            IntentFactory.createIntentWithFlags(
                                this,
                                LoginView::class.java,
                            ),
                        )
                        finish()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Non-null data with a null or empty initDate is treated as no account yet; a null data leaves
     * the fields as they are and only hides the overlay.
     */
    private fun handleAccountSettingScreen(result: Resource<AccountSettingResponse>) {
        when (result) {
            is Resource.Loading -> show(progressbarBinding.progressFrame)
            is Resource.Success -> {
                hide(progressbarBinding.progressFrame)
                val data = result.data
                if (data != null) {
                    when {
                        data.initDate.isNullOrEmpty() -> {
                            binding.bottomBtn.text = getString(R.string.point_bank_regist)
                            accPost = false
                        }

                        else -> {
                            binding.bottomBtn.text = getString(R.string.point_modify_account)
                            binding.bankName.text = data.bankName
                            binding.userName.text = data.depositor
                            binding.accNum.text = data.accountNumber
                            binding.spinner.setSelection(bankArray.indexOf(data.bankName))
                            // Records that an account exists, so the next confirm sends a modify
                            // request rather than a registration.
                            accPost = true
                        }
                    }
                }
            }

            else -> {
                errorHandle(result)
            }
        }
    }

    private fun handlePostAccountScreen(result: Resource<String?>) {
        when (result) {
            is Resource.Loading -> show(progressbarBinding.progressFrame)
            is Resource.Success -> {
                hide(progressbarBinding.progressFrame)
                accSettingLayout(false)
                // Fetches again so the button label, fields and accPost match what was just saved.
                viewModel.getAccountData()
            }

            else -> {
                errorHandle(result)
            }
        }
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        // swallow touches while the progress overlay is shown
        progressbarBinding.progressFrame.setOnTouchListener { _, _ -> true }
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setLeftButton(
            R.drawable.ic_baseline_arrow_back_24,
            this,
        )
        titlebarManager.setTitle(getString(R.string.point_bank_manage))
    }

    override fun initViewBinding() {
        binding = AccountSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun observeViewModel() {
        LiveDataObserver.observe(
            this,
            viewModel.accountSettingData,
            ::handleAccountSettingScreen,
        )
        LiveDataObserver.observe(
            this,
            viewModel.accountData,
            ::handlePostAccountScreen,
        )
        LiveDataObserver.observe(this, viewModel.logoutData, ::logoutScreen)
    }

    /**
     * The button's label is the only mode flag: if it equals the confirm string, the input is
     * posted; any other label, either register or modify, switches to edit mode.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.bottomBtn -> {
                val text = binding.bottomBtn.text.toString()
                when {
                    text == getString(R.string.common_confirm) -> {
                        // Position 0 counts as "no bank chosen", so the first array entry works as
                        // a placeholder; for example, selecting index 3 passes this check and uses
                        // that entry's text as the bank name.
                        if (binding.spinner.selectedItemPosition == 0) {
                            RensaNiaApplication.showMessage(
                                this,
                                getString(R.string.popup_select_bank),
                            )
                            return
                        }

                        if (binding.editText.text.toString().isEmpty()) {
                            RensaNiaApplication.showMessage(
                                this,
                                getString(R.string.popup_input_account),
                            )
                            return
                        }

                        val accountNumber = binding.editText.text.toString()
                        val bankName = binding.spinner.selectedItem.toString()
                        // The depositor is always the stored user name, falling back to an empty
                        // string, not anything typed on this screen.
                        val name =
                            PrefUtil.getStringPref(
                                this,
                                PrefUtil.USER_NAME,
                                "",
                            )
                        // accPost picks registration or modification; it is false until a fetch
                        // returns a non-empty initDate.
                        viewModel.postAccountData(
                            accPost,
                            AccountSettingRequest(accountNumber, bankName, name),
                        )
                    }

                    else -> {
                        accSettingLayout(true)
                        binding.bottomBtn.text = getString(R.string.common_confirm)
                        // Edit mode shows the stored user name as the depositor, which the user
                        // cannot change on this screen.
                        binding.userName.text =
                            PrefUtil.getStringPref(
                                this,
                                PrefUtil.USER_NAME,
                                "",
                            )
                    }
                }
            }

            R.id.leftIVBtn -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the same array resource the adapter uses, so indexes in bankArray and spinner
        // positions agree; binding must already be inflated by initViewBinding before the spinner
        // is touched below.
        bankArray = resources.getStringArray(R.array.account_spinner_array).toMutableList() as ArrayList<String>
        ArrayAdapter.createFromResource(
            this,
            R.array.account_spinner_array,
            android.R.layout.simple_spinner_item,
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.spinner.adapter = adapter
        }
        binding.bottomBtn.setOnClickListener(this)
        // This first fetch answers through accountSettingData, which sets the button label and the
        // saved account fields.
        viewModel.getAccountData()
    }
}
