/*
 * Shows the user's push-message inbox in a three-tab list (all, work, ads) and opens the screen
 * that matches each message. Results from InboxViewModel come back through observed streams. A
 * fetched list is split into three cached lists, and the adapter is filled from whichever list the
 * selected tab needs. Tapping a message reports it as opened through FingerPush, may send a
 * gateway request, and then picks a handler by the message's cwType and cwAction. Failed calls go
 * through one shared error path, which can log in again, log out or show an error screen.
 */
package kr.rensania.ui.inbox

import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fingerpush.android.FingerPushManager
import com.fingerpush.android.NetworkUtility
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import app.binding.InboxViewBinding
import app.binding.ProgressBarBinding
import app.fragments.InboxNotiSettingFragment
import app.fragments.InboxZeroFragment
import java.util.Locale
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.deep_link.DeepLinkResponse
import kr.rensania.data.dto.inbox.InboxAction
import kr.rensania.data.dto.inbox.InboxResponse
import kr.rensania.data.dto.inbox.InboxResponseSelect
import kr.rensania.data.dto.inbox.InboxType
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.network.OtherGetRequest
import kr.rensania.data.dto.work.WorkProjectInspectionType
import kr.rensania.data.network.Resource
import kr.rensania.ui.badge.BadgeView
import kr.rensania.ui.inbox.adapter.InboxAdapter
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.work_page.MyInspectionPageView
import kr.rensania.util.FirebaseAnalyticsHelper
import kr.rensania.util.PrefUtil
import org.json.JSONObject
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show

@AndroidEntryPoint
class InboxView : Hilt_InboxView(), View.OnClickListener {

    private lateinit var binding: InboxViewBinding
    private lateinit var progressbarBinding: ProgressBarBinding
    private lateinit var inboxAdapter: InboxAdapter
    private lateinit var titlebarManager: TitleBar

    private val viewModel: InboxViewModel by viewModels()
    /**
     * Every message from the last successful fetch, kept in server order; rebuilt from scratch by
     * bindListData on each fetch.
     */
    private val allInboxList = mutableListOf<InboxResponse>()
    /**
     * Messages whose cwType is anything other than cwTypeADS; this is what the second tab shows.
     */
    private val cwInboxList = mutableListOf<InboxResponse>()
    /**
     * Messages whose cwType equals cwTypeADS; this is what the third tab shows.
     */
    private val adsInboxList = mutableListOf<InboxResponse>()
    /**
     * The cwType value that sends a message to the ads list rather than the work list.
     */
    private val cwTypeADS = "ADS"

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titleBar)
        titlebarManager.setTitle(getString(R.string.push_receive_box))
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
        // Both buttons pass this activity as listener, so their taps arrive in onClick under
        // leftIVBtn and rightIVBtn.
        titlebarManager.setRightButton(R.drawable.ic_bar_tooltip, this)
    }

    override fun initViewBinding() {
        binding = InboxViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        // 프로그레스 터치 금지
        progressbarBinding.progressFrame.setOnTouchListener { _, _ -> true }
    }

    override fun observeViewModel() {
        // Each stream is tied to one handler: the inbox list, a tapped item, the deep-link check,
        // logout, and the login retry started by a 401 in errorHandle.
        observe(viewModel.getInboxData(), ::handleInboxList)
        observe(viewModel.getSelectInboxData(), ::selectInboxScreen)
        observe(viewModel.getCheckDeepLinkData(), ::handleCheckDeepLink)
        observe(viewModel.logoutData, ::logoutScreen)
        observe(viewModel.loginDataVM, ::loginScreen)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish() after the default back handling makes sure the activity closes even when the
        // default handling would not.
        finish()
    }

    override fun onClick(view: View?) {
        view?.let {
            when (it.id) {
                R.id.leftIVBtn -> onBackPressed()
                // The tooltip is opened by the right title button and closed by tapping the
                // tooltip itself.
                R.id.rightIVBtn -> show(binding.tooltipCL)
                R.id.tooltipCL -> hide(binding.tooltipCL)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // binding is used right after super.onCreate, so the view binding must already be inflated
        // by the time this call returns.
        super.onCreate(savedInstanceState)

        // ADS광고 기본 브라우저 실행 여부
        RensaNiaApplication.isAdsDefaultBrowser = false

        binding.tooltipCL.setOnClickListener(this)

        // 툴팁 Text Color Setting
        val strBuilder = SpannableStringBuilder(getString(R.string.popup_push_30day))
        // The highlighted character range differs by language because the translated tooltip text
        // differs; English, Japanese and every other locale each use their own fixed start and end
        // offsets.
        val language = Locale.getDefault().language
        if (language == "en") {
            strBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#febd00")),28,51,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            if (language == "ja") {
                strBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#febd00")),11,18,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                strBuilder.setSpan(ForegroundColorSpan(Color.parseColor("#febd00")),9,18,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        binding.tooltipTV.text = strBuilder

        binding.swipeLayout.setOnRefreshListener {
            // Pull-to-refresh fetches the whole list again; the result arrives in handleInboxList,
            // which turns the spinner off.
            viewModel.getInboxList()
        }

        inboxAdapter = InboxAdapter(viewModel)
        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        // Fixed size lets the RecyclerView skip re-measuring itself when the adapter contents
        // change.
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = inboxAdapter

        binding.tabLayout.setTabIndicatorAnimationMode(TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC)
        binding.tabLayout.tabRippleColor = null

        // Tabs are added before the first fetch, so selectedTabPosition is 0 when the first result
        // reaches bindListData.
        tabLayoutSetting()
        viewModel.getInboxList()
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App Notifications")
        // Resets the stored push-check flag to false every time the inbox comes to the foreground.
        PrefUtil.setPushCheck(this, false)
    }

    private fun handleInboxList(resource: Resource<List<InboxResponse>?>) {
        // The swipe spinner is stopped on every state, including Loading, so only the full-screen
        // progress frame shows while a request runs.
        if (binding.swipeLayout.isRefreshing) binding.swipeLayout.setRefreshing(false)
        when (resource) {
            is Resource.Loading -> {
                show(binding.progressBar.progressFrame)
            }

            is Resource.Success -> {
                hide(binding.progressBar.progressFrame)
                resource.data?.let { bindListData(it) }
            }

            is Resource.Fail -> {
                hide(binding.progressBar.progressFrame)
                // A failed inbox fetch shows a placeholder instead of a message: the empty-inbox
                // fragment when notifications are allowed, otherwise the fragment for the
                // notification setting.
                val isEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
                if (isEnabled) {
                    // if notification enable true
                    replaceFragment(InboxZeroFragment(), "InboxZeroFragment")
                } else {
                    // if notification enable false
                    replaceFragment(InboxNotiSettingFragment(), "InboxNotiSettingFragment")
                }
            }

            else -> errorHandle(resource,binding.progressBar.progressFrame)
        }
    }

    /**
     * Rebuilds the three cached lists from a fresh result and shows the one that matches the
     * current tab. For example, items with cwType ADS, PROJECT and ADS give all = 3, ads = 2 and
     * cw = 1, and tab 2 would show the two ADS items.
     */
    private fun bindListData(list: List<InboxResponse>) {
        // Clearing first stops repeated fetches from appending duplicates to the cached lists and
        // to the adapter.
        dataClear()
        list.forEach {
            allInboxList.add(it)
            if (it.cwType == cwTypeADS) {
                adsInboxList.add(it)
            } else {
                cwInboxList.add(it)
            }
        }

        when (binding.tabLayout.selectedTabPosition) {
            0 -> {
                inboxAdapter.addList(allInboxList)
                // Only the all tab hides the placeholder container here; listZeroCheck below
                // decides for the other tabs.
                hide(binding.fragmentContainer)
            }
            // 업무 (CW)
            1 -> inboxAdapter.addList(cwInboxList)
            // 광고 (ADS)
            2 -> inboxAdapter.addList(adsInboxList)
        }

        // Shows the empty-inbox fragment when the adapter ended up with no rows.
        listZeroCheck()
        hide(binding.progressBar.progressFrame)
    }

    /**
     * 푸시 아이템 클릭 제어
     */
    private fun selectInboxScreen(event: OneShot<InboxResponseSelect>) {

        // Only handled when take() yields the event, so the same tap is not acted on twice by one
        // observer.
        event.take()?.let {
            when (it.resId) {

                R.id.inbox_item_layout -> {

                    val data = it.inboxResponse
                    // Starts as an empty Uri so the query lookup below still has something to run
                    // on when cwValue is null.
                    var linkUri = Uri.parse("")
                    data.cwValue?.let { value ->
                        linkUri = Uri.parse(value)
                    }
                    val gatewayUrl = linkUri.getQueryParameter("webhook_open_url")
                    if (!gatewayUrl.isNullOrEmpty()) {
                        // Splits the gateway address just after the first ".kr": for "abc.kr/x",
                        // indexOf gives 3, so the host part is "abc.kr" and the rest is "/x". With
                        // no ".kr", indexOf is -1 and the split falls after the first two
                        // characters.
                        val gatewayUrlTemp = gatewayUrl.substring(0, gatewayUrl.indexOf(".kr") + 3)
                        val gatewayUrlPlus = gatewayUrl.substring(
                            gatewayUrl.indexOf(
                                ".kr"
                            ) + 3
                        )
                        viewModel.getGateRequest(OtherGetRequest(gatewayUrlTemp, gatewayUrlPlus))
                    }
                    // Reports the message as opened; pushUpdate does nothing when the message is
                    // already marked opened.
                    pushUpdate(it.inboxResponse)

                }

                R.id.badge_ll, R.id.retry_ll -> {
                    pushMove(it.inboxResponse)
                }
            }
        }
    }

    // 서비스 푸시
    private fun serviceHandler(data: InboxResponse) {
        // A DEFAULT action sends the gateway request and opens the link, while a BROWSER action
        // only opens the link; any other action opens nothing.
        val cwAction = data.cwAction
        if (cwAction == InboxAction.DEFAULT.name) {
            // Exceptions from parsing, splitting or starting the activity are swallowed, so a bad
            // link leaves the user on the inbox with no message.
            try {
                var linkUri = Uri.parse("")
                data.cwValue?.let { value ->
                    linkUri = Uri.parse(value)
                }
                val gatewayUrl = linkUri.getQueryParameter("webhook_open_url")
                if (!gatewayUrl.isNullOrEmpty()) {
                    val gatewayUrlTemp = gatewayUrl.substring(0, gatewayUrl.indexOf(".kr") + 3)
                    val gatewayUrlPlus = gatewayUrl.substring(
                        gatewayUrl.indexOf(
                            ".kr"
                        ) + 3
                    )
                    viewModel.getGateRequest(OtherGetRequest(gatewayUrlTemp, gatewayUrlPlus))
                }
                startActivity(IntentFactory.createViewUrlIntent(data.link))

            } catch (ignored: Exception) {
            }
        } else if (cwAction == InboxAction.BROWSER.name) {
            Uri.parse(data.cwValue)
            startActivity(IntentFactory.createViewUrlIntent(data.link))
        }

        // Copies the message fields into a Bundle under the same keys as the message's field
        // names.
        val extras = Bundle()
        extras.putString("cwAction", data.cwAction)
        extras.putString("cwType", data.cwType)
        extras.putString("cwValue", data.cwValue)
        extras.putString("pushalert_title_app", data.title)
        extras.putString("landing_url", data.link)
    }

    // Badge 푸시
    private fun memberHandler(data: InboxResponse?) {
        data?.let {
            // For badge messages, cwValue is read as a Uri whose badgeId query parameter names the
            // badge to open.
            val valueUri = Uri.parse(data.cwValue)
            val action = data.cwAction
            if (action == InboxAction.GET_BADGE.name) {
                val badgeId = valueUri.getQueryParameter("badgeId")
                // GET_BADGE opens the badge screen on one badge by passing badgeId, which may be
                // null when the parameter is missing; GET_BADGE_LIST opens it with no extra.
                startActivity(IntentFactory.createIntent(this, BadgeView::class.java)
                    .putExtra("badgeId",badgeId)
                )
            } else if (action == InboxAction.GET_BADGE_LIST.name) {
                startActivity(IntentFactory.createIntent(this,BadgeView::class.java))
            }
        }

    }

    // 보내신 질문에 답변이 등록 되었습니다.
    private fun qnaHandler(data: InboxResponse?) {
        data?.let {
            // Opens the message link in the in-app web view under the "webview" label.
            startActivity(
                IntentFactory.createWebviewIntent(
                    this,
                    it.link.toString(),
                    "webview"
                )
            )
        }
    }

    // 보내신 일자리 추천이 도착했습니다.
    private fun recruitHandler(data: InboxResponse?) {
        data?.let {
            // Opens the message link in the in-app web view, the same way qnaHandler does.
            startActivity(
                IntentFactory.createWebviewIntent(
                    this,
                    it.link.toString(),
                    "webview"
                )
            )
        }
    }

    // 광고 처리
    private fun adsHandler(data: InboxResponse?) {
        data?.let {
            // Same gateway request as the service handler, then opens the ad link; any exception
            // is swallowed, so a failed launch is silent.
            try {
                var linkUri = Uri.parse("")
                if (it.cwValue != null) {
                    linkUri = Uri.parse(it.cwValue)
                }
                val gatewayUrl = linkUri.getQueryParameter("webhook_open_url")
                if (!gatewayUrl.isNullOrEmpty()) {
                    val gatewayUrlTemp = gatewayUrl.substring(0, gatewayUrl.indexOf(".kr") + 3)
                    val gatewayUrlPlus = gatewayUrl.substring(gatewayUrl.indexOf(".kr") + 3)
                    viewModel.getGateRequest(OtherGetRequest(gatewayUrlTemp, gatewayUrlPlus))
                }
                val intent = IntentFactory.createViewUrlIntent(it.link)
                startActivity(intent)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Chooses the reaction to a deep-link check from supportPlatforms. The checks run in order, so
     * a value containing "android" always opens the project, and "pc, ios" is tested before plain
     * "ios"; anything else gets the PC-only message.
     */
    private fun checkDeepLinkScreen(deepLinkResponse: DeepLinkResponse) {
        val project = deepLinkResponse.project
        // With no project in the response, the server's msg is shown and nothing is opened.
        if (project == null) {
            RensaNiaApplication.showMessage(this, deepLinkResponse.msg)
        } else {
            // supportPlatforms is force-unwrapped, so a project without it throws here.
            val platForm = project.supportPlatforms!!
            if (platForm.contains("android")) {
                // Android 정식 업무
                if (project != null) {
                    // The project intent may be null, in which case nothing is started.
                    IntentFactory.createProjectIntent(this, project)?.let { startActivity(it) }
                }
            } else if (platForm.contains("pc, ios")) {
                // PC, Iphone 정식 업무
                RensaNiaApplication.showMessage(this,getString(R.string.work_pc_iphone))
            } else if (platForm.contains("ios")) {
                // Iphone 정식 업무
                RensaNiaApplication.showMessage(this,getString(R.string.work_iphone_only))
            } else {
                // PC 정식 업무
                RensaNiaApplication.showMessage(this,getString(R.string.work_possible_pc))
            }
        }
    }

    private fun handleCheckDeepLink(resource: Resource<DeepLinkResponse?>) {
        // Result of viewModel.getCheckDeepLink, which is started by projectHandler for rejected
        // android tasks.
        when (resource) {
            is Resource.Loading -> {
                show(progressbarBinding.progressFrame)
            }

            is Resource.Success -> {
                hide(progressbarBinding.progressFrame)
                resource.data?.let { checkDeepLinkScreen(it) }
            }

            else -> errorHandle(resource,progressbarBinding.progressFrame)
        }
    }

    /**
     * Shared failure path for the list and deep-link streams. It stops pending view-model work,
     * hides the given progress view and reacts to the failure type.
     */
    private fun errorHandle(resource: Resource<*>, view: View) {
        // Cancelling first keeps any other in-flight request from delivering results after the
        // failure is handled.
        viewModel.cancelAll()
        when (resource) {
            is Resource.Error -> {
                hide(view)
                // The error screen is opened with code 0.
                startActivity(IntentFactory.createErrorIntent(this, 0))
            }

            is Resource.Fail -> {
                RensaNiaApplication.showMessage(this, resource.errorMsg)
                hide(view)
            }

            is Resource.HttpError -> {
                hide(view)
                // -1 opens the no-network screen, 401 retries login with the stored login request
                // (the result goes to loginScreen), and 403 logs out and returns to login; any
                // other code only hides the progress view.
                when (resource.errorCode) {
                    -1 -> startActivity(IntentFactory.createNoNetworkIntent(this))
                    // 토큰 만료 시 재로그인
                    401 -> viewModel.postLoginVM(AuthManager.getLoginRequest(this))
                    403 -> {
                        AuthManager.logout(this)
                        startActivity(IntentFactory.createIntentWithFlags(this, LoginView::class.java))
                        finish()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Receives the re-login started by a 401. On success it saves the new login and restarts this
     * activity with its own intent, so the inbox loads again; every non-loading failure logs the
     * user out.
     */
    private fun loginScreen(resource: Resource<LoginResponse>) {
        when (resource) {
            is Resource.Loading -> {}

            is Resource.Success -> {
                // data is force-unwrapped, so a Success without data throws here.
                AuthManager.saveLoginInfo(resource.data!!, this)
                finish()
                startActivity(intent)
            }

            else -> {
                AuthManager.logout(this)
                startActivity(IntentFactory.createIntentWithFlags(this, LoginView::class.java))
                finish()
            }
        }
    }

    // 푸시 알림 성공 증가.
    private fun pushUpdate(inboxResponse: InboxResponse?) {
        inboxResponse?.let {
            if (inboxResponse.opened == "N") {
                val fingerPushManager = FingerPushManager.getInstance(this)
                fingerPushManager.checkPush(
                    inboxResponse.msgTag,
                    inboxResponse.mode,
                    inboxResponse.lCode,
                    object : NetworkUtility.ObjectListener {
                        override fun onError(s: String?, s1: String?) {}
                        override fun onComplete(s: String?, s1: String?, jsonObject: JSONObject?) {}
                    }
                )
            }
        }
    }

    /**
     * Marks the message opened, then sends it to the handler whose InboxType name equals cwType; a
     * cwType with no match only gets the open report.
     */
    private fun pushMove(inboxResponse: InboxResponse) {
        pushUpdate(inboxResponse)
        val cwType = inboxResponse.cwType
        if (cwType == InboxType.PROJECT.name) {
            projectHandler(inboxResponse)
        } else if (cwType == InboxType.SERVICE.name) {
            serviceHandler(inboxResponse)
        } else if (cwType == InboxType.MEMBER.name) {
            memberHandler(inboxResponse)
        } else if (cwType == InboxType.RECRUIT.name) {
            recruitHandler(inboxResponse)
        } else if (cwType == InboxType.QNA.name) {
            qnaHandler(inboxResponse)
        } else if (cwType == InboxType.ADS.name) {
            adsHandler(inboxResponse)
        }
    }

    // project 푸시
    private fun projectHandler(data: InboxResponse) {
        val valueUri = Uri.parse(data.cwValue)
        if (data.cwAction == InboxAction.REJECT.name) {
            val taskId = valueUri.getQueryParameter("taskId")
            // platforms is force-unwrapped, so a REJECT message without that query parameter
            // throws.
            val platForms = valueUri.getQueryParameter("platforms")!!
            if (platForms.contains("android")) {
                // Only tasks whose platforms include "android" are checked; the answer comes back
                // through handleCheckDeepLink.
                viewModel.getCheckDeepLink(taskId.toString())
            }
        } else if (data.cwAction == InboxAction.PASS.name || data.cwAction == InboxAction.FAIL.name) {
            // 업무 스쿨 시험 알림 푸시
            startActivity(
                IntentFactory.createIntent(this, MyInspectionPageView::class.java)
                    .putExtra("inspectionType", WorkProjectInspectionType.QUALIFYING_EXAM.name)
            )
        } else if (data.cwAction == InboxAction.COMPLETE.name) {
            startActivity(IntentFactory.createIntent(this,MyInspectionPageView::class.java)
                .putExtra("inspectionType", WorkProjectInspectionType.TUTORIAL.name))
        }
    }

    /**
     * Fragment 설정
     */
    private fun replaceFragment(fragment: Fragment, tagName: String?) {
        show(binding.fragmentContainer)
        // A fragment already added is removed in its own transaction before the replace.
        if (fragment.isAdded) {
            removeFragment(fragment)
        }
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragmentContainer, fragment, tagName)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Removes a fragment only when it is non-null and currently added; otherwise nothing happens.
     */
    private fun removeFragment(fragment: Fragment?) {
        if (fragment != null && fragment.isAdded) {
            supportFragmentManager
                .beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    /**
     * Layout Setting
     */
    private fun tabLayoutSetting() {
        // Builds the three tabs: all, work and ads. Only the first is styled as focused, since
        // TabLayout selects the first tab it is given.
        binding.tabLayout.let { tab ->
            addTabItem(getString(R.string.common_all),true)
            addTabItem(getString(R.string.push_tab_info), false)
            addTabItem(getString(R.string.push_tab_ads), false)
            tab.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                // A selected tab gets a dark background with white text; onTabUnselected reverses
                // those colours.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val ly = tab.customView
                    ly?.setBackgroundColor(Color.parseColor("#273645"))
                    val textView =
                        ly?.findViewById<TextView>(R.id.tabText)
                    textView?.setTextColor(Color.parseColor("#FFFFFF"))

                    when (tab.position) {
                        // 전체
                        0 -> {
                            // The all tab fetches from the server again, while the work and ads
                            // tabs redraw from the lists cached by the last fetch.
                            viewModel.getInboxList()
                        }
                        // 업무(CW)
                        1 -> {
                            inboxAdapter.clear()
                            inboxAdapter.addList(cwInboxList)
                            listZeroCheck()
                        }
                        // 광고(ADS)
                        2 -> {
                            inboxAdapter.clear()
                            inboxAdapter.addList(adsInboxList)
                            listZeroCheck()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val ly = tab.customView
                    ly?.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    val textView =
                        ly?.findViewById<TextView>(R.id.tabText)
                    textView?.setTextColor(Color.parseColor("#273645"))
                }

                // Reselecting runs the same refill as selecting, but does not call listZeroCheck,
                // so the placeholder is left as it was.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    when (tab.position) {
                        // 전체
                        0 -> {
                            viewModel.getInboxList()
                        }
                        // 업무(CW)
                        1 -> {
                            inboxAdapter.clear()
                            inboxAdapter.addList(cwInboxList)
                        }
                        // 광고(ADS)
                        2 -> {
                            inboxAdapter.clear()
                            inboxAdapter.addList(adsInboxList)
                        }
                    }
                }
            })
            // Sets a 12-pixel end margin on each tab view instead of the 20-pixel default.
            setTabItemMargin(binding.tabLayout, 12)
        }
    }

    private fun setTabItemMargin(
        layout: TabLayout,
        margin: Int = 20
    ) {
        // The outer loop runs for i = 0, 1 and 2, so the same margin is set on every tab view
        // three times.
        val tabCount = 2
        for (i in 0..tabCount) {
            // Child 0 of the TabLayout is the ViewGroup holding the tab views, and each of those
            // is laid out with LinearLayout.LayoutParams.
            val vgTab = layout.getChildAt(0) as ViewGroup
            val tabsCount = vgTab.childCount
            for (j in 0 until tabsCount) {
                val tabView = vgTab.getChildAt(j)
                val layoutParams =
                    tabView.layoutParams as LinearLayout.LayoutParams
                layoutParams.setMarginEnd(margin)
                tabView.layoutParams = layoutParams
                layout.requestLayout()
            }
        }
    }

    /**
     * Adds one tab using the custom tab layout. focus makes its label bold and white so it matches
     * the selected style before any listener runs.
     */
    private fun addTabItem(name: String,focus: Boolean) {
        val tab = binding.tabLayout.newTab()
        tab.setCustomView(R.layout.custom_tab_inbox_layout)
        val tab_view = tab.customView
        val tab_text = tab_view?.findViewById<TextView>(R.id.tabText)
        tab_text?.text = name
        if (focus) {
            val tab_view_item = tab.customView
            val text = tab_view_item?.findViewById<TextView>(R.id.tabText)
            text?.setTypeface(null, Typeface.BOLD)
            val tab_view_item2 = tab.customView
            val text2 = tab_view_item2?.findViewById<TextView>(R.id.tabText)
            text2?.setTextColor(Color.WHITE)
        }
        binding.tabLayout.addTab(tab)
    }

    /**
     * Empties the adapter and all three cached lists so bindListData starts from nothing.
     */
    private fun dataClear() {
        inboxAdapter.clear()
        if (allInboxList.isNotEmpty()) {
            allInboxList.clear()
        }
        if (adsInboxList.isNotEmpty()) {
            adsInboxList.clear()
        }
        if (cwInboxList.isNotEmpty()) {
            cwInboxList.clear()
        }
    }

    /**
     * Shows the empty-inbox fragment when the adapter has no rows, otherwise hides the placeholder
     * container so the list is visible.
     */
    private fun listZeroCheck() {
        if (inboxAdapter.itemCount == 0) {
            replaceFragment(InboxZeroFragment(), "InboxZeroFragment")
        } else {
            hide(binding.fragmentContainer)
        }
    }
}
