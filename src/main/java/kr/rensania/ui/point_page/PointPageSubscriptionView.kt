/*
 * Runs the screen where the user asks to have points paid out to a deposit account. Each resume
 * asks the view model for payment status. handlePointPaymentStatus sets pendingEnabled and
 * pointRequestEnabled, then triggers the summary fetch and, when the status body is non-null, the
 * deposit account fetch. The deposit account handler relies on those two flags when it enables or
 * disables the submit button and the amount field. Submitting checks isAccount,
 * pointRequestEnabled and etValidation before posting the amount, and a 401 from any request leads
 * to a re-login that restarts this screen with the same intent.
 */
package kr.rensania.ui.point_page

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityPointPageSubscriptionViewBinding
import app.binding.ProgressBarBinding
import app.dialog.ModalDialog
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.floor
import kr.rensania.RensaNiaApplication
import kr.rensania.Model.SIModel.ModalModel
import kr.rensania.R
import kr.rensania.R.id as ViewId
import kr.rensania.data.dto.account.DepositAccountResponse
import kr.rensania.data.dto.account.PointPaymentStatusResponse
import kr.rensania.data.dto.account.PointPaymentSummaryResponse
import kr.rensania.data.dto.account.PointPaymentsSaveRequest
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.remote_config.PointRequest
import kr.rensania.data.network.Resource
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.point_page.modal.BottomSheetDismissListener
import kr.rensania.ui.point_page.modal.DepositManagementModal

@AndroidEntryPoint
class PointPageSubscriptionView : Hilt_PointPageSubscriptionView(), View.OnClickListener,
    BottomSheetDismissListener {

    companion object {
        /**
         * Extra key set to true on the RESULT_OK intent once a save succeeds.
         */
        const val pointSubscriptionIntentKey = "POINT_SUBSCRIPTION"
    }

    private lateinit var binding: ActivityPointPageSubscriptionViewBinding
    private lateinit var titlebarManager: TitleBar
    private lateinit var progressbarBinding: ProgressBarBinding
    /**
     * Most the user may request, from the summary's usedPoint rounded down to a multiple of 1000;
     * stays 0 until a summary arrives, so every positive amount fails the upper-limit check before
     * then.
     */
    private var hintNum = 0
    /**
     * Gates the submit click; reset to false by the pending and disabled paths and by each deposit
     * load, and set true only when the loaded account has a bank code.
     */
    private var isAccount = false
    private var usedPoint = 0
    /**
     * Both flags come from the status response and must be set before the deposit response is
     * handled, because that handler reads them to decide the button state.
     */
    private var pointRequestEnabled = true
    private var pendingEnabled = true

    /**
     * Checked with isInitialized before use, since it is assigned only when a deposit fetch
     * succeeds with data.
     */
    private lateinit var depositAccountResponse: DepositAccountResponse

    private val viewModel: PointPageSubscriptionViewModel by viewModels()

    /**
     * Formats the current time as hour, minute and short weekday in the Korean locale and splits
     * on "-"; it returns false only on the matching weekday from 14:01 through 15:00, otherwise
     * true.
     */
    private fun currentTimeCheck(): Boolean {
        val currentTime = SimpleDateFormat("HH-mm-E", Locale.KOREA)
        val formattedDate =
            currentTime.format(System.currentTimeMillis()).split("-")
        val hour = formattedDate[0].toInt()
        val min = formattedDate[1].toInt()
        val day = formattedDate[2]

        if (day == "목") {
            when (hour) {
                14 -> if (min >= 1) return false
                15 -> if (min == 0) return false
            }
        }
        return true
    }

    /**
     * Reloads the status after the deposit sheet closes, so the account shown and the button state
     * follow any change made in the sheet.
     */
    override fun onBottomSheetDismissed() {
        viewModel.getPointPaymentStatus()
    }

    private fun errorHandle(resource: Resource<*>) {
        // Runs for every non-success result, before the subtype is examined.
        viewModel.cancelAll()

        if (resource is Resource.Error) {
            hide(progressbarBinding.progressFrame)
            val intent: Intent = IntentFactory.createErrorIntent(this, 0)
            startActivity(intent)
        } else if (resource is Resource.Fail) {
            RensaNiaApplication.showMessage(this , resource.errorMsg)
            hide(progressbarBinding.progressFrame)
        } else if (resource is Resource.HttpError) {
            hide(progressbarBinding.progressFrame)
            // HTTP codes other than -1, 401 and 403 only hide the progress overlay.
            when (resource.errorCode) {
                -1 -> {
                    startActivity(IntentFactory.createNoNetworkIntent(this))
                }

                401 -> {
                    // Re-login result is delivered to loginScreen through loginDataVM.
                    viewModel.postLoginVM(AuthManager.getLoginRequest(this))
                }

                403 -> {
                    AuthManager.logout(this)
                    startActivity(
                        IntentFactory.createIntentWithFlags(
                            this,
                            LoginView::class.java
                        )
                    )
                    finish()
                }
            }
        }
    }

    internal fun handlePointPaymentStatus(resource: Resource<PointPaymentStatusResponse>) {
        when (resource) {
            is Resource.Loading -> show(progressbarBinding.progressFrame)
            is Resource.Success -> {
                val response = resource.data
                if (response != null) {
                    // A pending request locks the whole form: dialog shown, submit and amount
                    // field disabled, account rows hidden.
                    if (response.isPending) {
                        val title = getString(
                            R.string.popup_request_week
                        )
                        val btnCancelText = ""
                        val btnConfirmText = getString(
                            R.string.common_confirm
                        )

                        val bodyModel = ModalDialog(
                            context = this,
                            modalModel = ModalModel(
                                "basic",
                                "default",
                                "",
                                title,
                                btnConfirmText,
                                btnCancelText
                            )
                        )
                        bodyModel.show()

                        binding.subTVBtn.setCardBackgroundColor(Color.parseColor("#DFE1E6"))
                        binding.subTVBtn.isEnabled = false
                        binding.subTv.setTextColor(Color.parseColor("#9CA3AA"))
                        binding.pointET.isEnabled = false
                        isAccount = false
                        hide(progressbarBinding.progressFrame)
                        hide(binding.createLL)
                        hide(binding.updateTVBtn)
                    }
                    // Stored even when false, so a later deposit load can enable the button once
                    // nothing is pending.
                    pendingEnabled = response.isPending
                    pointRequestEnabled = response.isAvailableTime
                    // Outside the available time, pointDisabled shows cl2 and locks the form.
                    if (!response.isAvailableTime) {
                        hide(progressbarBinding.progressFrame)
                        pointDisabled()
                    }
                    // The deposit fetch happens only for a non-null body, while the summary fetch
                    // below runs for any success.
                    viewModel.fetchDepositAccountData()
                }
                viewModel.fetchPointPaymentSummaryData()
            }
            else -> errorHandle(resource)
        }
    }

    internal fun handlePointPaymentSummaryScreen(resource: Resource<PointPaymentSummaryResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                val point = resource.data

                if (point != null) {
                    // Example: usedPoint 12345 shows "12,345P", and hintNum becomes 12345 - 345 =
                    // 12000.
                    binding.pointTV.text = DecimalFormat("#,###").format(point.usedPoint) + "P"

                    // Largest multiple of 1000 not above the used point
                    hintNum =
                        (point.usedPoint - floor((point.usedPoint % 1000).toDouble())).toInt()
                    usedPoint = point.usedPoint
                }
            }
            else -> errorHandle(resource)
        }
    }

    internal fun handlePointSaveScreen(resource: Resource<Boolean>) {
        when (resource) {
            is Resource.Loading -> show(progressbarBinding.progressFrame)
            is Resource.Success -> {
                val intent = Intent(this, PointPageView::class.java).putExtra(
                    pointSubscriptionIntentKey, true
                )
                setResult(RESULT_OK, intent)

                // Guard keeps finish from running again when the activity is already closing.
                if (!this.isFinishing) {
                    this.finish()
                }
                hide(progressbarBinding.progressFrame)
            }
            else -> errorHandle(resource)
        }
    }


    internal fun handleDepositAccountScreen(resource: Resource<DepositAccountResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                val data = resource.data
                if (data != null) {
                    depositAccountResponse = data

                    // Cleared first so a missing or changed account cannot leave an older true
                    // value behind.
                    isAccount = false

                    // No bank code means no registered account: the create row is shown and submit
                    // stays disabled.
                    if (data.bankCode.isNullOrEmpty()) {
                        hide(binding.updateLL)
                        show(binding.createLL)
                        hide(binding.updateTVBtn)
                        binding.subTVBtn.setCardBackgroundColor(
                            Color.parseColor("#DFE1E6")
                        )
                        binding.subTVBtn.isEnabled = false
                        binding.subTv.setTextColor(Color.parseColor("#9CA3AA"))
                    } else {
                        show(binding.updateLL)
                        hide(binding.createLL)
                        show(binding.updateTVBtn)

                        binding.bankNameTV.text = data.bankName
                        binding.userNameTV.text = data.name
                        binding.accNumTV.text = data.bankAccount
                        binding.ssnTV.text = data.identificationNumber

                        // Equivalent to pointRequestEnabled && !pendingEnabled; only then are the
                        // button and amount field enabled.
                        if (!(!pointRequestEnabled || pendingEnabled)) {
                            binding.subTVBtn.setCardBackgroundColor(
                                Color.parseColor("#2E7DFF")
                            )
                            binding.subTVBtn.isEnabled = true
                            binding.subTv.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.pointET.isEnabled = true
                            binding.pointET.background =
                                getDrawable(R.drawable.edittext_account)
                        } else {
                            binding.subTVBtn.setCardBackgroundColor(
                                Color.parseColor("#DFE1E6")
                            )
                            binding.subTVBtn.isEnabled = false
                            binding.pointET.isEnabled = false
                            binding.pointET.background =
                                getDrawable(R.drawable.edittext_account)
                            binding.subTv.setTextColor(Color.parseColor("#9CA3AA"))
                        }
                        // Always true in this branch, because the bank code was checked non-empty
                        // above.
                        isAccount = !data.bankCode.isNullOrEmpty()
                    }
                }
                // Hidden on every success, including one with null data.
                hide(progressbarBinding.progressFrame)
            }
            else -> errorHandle(resource)
        }
    }

    /**
     * Checks run in order and the first failing one shows its dialog. Example with usedPoint 12345
     * (hintNum 12000): empty input fails first, 4000 fails the 5000 minimum, 12500 fails the
     * hintNum limit, 8000 passes.
     */
    private fun etValidation(): Boolean {

        val str = binding.pointET.text.toString().trim()
        if (str.isEmpty() == true) {

            val title = "\uc2e0\uccad\uae08\uc561\uc744 \uc785\ub825\ud574\uc8fc\uc138\uc694."
            val btnCancelText = ""
            val btnConfirmText = "\ud655\uc778"

            val bodyModel = ModalDialog(
                context = this,
                modalModel = ModalModel(
                    "basic",
                    "default",
                    "",
                    title,
                    btnConfirmText,
                    btnCancelText
                )
            )
            bodyModel.show()

            return false
        }

        // The text is converted after trimming, the same way onClick converts it again before
        // posting.
        val n = str.toInt()
        var flag = true
        if (n < 5000) {


            val title =
                "\uc218\uc775\uae08 \uc2e0\uccad\uc740 \ucd5c\uc18c 5,000\uc6d0 \uc774\uc0c1 \uac00\ub2a5\ud569\ub2c8\ub2e4."
            val btnCancelText = ""
            val btnConfirmText = "\ud655\uc778"

            val bodyModel = ModalDialog(
                context = this,
                modalModel = ModalModel(
                    "basic",
                    "default",
                    "",
                    title,
                    btnConfirmText,
                    btnCancelText
                )
            )
            bodyModel.show()


            flag = false
        } else if (n > hintNum) {

            val title =
                "\uc218\uc775\uae08 \uc2e0\uccad \uac00\ub2a5 \ucd5c\ub300 \uae08\uc561\uc740 " + hintNum + "\uc6d0\uc785\ub2c8\ub2e4."
            val btnCancelText = ""
            val btnConfirmText = "\ud655\uc778"

            val bodyModel = ModalDialog(
                context = this,
                modalModel = ModalModel(
                    "basic",
                    "default",
                    "",
                    title,
                    btnConfirmText,
                    btnCancelText
                )
            )
            bodyModel.show()


            flag = false
        } else if (usedPoint < 5000) {


            val title =
                "\uc794\uc5ec \ud3ec\uc778\ud2b8\uac00 5000\uc6d0 \uc774\uc0c1\ubd80\ud130 \uac00\ub2a5\ud569\ub2c8\ub2e4."
            val btnCancelText = ""
            val btnConfirmText = "\ud655\uc778"

            val bodyModel = ModalDialog(
                context = this,
                modalModel = ModalModel(
                    "basic",
                    "default",
                    "",
                    title,
                    btnConfirmText,
                    btnCancelText
                )
            )
            bodyModel.show()


            flag = false
        }
        return flag
    }

    /**
     * Locks the form when requests are outside the available time, and clears isAccount so a click
     * cannot submit.
     */
    private fun pointDisabled() {
        show(binding.cl2)
        binding.subTVBtn.setCardBackgroundColor(
            Color.parseColor("#DFE1E6")
        )
        binding.subTVBtn.isEnabled = false
        binding.subTv.setTextColor(Color.parseColor("#9CA3AA"))
        binding.pointET.background = getDrawable(R.drawable.edittext_account)
        binding.pointET.isEnabled = false
        isAccount = false
    }

    /**
     * Appends one row per message to cl1: a dot image followed by the text, each row with an 8dp
     * top margin converted to pixels. Existing rows are never removed, so every call adds more
     * rows.
     */
    private fun setPointRequestText(
        messageAll: List<String>,
        fontBold: Boolean,
        fontColor: String
    ) {
        for (i in messageAll.indices) {
            val viewGroup: LinearLayout = binding.cl1
            val linearLayout: LinearLayout = LinearLayout(this)
            val linearLayoutParam: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            val topMarginInDp = 8f
            val topMarginInPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topMarginInDp,
                resources.displayMetrics
            ).toInt()

            linearLayoutParam.topMargin = topMarginInPx
            linearLayout.layoutParams = linearLayoutParam


            val imageView: ImageView = ImageView(this)
            val linearLayoutParamImage: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            imageView.setImageResource(R.drawable.ic_dot_757f88)
            imageView.layoutParams = linearLayoutParamImage
            linearLayout.addView(imageView)


            val textView: TextView = TextView(this)
            val linearLayoutParamText: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )

            textView.text = messageAll[i]
            // fontColor must be a color string that Color.parseColor accepts, or the call throws.
            textView.setTextColor(Color.parseColor(fontColor))
            if (fontBold) {
                textView.setTypeface(null, Typeface.BOLD)
            }
            textView.layoutParams = linearLayoutParamText
            linearLayout.addView(textView)


            viewGroup.addView(linearLayout)
        }
    }

    /**
     * Binds each LiveData stream to its handler; the status, summary, save and deposit handlers
     * form the main flow, and loginDataVM carries the 401 re-login result.
     */
    public override fun observeViewModel() {
        observe(this, viewModel.pointPaymentStatusResponse, ::handlePointPaymentStatus)
        observe(this, viewModel.pointPaymentSummaryData, ::handlePointPaymentSummaryScreen)
        observe(this, viewModel.pointSaveData, ::handlePointSaveScreen)
        observe(this, viewModel.depositAccountData, ::handleDepositAccountScreen)

        observe(this, viewModel.logoutData, ::logoutScreen)
        observe(this, viewModel.loginDataVM, ::loginScreen)
        observe(this, viewModel.pointRequestData, ::handlerPointRequest)
    }

    override fun onClick(view: View?) {
        if (view != null) {
            when (view.id) {
                ViewId.leftIVBtn -> {
                    onBackPressed()
                }
                ViewId.subTVBtn -> {
                    // Submitting needs a registered account, an open request window and valid
                    // input; when any of these fails, the click does nothing beyond the validation
                    // dialog.
                    if (isAccount) {
                        if (pointRequestEnabled && etValidation()) {
                            val p = binding.pointET.text.toString()
                            val n: Int = p.trim().toInt()

                            val requestBody = PointPaymentsSaveRequest(
                                point = n
                            )
                            viewModel.postPointSave(requestBody)
                        }
                    }
                }
                // From 5000 used points upward the deposit sheet always opens; every other case
                // shows the bank check dialog instead.
                ViewId.createTVBtn, ViewId.updateTVBtn -> {
                    // Below 5,000, the sheet opens only if the account has loaded and has an
                    // update time.
                    if ((usedPoint >= 5000) || ((usedPoint < 5000) && ::depositAccountResponse.isInitialized && (depositAccountResponse.updatedDateTime != null))
                    ) showBottomSheetDialogFragment()
                    else {
                        val title = getString(
                            R.string.bank_point_check
                        )
                        val btnCancelText = ""
                        val btnConfirmText = getString(
                            R.string.common_confirm
                        )

                        val bodyModel = ModalDialog(
                            context = this,
                            modalModel = ModalModel(
                                "basic",
                                "default",
                                "",
                                title,
                                btnConfirmText,
                                btnCancelText
                            )
                        )
                        bodyModel.show()
                    }
                }
                else -> {}
            }
        }
    }

    private fun handlerPointRequest(q: OneShot<PointRequest>) {
        val pointRequest = q.take()
        // Text rows are added only when the config is non-null, enabled and the current time falls
        // between its start and end dates.
        if (!(pointRequest == null || !pointRequest.enabled)) {
            if (RensaNiaApplication.isInPeriod(
                    pointRequest.startDate,
                    pointRequest.endDate,
                    RensaNiaApplication.getCurrentTime()
                )
            )
                setPointRequestText(
                    messageAll = when (Locale.getDefault().language) {
                        "ja" -> pointRequest.messageJP
                        "en" -> pointRequest.messageEN
                        else -> pointRequest.messageKR
                    },
                    fontBold = pointRequest.fontBold,
                    fontColor = pointRequest.fontColor
                )
        }
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        // Returning true consumes touches on the overlay, so views beneath it cannot be tapped
        // while it is shown.
        progressbarBinding.progressFrame.setOnTouchListener { _: View?, _: MotionEvent? -> true }
    }

    override fun initViewBinding() {
        binding = ActivityPointPageSubscriptionViewBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)

        titlebarManager.setLeftButton(
            R.drawable.ic_baseline_arrow_back_24,
            this
        )
        val str: String = getString(
            R.string.point_profit_request
        )
        titlebarManager.setTitle(str)
    }

    private fun loginScreen(resource: Resource<LoginResponse>) {
        when (resource) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                // On re-login success the login info is saved and the activity restarts with its
                // own intent, which runs the status flow again.
                AuthManager.saveLoginInfo(resource.data!!, this)
                finish()
                startActivity(intent)
            }
            else -> {
                // Any non-success re-login result logs out and opens LoginView with the flags from
                // IntentFactory.
                AuthManager.logout(this)
                startActivity(
                    IntentFactory.createIntentWithFlags(
                        this,
                        LoginView::class.java
                    )
                )
                finish()
            }
        }
    }

    private fun showBottomSheetDialogFragment() {
        val bottomSheetFragment = DepositManagementModal(this)
        // Registering this activity as listener routes the sheet's dismissal to
        // onBottomSheetDismissed.
        bottomSheetFragment.setDismissListener(this)
        bottomSheetFragment.show(supportFragmentManager, "DepositManagementModal")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is a lateinit set only in initViewBinding, so that method must have run before
        // these listener calls.
        binding.subTVBtn.setOnClickListener(this)
        binding.createTVBtn.setOnClickListener(this)
        binding.updateTVBtn.setOnClickListener(this)

        // Point request config is loaded once per creation, while the status is reloaded on every
        // resume.
        viewModel.getPointRequest()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the screen, so the status and account data refresh after leaving
        // and coming back.
        viewModel.getPointPaymentStatus()
    }
}
