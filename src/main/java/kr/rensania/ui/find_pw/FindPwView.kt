/*
 * Lets a user recover a password by one of three methods, each on a page of a ViewPager2 with
 * swiping disabled, so pages change only through the tabs. The find button acts on the current
 * page: page 0 opens a phone certification modal whose result is checked with postExistence, while
 * pages 1 and 2 ask the view model for a request that comes back as a OneShot and is sent with
 * putFindPw. Results arrive as Resource values on LiveData observed in observeViewModel. Success
 * opens FindPwResultView or FindPwTmpView, and every value that is neither success nor loading
 * goes through errorHandle.
 */
package kr.rensania.ui.find_pw

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FindPwViewBinding
import app.binding.ProgressBarBinding
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.account.ExistenceRequest
import kr.rensania.data.dto.account.ExistenceResponse
import kr.rensania.data.dto.find.FindPwPutRequest
import kr.rensania.data.dto.find.FindPwPutResponse
import kr.rensania.data.dto.register.AuthResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.register.adapter.ViewPagerAdapter
import kr.rensania.ui.register.modal.AuthModal
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class FindPwView : Hilt_FindPwView() , View.OnClickListener {

    private val viewModel by viewModels<FindPwViewModel>()
    private lateinit var binding: FindPwViewBinding
    private lateinit var progressbarBinding: ProgressBarBinding
    private lateinit var titlebarManager: TitleBar
    private lateinit var authModal: AuthModal
    /**
     * Both fields hold values from the last certification and stay empty until onCertification
     * sets them; existenceScreen only navigates when both are non-empty.
     */
    private var recvCert = ""
    private var salt = ""

    private lateinit var pagerAdapter: ViewPagerAdapter

    private lateinit var tabTitleArray: Array<String>

    override fun initViewBinding() {
        binding = FindPwViewBinding.inflate(layoutInflater)
        val layout = binding.root
        setContentView(layout)
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        progressbarBinding.progressFrame.setOnTouchListener{ _, _ ->
            //로딩 연출 시 움직이지 못하도록 엑티비티 터치 이벤트 터치 막기
            true
        }
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle(getString(R.string.login_find_password))
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
    }

    override fun observeViewModel() {
        observe(viewModel.findPwPutData, ::findPwPutHandler)
        observe(viewModel.existenceData, ::existenceHandler)
        observe(viewModel.nameNicknameData, ::nameNicknameHandler)
        // Both request streams share one handler, since each yields a FindPwPutRequest that is
        // sent the same way.
        observe(viewModel.namePhoneData,::nameNicknameHandler)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.leftIVBtn ->{ onBackPressed() }
            R.id.find_btn ->{ findBtnHandler(binding.vp.currentItem) }
        }
    }

    /**
     * Receives every value that is neither success nor loading. It cancels all pending view model
     * work first, then hides the progress frame and routes the failure.
     */
    private fun errorHandle(resource: Resource<*>){
        viewModel.cancelAll()
        when (resource) {
            is Resource.Success -> { }
            is Resource.Loading -> { }
            is Resource.Error -> {
                progressbarBinding.progressFrame.hide()
                startActivity(IntentFactory.createErrorIntent(this, 0))
            }
            is Resource.Fail -> {
                RensaNiaApplication.showMessage(this, resource.errorMsg)
                progressbarBinding.progressFrame.hide()
            }
            is Resource.HttpError -> {
                progressbarBinding.progressFrame.hide()
                // An errorCode of -1 opens the no-network screen; any other HTTP code closes this
                // screen.
                when (resource.errorCode) {
                    -1 -> {
                        startActivity(IntentFactory.createNoNetworkIntent(this))
                    }
                    else -> {
                        finish()
                    }
                }

            }
        }
    }

    fun existenceHandler(resource: Resource<ExistenceResponse>) {
        // The modal is dismissed on every emission, Loading included. It may not exist yet when a
        // recreated screen receives a retained value.
        if (::authModal.isInitialized) authModal.dismiss()
        when(resource){
            is Resource.Success->{
                resource.data?.let { existenceScreen(it) }
            }
            is Resource.Loading->{

            }
            else -> {
                errorHandle(resource)
            }
        }
    }

    private fun existenceScreen(existenceResponse: ExistenceResponse){
        when(existenceResponse.result){
            true->{
                // If certification produced no cert or no salt, a true result leads nowhere.
                if (recvCert.isNotEmpty() && salt.isNotEmpty()) {
                    startActivity(
                        IntentFactory.createIntent(this, FindPwResultView::class.java)
                            .putExtra(FindPwResultView.FindPwResultStatus.RECV_CERT.name, recvCert)
                            .putExtra(FindPwResultView.FindPwResultStatus.SALT.name, salt)
                    )
                }
            }
            // A false result leaves the user on this screen with no message.
            false-> { }
        }
    }

    private fun findBtnHandler(position: Int){
        // Positions match the order the fragments are added in onCreate: 0 is phone certification,
        // 1 is name and nickname, 2 is name and phone. Any other value does nothing.
        when(position){
            0 -> {
                FirebaseAnalyticsHelper.firebaseLogEvent(this, "app_findPW_certification_btn", null)
                // A new modal and listener are created on each press, replacing the previous
                // reference, which existenceHandler later dismisses.
                setAuthModal()
                authModal.show()
            }
            1 ->{
                FirebaseAnalyticsHelper.firebaseLogEvent(this, "app_findPW_with_nickname_btn", null)
                viewModel.requestNameNickname()
            }

            2 ->{
                FirebaseAnalyticsHelper.firebaseLogEvent(this, "app_findPW_with_phonenumber_btn", null)
                viewModel.requestNamePhone()
            }
        }
    }

    fun findPwPutHandler(resource: Resource<FindPwPutResponse>) {
        when(resource) {
            is Resource.Success -> {
                resource.data?.let { findPwPutScreen(it) }
            }
            is Resource.Loading -> {

            }
            else -> {
                errorHandle(resource)
            }
        }
    }

    private fun findPwPutScreen(findPwPutResponse: FindPwPutResponse){
        when(findPwPutResponse.result){
            true -> {
                startActivity(
                    IntentFactory.createIntent(this, FindPwTmpView::class.java))
            }
            // A false result gives no feedback and keeps the user here.
            false -> {  }
        }

    }

    fun nameNicknameHandler(event: OneShot<FindPwPutRequest>){
        // Only a non-null value from take() is forwarded to putFindPw, whose result arrives
        // through findPwPutHandler.
        event.take()?.let { nameNickname ->
            viewModel.putFindPw(nameNickname)
        }
    }


    private fun setAuthModal(){
        authModal = AuthModal(this, R.style.NewDialog)
        authModal.setModalListener(object : AuthModal.AuthModalListener {
            override fun onCertification(authResponse: AuthResponse) {
                // Cert and salt are kept in fields because existenceScreen needs them after the
                // asynchronous existence check returns.
                recvCert = authResponse.recvCert
                salt = authResponse.salt
                viewModel.postExistence(ExistenceRequest(recvCert, salt))
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Titles are looked up by tab position, so their order must match the fragment order added
        // below.
        tabTitleArray = arrayOf(
            getString(R.string.find_phone_cert),
            getString(R.string.find_name_nickname),
            getString(R.string.find_name_phone)
        )

        binding.findBtn.setOnClickListener(this)

        pagerAdapter = ViewPagerAdapter(this)
        pagerAdapter.addFragment(FindPwPhoneFragment())
        pagerAdapter.addFragment(FindPwNameNicknameFragment())
        pagerAdapter.addFragment(FindPwNamePhoneFragment())

        // Keeps one page on each side alive; with three pages, showing the middle one keeps all
        // three alive.
        binding.vp.offscreenPageLimit = 1
        binding.vp.adapter = pagerAdapter
        binding.vp.isUserInputEnabled = false     //스와이프 불가능

        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.text = tabTitleArray[position]
        }.attach()

    }


}
