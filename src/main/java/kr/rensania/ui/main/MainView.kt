/*
 * Hosts the app's main screen: a bottom navigation bar that swaps one fragment at a time into a
 * shared container, a title bar whose buttons open the inbox or pass filter and search taps to the
 * view model, and handlers for each view model result. onCreate reads intent extras for a
 * deep-link project and a starting tab, may open the inbox or a push-error dialog, may request the
 * support popup, builds the navigation, and then requests member settings. The navigation's
 * initial selection is what attaches the first fragment. Member settings can lead to a
 * push-consent modal; its answer goes to updateFingerPushAd and returns through pushUpdateScreen
 * as a dated confirmation or an error dialog. Back presses let a visible web view fragment go back
 * when it has history, and otherwise ask before ending the whole process.
 */
package kr.rensania.ui.main

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import callback.ConfirmCallback
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityMainViewBinding
import app.binding.ProgressBarBinding
import app.dialog.ModalCallback
import app.dialog.ModalDialog
import app.dialog.NotiPopupDialog
import kotlin.system.exitProcess
import kr.rensania.RensaNiaApplication
import kr.rensania.Model.SIModel.ModalModel
import kr.rensania.R
import kr.rensania.WorkFragment
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.member.CwMemberSettingResponse
import kr.rensania.data.dto.popup.PopupSupport
import kr.rensania.data.dto.web_view.SelectTab
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.ui.inbox.InboxView
import kr.rensania.ui.more.MoreFragment
import kr.rensania.ui.my_page.MypageFragment
import kr.rensania.ui.setting.SettingView
import kr.rensania.ui.web_view.basic.WebviewFragment
import kr.rensania.util.PrefUtil
import app.ui.FragmentUtil
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class MainView : Hilt_MainView(), View.OnClickListener {

    private lateinit var binding: ActivityMainViewBinding
    /**
     * Taken from binding in initProgressBar, so initViewBinding must have run first; the Resource
     * handlers below show or hide its progressFrame.
     */
    private lateinit var progressbarBinding: ProgressBarBinding

    /**
     * Each tab fragment is built anew every time its tab is selected; webViewFragment is the only
     * one read back, in onBackPressed.
     */
    private lateinit var workFragment: WorkFragment
    private lateinit var webViewFragment: WebviewFragment
    private lateinit var mypageFragment: MypageFragment
    private lateinit var moreFragment: MoreFragment
    /**
     * Created in initTitleBar; initNavigation, handleTitleBellImage and titleChangeScreen all use
     * it, so it must exist before any of them run.
     */
    private lateinit var titlebarManager: TitleBar

    private val viewModel: MainViewViewModel by viewModels()

    /**
     * Default target: the type "works" matches no case in handlerSelectTab, so it lands on page_1,
     * and the empty landingType skips the landing step in onCreate. An intent extra under
     * SELECT_TAB replaces it.
     */
    private var selectTab = SelectTab("works","","")

    /**
     * On OK the activity finishes and then exitProcess(0) ends the whole process, so nothing after
     * it runs; cancel leaves the screen unchanged.
     */
    private fun appExit() {
        RensaNiaApplication.showConfirmDialog(
            activity = this,
            title = getString(R.string.app_name),
            message = getString(R.string.popup_end_app),
            okText = getString(R.string.common_confirm),
            cancelText = getString(R.string.common_cancel),
            callback = object : ConfirmCallback {
                override fun onOkButton() {
                    this@MainView.finish()
                    exitProcess(0)
                }

                override fun onCancelButton() {

                }
            }
        )
    }

    /**
     * Runs from initTitleBar and again on every onResume, so a push flag stored while another
     * screen was in front shows on return; it replaces the ic_bell icon set in initTitleBar.
     */
    private fun handleTitleBellImage() {
        val isNewPush = PrefUtil.getPushCheck(this)
        if (isNewPush) {
            titlebarManager.setRightButton(R.drawable.icon_notice_new, this)
        } else {
            titlebarManager.setRightButton(R.drawable.icon_notice, this)
        }
    }

    /**
     * Shows the overlay while loading and hides it for every other result. On success it opens the
     * project screen only when the body and its project are non-null and IntentFactory returns an
     * intent; otherwise nothing opens.
     */
    fun handlerCheckDeepLink(result: Resource<DeepLinkResponse?>) {
        if (result is Resource.Loading) {
            progressbarBinding.progressFrame.show()
        } else if (result is Resource.Success) {
            result.data?.let {
                if (it.project != null) {
                    IntentFactory.createProjectIntent(this, it.project)?.let { intent -> startActivity(intent) }
                }
            }
            progressbarBinding.progressFrame.hide()
        } else {
            // Error
            progressbarBinding.progressFrame.hide()
        }
    }

    /**
     * Order matters: the listener is registered, tabs are trimmed by service type, and only then
     * is the starting tab selected.
     */
    private fun initNavigation() {
        binding.bottomNavi.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.page_1 -> {
                    titlebarManager.setTitleIconVisible(true)
                    titlebarManager.setRightButtonVisible(true)
                    titlebarManager.setRightLeftButtonVisible(true)
                    titlebarManager.setRightLeftLeftButtonVisible(true)
                    titlebarManager.setTitle("")
                    workFragment = WorkFragment.newInstance()
                    FragmentUtil.replaceFragment(
                        supportFragmentManager,
                        workFragment,
                        R.id.fragmentContainer,
                        "MainLabelFragment"
                    )
                }
                R.id.page_2 -> {
                    titlebarManager.setTitleIconVisible(false)
                    titlebarManager.setRightButtonVisible(false)
                    titlebarManager.setRightLeftButtonVisible(false)
                    titlebarManager.setRightLeftLeftButtonVisible(false)
                    titlebarManager.setTitle("")
                    // The jobs tab gets its title later from titleChangeScreen, which applies it
                    // only while page_2 is selected.
                    val url = URLManager.getJobsServerUrl()
                    webViewFragment = WebviewFragment.newInstance(url, "webview")
                    FragmentUtil.replaceFragment(
                        supportFragmentManager,
                        webViewFragment,
                        R.id.fragmentContainer,
                        "WebViewFragment"
                    )
                }
                R.id.page_3 -> {
                    titlebarManager.setTitleIconVisible(true)
                    titlebarManager.setRightButtonVisible(true)
                    titlebarManager.setRightLeftButtonVisible(false)
                    titlebarManager.setRightLeftLeftButtonVisible(false)
                    titlebarManager.setTitle("")
                    mypageFragment = MypageFragment.newInstance()
                    FragmentUtil.replaceFragment(
                        supportFragmentManager,
                        mypageFragment,
                        R.id.fragmentContainer,
                        "MypageFragment"
                    )
                }
                R.id.page_4 -> {
                    titlebarManager.setTitleIconVisible(true)
                    titlebarManager.setRightButtonVisible(true)
                    titlebarManager.setRightLeftButtonVisible(false)
                    titlebarManager.setRightLeftLeftButtonVisible(false)
                    titlebarManager.setTitle("")

                    moreFragment = MoreFragment.newInstance()
                    FragmentUtil.replaceFragment(
                        supportFragmentManager,
                        moreFragment,
                        R.id.fragmentContainer,
                        "MoreFragment"
                    )
                }
            }

            // 현재 선택된 아이템의 ID를 가져옵니다.
            val selectedItemId = item.itemId

            // 메뉴의 모든 아이템을 가져옵니다.
            val menu = binding.bottomNavi.menu

            /// 메뉴의 모든 아이템에 대해 처리합니다.
            for (i in 0 until menu.size()) {
                // 현재 아이템을 가져옵니다.
                val currentItem = menu.getItem(i)

                // 현재 아이템의 itemId를 기반으로 뷰를 찾습니다.
                val currentItemView = binding.bottomNavi.findViewById<View>(currentItem.itemId)!!

                // 현재 아이템의 텍스트 뷰를 찾습니다. TextView의 id를 확인하여 가져옵니다.
                val currentItemTextView = currentItemView.findViewById<TextView>(R.id.navigation_bar_item_small_label_view)!!

                // 현재 선택된 아이템인 경우에는 Bold 처리합니다.
                if (currentItem.itemId == selectedItemId) {
                    currentItemTextView.setTypeface(null, Typeface.BOLD)
                } else {
                    currentItemTextView.setTypeface(null, Typeface.NORMAL)
                }
            }
            // Returning true lets the navigation bar mark the tapped item as selected.
            true
        }
        val serviceType = RensaNiaApplication.getServiceType()

        // SAAS and OFFLINE services drop the jobs (page_2) and more (page_4) tabs. This happens
        // before the initial selection below.
        if (serviceType == "SAAS" || serviceType == "OFFLINE") {
            binding.bottomNavi.menu.removeItem(R.id.page_2)
            binding.bottomNavi.menu.removeItem(R.id.page_4)
        }

        // Setting the selected id fires the listener above, which attaches the first fragment. The
        // listener must be registered before this line, or the container stays empty. Unknown tab
        // types, and tabs removed above, fall back to page_1.
        val tabId = handlerSelectTab(selectTab)
        // For example, type "jobs" maps to page_2; under SAAS that item was removed, findItem
        // returns null, and page_1 is selected instead.
        binding.bottomNavi.selectedItemId =
            if (binding.bottomNavi.menu.findItem(tabId) != null) tabId else R.id.page_1
    }

    /**
     * Only success is handled. pushYn -1 shows the consent modal; 0 and 1 align the ad flag with
     * the device info: pushYn 0 while ad_activity is "A" sends updateFingerPushAd(false), pushYn 1
     * while it is "D" sends true. Matching flags or other values do nothing, and
     * fingerpushDeviceInfo must be non-null for 0 and 1.
     */
    fun memberSettingScreen(result: Resource<CwMemberSettingResponse?>) {
        if (result is Resource.Success) {
            when (result.data?.pushYn) {
                -1 -> {
                    pushUpdateDialog()
                }
                0 -> {
                    if (RensaNiaApplication.fingerpushDeviceInfo!!.ad_activity == "A") {
                        viewModel.updateFingerPushAd(false)
                    }
                }
                1 -> {
                    if (RensaNiaApplication.fingerpushDeviceInfo!!.ad_activity == "D") {
                        viewModel.updateFingerPushAd(true)
                    }
                }
            }
        }
    }

    /**
     * The checked flag is set before the result is read, so even a failed request counts as
     * checked and onCreate will not request it again while the flag holds.
     */
    fun popupSupportScreen(result: Resource<PopupSupport?>) {
        RensaNiaApplication.setPopupSupportChecked(true)
        if (result is Resource.Success) {
            val popupPref = PrefUtil.getNotiPopup(this)
            // The popup shows only when its id differs from the one stored by
            // PrefUtil.getNotiPopup: stored 12 and received 12 shows nothing, received 13 shows
            // it.
            if (result.data != null
                && popupPref != result.data?.popupId
            ) {
                val dialog = NotiPopupDialog(
                    this,
                    this,
                    result.data?.url,
                    result.data?.popupId!!
                )
                dialog.setCancelable(false)
                dialog.show()
            }
        }
    }

    /**
     * The current time is formatted with the date pattern from resources; true picks the agree
     * message and false the reject one. The early return keeps a dialog from being attached to a
     * finishing activity.
     */
    private fun pushDialog(pushYn: Boolean) {
        if (isFinishing) return
        val message = TextView(this)
        val sdf = SimpleDateFormat(getString(R.string.common_date_long))
        val currentTime = sdf.format(Date())
        val builder = AlertDialog.Builder(this)
        // This clears the activity's own title; the dialog builder is given no title.
        title = ""
        message.gravity = Gravity.CENTER
        if (pushYn) {
            message.text =
                String.format(getString(R.string.popup_message_header), currentTime)
        } else message.text =
            String.format(getString(R.string.popup_message_header_reject), currentTime)
        // Top padding is 30 pixels rather than dp, and lines are spaced at 1.3 times their normal
        // height.
        message.setPadding(0, 30, 0, 0)
        message.setLineSpacing(0f, 1.3f)
        builder.setView(message)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.common_confirm) { dialog: DialogInterface, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Both buttons pass the choice with a second argument 0, while memberSettingScreen uses the
     * one-argument form; either way the result comes back through pushUpdateScreen.
     */
    private fun pushUpdateDialog() {
        val data = ModalModel(
            "basic", "default",
            getString(R.string.popup_push_agree),
            getString(R.string.popup_push_guide),
            getString(R.string.btn_push_agree),
            getString(R.string.btn_push_no_agree)
        )
        val dialog = ModalDialog(this, data, callback = object : ModalCallback {
            override fun onCancel() {
                viewModel.updateFingerPushAd(false, 0)
            }

            override fun onOk() {
                viewModel.updateFingerPushAd(true, 0)
            }
        })
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Success hides the overlay and shows the dated confirmation, and needs non-null data. Error
     * shows the push-error dialog, whose callback opens settings with push_fail 1 when errorMsg is
     * the string "true" and 0 otherwise. Any other state only hides the overlay.
     */
    fun pushUpdateScreen(result: Resource<Boolean?>) {
        if (result is Resource.Success) {
            progressbarBinding.progressFrame.hide()
            pushDialog(result.data!!)
        } else if (result is Resource.Loading) {
            progressbarBinding.progressFrame.show()
        } else if (result is Resource.Error) {
            progressbarBinding.progressFrame.hide()
            RensaNiaApplication.showDialog(
                this,
                "",
                getString(R.string.popup_err_push)
            ) {
                if (result.errorMsg == "true") {
                    startActivity(
                        IntentFactory.createIntent(this, SettingView::class.java)
                            .putExtra("push_fail", 1)
                    )
                } else {
                    startActivity(
                        IntentFactory.createIntent(this, SettingView::class.java)
                            .putExtra("push_fail", 0)
                    )
                }
            }
        } else {
           progressbarBinding.progressFrame.hide()
        }
    }

    /**
     * The title is set only when take() yields a value and the jobs tab is selected; a title
     * arriving while another tab is showing is not applied.
     */
    fun titleChangeScreen(event: OneShot<String?>){

        event.take()?.let {
            if(binding.bottomNavi.selectedItemId == R.id.page_2 ) {
                titlebarManager.setTitle(it)
            }
        }

    }
    
    /**
     * Reads binding, so it needs initViewBinding done; the bell, filter and search buttons all
     * report to this activity's onClick.
     */
    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebarLayout)
        titlebarManager.loadLogo(this)
        titlebarManager.setTitleIconVisible(true)
        titlebarManager.setRightButton(R.drawable.ic_bell, this)
        titlebarManager.setRightLeftButton(R.drawable.icon_filter, this)
        titlebarManager.setRightLeftLeftButton(R.drawable.icon_search, this)
        handleTitleBellImage()
    }

    override fun initViewBinding() {
        binding = ActivityMainViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Each view model stream is paired with the handler that reads it; these handlers touch
     * binding, progressbarBinding and titlebarManager, which must be ready when data arrives.
     */
    override fun observeViewModel() {
        observe(viewModel.popupSupportData, ::popupSupportScreen)
        observe(viewModel.memberSettingData, ::memberSettingScreen)
        observe(viewModel.pushAdUpdateData, ::pushUpdateScreen)
        observe(viewModel.logoutData, ::logoutScreen)
        observe(viewModel.titleChange, ::titleChangeScreen)
        observe(viewModel.checkDeepLinkData, ::handlerCheckDeepLink)
    }

    /**
     * Scans the attached fragments for a visible WebviewFragment; if found, back goes through
     * super only when isWebviewHistory is true, else to the exit prompt. With no visible web view,
     * back goes to the exit prompt.
     */
    override fun onBackPressed() {
        val fragmentList = supportFragmentManager.fragments
        for (fragment in fragmentList) {
            if (fragment.isVisible) {
                if (fragment is WebviewFragment) {
                    webViewFragment.let {
                        if (it.isWebviewHistory()) {
                            super.onBackPressed()
                        } else {
                            appExit()
                        }
                    }
                    return
                }
            }
        }
        appExit()
    }

    /**
     * The bell opens the inbox; filter and search only notify the view model. Any other id is
     * ignored.
     */
    override fun onClick(view: View?) {
        view?.let {
            when(it.id) {
                R.id.rightIVBtn -> {
                    startActivity(IntentFactory.createIntent(this, InboxView::class.java))
                }
                R.id.rightLeftIVBtn -> {
                    viewModel.selectFilter()
                }
                R.id.rightLeftLeftIVBtn -> {
                    viewModel.selectSearch()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The deep link is checked through the view model; the answer arrives in
        // handlerCheckDeepLink.
        intent.getStringExtra("DEEP_LINK_PROJECT")?.let { deepLink ->
            viewModel.getCheckDeepLink(deepLink)
        }

        // Must precede initNavigation, which reads selectTab to pick the first tab.
        intent.getParcelableExtra<SelectTab>(SELECT_TAB)?.let { selectTab ->
            this.selectTab = selectTab
        }

        // The flag is cleared before opening the inbox, so a push opens it only once.
        if(RensaNiaApplication.isPush) {
            RensaNiaApplication.isPush = false
            startActivity(IntentFactory.createIntent(this,InboxView::class.java))
        }

        val pushErrorPending = RensaNiaApplication.getPushErrorPending()
        val popupSupportChecked = RensaNiaApplication.getPopupSupportChecked()
        val serviceType = RensaNiaApplication.getServiceType()
        // A pending push error takes priority and skips the support popup request this time. Its
        // callback opens settings with the stored fail code, then resets the code to -1 and clears
        // the pending flag.
        if (pushErrorPending) {
            RensaNiaApplication.showDialog(
                this,
                "",
                getString(R.string.popup_err_push)
            ) {
                startActivity(
                    IntentFactory.createIntent(this, SettingView::class.java)
                        .putExtra("push_fail", RensaNiaApplication.getPushFailCode())
                )
                RensaNiaApplication.setPushFailCode(-1)
                RensaNiaApplication.setPushErrorPending(false)
            }
        } else if (!popupSupportChecked && serviceType != "SAAS") {
            viewModel.getPopUpSupport()
        }

        initNavigation()

        // After the first tab is chosen, "webview" opens selectTab.url in a web view screen and
        // "browser" hands it to a view intent; other values open nothing.
        if (selectTab.landingType.isNotEmpty()) {
            when (selectTab.landingType) {
                "webview" -> {
                    startActivity(
                        IntentFactory.createWebviewIntent(
                            this,
                            selectTab.url,
                            "webview"
                        )
                    )
                }
                "browser" -> {
                    startActivity(IntentFactory.createViewUrlIntent(selectTab.url))
                }
            }
        }

        // Requested last; its result drives memberSettingScreen, which may show the consent modal
        // over whatever opened above.
        viewModel.getCwMemberSetting()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // Compares the event's action (not the key code) with the back key code
        if (event != null && event.action == KeyEvent.KEYCODE_BACK) {
            RensaNiaApplication.showConfirmDialog(
                this, getString(R.string.app_name), getString(R.string.popup_end_app),
                callback = object : ConfirmCallback {
                    override fun onOkButton() {
                        this@MainView.finish()
                        exitProcess(0)
                    }

                    override fun onCancelButton() {
                    }
                }
            )
        }
        // The event is passed on to super whether or not the dialog was shown, so default key
        // handling still runs.
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        handleTitleBellImage()
    }

    /**
     * Maps a tab type to a menu id, for example "more" to page_4; the id may name a removed item,
     * which initNavigation checks before selecting it.
     */
    private fun handlerSelectTab(selectTab: SelectTab): Int {

        return when(selectTab.type){
            "jobs" -> R.id.page_2
            "mypage" -> R.id.page_3
            "more" -> R.id.page_4
            else ->  R.id.page_1
        }
    }

    companion object {
        /**
         * Intent extra key for the parcelable SelectTab read in onCreate.
         */
        const val SELECT_TAB = "SELECT_TAB"
    }

    override fun initProgressBar() {
        // Needs binding set by initViewBinding; the overlay it exposes is what every Resource
        // handler shows or hides.
        progressbarBinding = binding.progressBar
    }
}
