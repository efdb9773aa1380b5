/*
 * Lets a user recover their login ID through one of three pager tabs: phone certification, name
 * plus nickname, or name plus phone. The find button reads the current page and either opens a
 * certification modal, whose result is posted to the view model, or asks the view model for a
 * request that comes back as a one-shot event and is sent as a GET lookup. Results arrive as
 * observed LiveData. On success the result screen opens with the found IDs and a status tag. Any
 * other non-loading state goes to shared error handling, which cancels pending work and hides the
 * progress overlay.
 */
package kr.rensania.ui.find_id

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import app.binding.FindIdViewBinding
import app.binding.ProgressBarBinding
import app.ui.IntentFactory
import app.ui.LiveDataObserver
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.find.FindIdGetRequest
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.dto.register.AuthResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.find_id.FindIdResultView.FindIdResultStatus.CERTIFICATION
import kr.rensania.ui.find_id.FindIdResultView.FindIdResultStatus.RESULT_KEY
import kr.rensania.ui.find_id.FindIdResultView.FindIdResultStatus.USER
import kr.rensania.ui.register.adapter.ViewPagerAdapter
import kr.rensania.ui.register.modal.AuthModal
import kr.rensania.util.FirebaseAnalyticsHelper

class FindIdView : Hilt_FindIdView(), View.OnClickListener {
    private val viewModel: FindIdViewModel by viewModels()
    private lateinit var binding: FindIdViewBinding
    private lateinit var progressbarBinding: ProgressBarBinding
    private lateinit var titlebarManager: TitleBar
    private lateinit var authModal: AuthModal
    private lateinit var pagerAdapter: ViewPagerAdapter
    private lateinit var tabTitleArray: Array<String>

    /**
     * Resource error
     * Used when returning a Resource.Error datatype
     */
    private fun errorHandle(resource: Resource<*>) {
        // cancelAll runs first for every error kind, before the branch on the result type.
        viewModel.cancelAll()
        when (resource) {
            is Resource.Error -> {
                hide(progressbarBinding.progressFrame)
                // This branch opens the error screen but leaves this activity open, unlike the
                // non-network HttpError case below.
                startActivity(IntentFactory.createErrorIntent(this, 0))
            }
            is Resource.Fail -> {
                RensaNiaApplication.showMessage(this, resource.errorMsg)
                hide(progressbarBinding.progressFrame)
            }
            is Resource.HttpError -> {
                hide(progressbarBinding.progressFrame)
                // An errorCode of -1 opens the no-network screen. Any other code closes this
                // activity.
                when (resource.errorCode) {
                    -1 -> startActivity(IntentFactory.createNoNetworkIntent(this))
                    else -> finish()
                }
            }
            else -> {}
        }
    }

    /**
     * 인증 방법에 따라 다음 행동 정의
     * - 전화번호 인증해서 아이디 찾기
     * - 이름 + 별명으로 아이디 찾기
     * - 이름 + 전화번호로 아이디 찾기
     */
    private fun findBtnHandler(curPos: Int) {
        // The indexes follow the fragment order added in onCreate: 0 is phone certification, 1 is
        // name plus nickname, 2 is name plus phone. Any other value does nothing.
        when (curPos) {
            0 -> { // 인증해서 아이디찾기
                setAuthModal()
                authModal.show()
                FirebaseAnalyticsHelper.firebaseLogEvent(this, "app_findID_certification_btn", null)
            }
            1 -> { // 이름+별명으로 아이디찾기
                viewModel.requestNameNickname()
                FirebaseAnalyticsHelper.firebaseLogEvent(this, "app_findID_with_nickname_btn", null)
            }
            2 -> { // 이름+전화번호로 아이디 찾기
                viewModel.requestNamePhone()
                FirebaseAnalyticsHelper.firebaseLogEvent(this, "app_findID_with_phonenumber_btn", null)
            }
        }
    }

    /**
     * 인증 모달창을 초기화
     */
    private fun setAuthModal() {
        // A new modal is built on every press and replaces the previous authModal reference.
        authModal = AuthModal(this, R.style.NewDialog).also {
            it.setModalListener(object : AuthModal.AuthModalListener {
                // 인증번호 전송 성공
                override fun onCertification(authResponse: AuthResponse) {
                    // The certification value and salt from the modal's response together form the
                    // POST body. The modal is dismissed only after the request is handed to the
                    // view model.
                    viewModel.postFindId(
                        FindIdPostRequest(authResponse.recvCert, authResponse.salt)
                    )
                    authModal.dismiss()
                }
            })
        }
    }

    /**
     * 전화번호 인증 버튼으로 id 찾기를 시도했을 때 나오는 결과
     */
    private fun findIdPostHandler(resources: Resource<FindIdResponse>) {
        // A Success carrying null data is ignored. Loading also does nothing, so the progress
        // overlay is only hidden on the error paths.
        when (resources) {
            is Resource.Success -> resources.data?.let(::findIdPostScreen)
            is Resource.Loading -> {}
            else -> errorHandle(resources)
        }
    }

    /**
     * 이름 + 전화번호로 id 찾기를 시도했을 때 나오는 결과
     */
    private fun findIdGetHandler(resources: Resource<FindIdResponse>) {
        when (resources) {
            is Resource.Success -> resources.data?.let(::findIdGetScreen)
            is Resource.Loading -> {}
            else -> errorHandle(resources)
        }
    }

    /**
     * 전화번호 인증_결과 띄우기
     */
    private fun findIdPostScreen(response : FindIdResponse) {
        // The found IDs go under the ID_LIST key, and the CERTIFICATION tag tells the result
        // screen which flow produced them.
        val intent = IntentFactory.createIntent(this, FindIdResultView::class.java)
            .putStringArrayListExtra(FindIdResultView.FindIdResultStatus.ID_LIST.name, response.loginIds)
            .putExtra(RESULT_KEY.name, CERTIFICATION.name)
        startActivity(intent)
    }

    /**
     * 이름 + 전화번호 input(이름, 전화번호)
     */
    private fun nameNicknameHandler(event: OneShot<FindIdGetRequest>) {
        // When take() yields null, the handler returns without sending any request.
        val request = event.take() ?: return
        viewModel.getFindId(request)
    }

    /**
     * 이름+전화번호 찾기_결과 띄우기
     */
    private fun findIdGetScreen(response: FindIdResponse) {
        val intent = IntentFactory.createIntent(this, FindIdResultView::class.java)
            .putStringArrayListExtra(FindIdResultView.FindIdResultStatus.ID_LIST.name, response.loginIds)
            .putExtra(RESULT_KEY.name, USER.name)
        startActivity(intent)
    }

    /**
     * 결과값을 감지하자
     * - viewModel.data -> LiveData<dataType> 형태
     * - 해당 부분에서 값을 가져와서 observe해줌(변화 감지)
     */
    override fun observeViewModel() {
        LiveDataObserver.observe(this, viewModel.findIdPostData, ::findIdPostHandler)
        LiveDataObserver.observe(this, viewModel.findIdGetData, ::findIdGetHandler)
        LiveDataObserver.observe(this, viewModel.nameNicknameData, ::nameNicknameHandler)
        // The name-plus-phone event shares the name-plus-nickname handler, so both flows end in
        // getFindId and are reported through findIdGetData.
        LiveDataObserver.observe(this, viewModel.namePhoneData, ::nameNicknameHandler)
    }

    /**
     * 버튼 클릭했을 때 액션이 필요할 경우 사용
     * - view : 클릭된 view의 정보
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            // The pager's current item decides which flow runs, so the button always acts on the
            // visible tab.
            R.id.find_btn -> findBtnHandler(binding.viewPager.currentItem)
            R.id.leftIVBtn -> onBackPressed()
        }
    }

    /**
     * 해당 view 생성할 때 필요한 것 (xml은 자동 적용됨)
     * - initViewBinding : binding 해주는 것
     * - initTitleBar : 상단 타이틀 바 세팅
     */
    override fun initViewBinding() {
        binding = FindIdViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle(getString(R.string.login_find_email))
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        // The overlay consumes every touch, which blocks input to the views beneath it while it is
        // shown.
        progressbarBinding.progressFrame.setOnTouchListener { _, _ -> true }
    }

    /**
     * 탭이 3개일 때 설정
     * 처음 나오는 창은 0번째 창
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so this line relies on initViewBinding having assigned it earlier.
        // Otherwise it throws.
        binding.findBtn.setOnClickListener(this)
        // The title order must match the fragment order below, because the mediator looks titles
        // up by page position.
        tabTitleArray = arrayOf(
            getString(R.string.find_phone_cert),
            getString(R.string.find_name_nickname),
            getString(R.string.find_name_phone)
        )
        pagerAdapter = ViewPagerAdapter(this)
        pagerAdapter.addFragment(FindIdPhoneFragment())
        pagerAdapter.addFragment(FindIdNameNicknameFragment())
        pagerAdapter.addFragment(FindIdNamePhoneFragment())
        binding.viewPager.offscreenPageLimit = 1
        binding.viewPager.adapter = pagerAdapter
        // Swiping is turned off, so the page changes only when a tab is selected through the
        // attached mediator.
        binding.viewPager.isUserInputEnabled = false
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, pos ->
            tab.text = tabTitleArray[pos]
        }.attach()
    }
}
