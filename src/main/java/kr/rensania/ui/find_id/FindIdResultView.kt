/*
 * Shows the login IDs passed in through the launching intent and offers follow-up actions: find
 * the password, reveal full IDs after identity verification, or return to login. onCreate reads
 * the ID_LIST and RESULT_KEY extras, fills the adapter and picks which buttons show from the key.
 * For the USER key the main button opens an AuthModal. Its certification result is posted through
 * FindIdResultViewModel, whose findIdPostData values come back to findIdPostHandler, which either
 * replaces the list or hands failures to errorHandle.
 */
package kr.rensania.ui.find_id

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.binding.FindIdResultBinding
import app.binding.ProgressBarBinding
import app.ui.IntentFactory
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import dagger.hilt.android.AndroidEntryPoint
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.find.FindIdPostRequest
import kr.rensania.data.dto.find.FindIdResponse
import kr.rensania.data.dto.register.AuthResponse
import kr.rensania.data.network.Resource
import kr.rensania.ui.find_id.adapter.FindIdResultAdapter
import kr.rensania.ui.find_pw.FindPwView
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.register.modal.AuthModal
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class FindIdResultView :
    Hilt_FindIdResultView(), View.OnClickListener {

    private val viewModel: FindIdResultViewModel by viewModels()
    private lateinit var binding: FindIdResultBinding
    private lateinit var titlebarManager: TitleBar
    private lateinit var idList: List<String>
    private lateinit var resultKey: String
    private lateinit var adapter: FindIdResultAdapter
    private lateinit var authModal: AuthModal
    private lateinit var progressbarBinding: ProgressBarBinding

    /**
     * Only the constant names are used: ID_LIST and RESULT_KEY as intent extra keys, and
     * CERTIFICATION and USER as values compared against the RESULT_KEY extra.
     */
    enum class FindIdResultStatus {
        CERTIFICATION, USER, ID_LIST, RESULT_KEY
    }

    /*
    HTTP 프로토콜 Error 처리하는 부분
    */
    private fun errorHandle(resource: Resource<*>) {
        // Reached for every resource that findIdPostHandler does not treat as Loading or Success,
        // and pending view-model work is cancelled before the screen reacts.
        viewModel.cancelAll()
        when (resource) {
            is Resource.HttpError -> {
                progressbarBinding.progressFrame.hide()
                // errorCode -1 is no internet when some reason happened.
                when (resource.errorCode) {
                    -1 -> {
                        startActivity(IntentFactory.createNoNetworkIntent(this))
                    }
                    else -> {
                        // Any HTTP code other than -1 closes this screen outright, so a 500, for
                        // example, finishes the activity.
                        finish()
                    }
                }
            }
            is Resource.Fail -> {
                // Fail keeps the user on this screen and only surfaces the server's message.
                RensaNiaApplication.showMessage(this, resource.errorMsg)
                progressbarBinding.progressFrame.hide()
            }
            is Resource.Error -> {
                progressbarBinding.progressFrame.hide()
                startActivity(IntentFactory.createErrorIntent(this, 0))
            }
            else -> {}

        }
    }

    /*
    HTTP POST 처리 결과 핸들러 함수
    */
    fun findIdPostHandler(findIdResource: Resource<FindIdResponse>) {
        // Loading is ignored here, so this handler never shows the progress frame, and a Success
        // with null data is dropped silently.
        when (findIdResource) {
            is Resource.Loading -> { }
            is Resource.Success -> {
                findIdResource.data?.let {
                    findIdPostScreen(it)
                }
            }
            else -> {
                errorHandle(findIdResource)
            }
        }
    }

    /*
    HTTP POST 성공 처리하는 부분 (data처리, ui변경)
    */
    private fun findIdPostScreen(it: FindIdResponse) {
        // Clearing first makes the server's loginIds replace the IDs that came from the intent
        // instead of being appended to them.
        adapter.clear()
        adapter.setItem(it.loginIds)
        // authModal is created only when the USER-key button is tapped, so the guard keeps this
        // line from throwing when a result arrives without one.
        if (::authModal.isInitialized) authModal.dismiss()
    }

    /*
    본인인증 Modal 셋팅하는 부분
    */
    private fun setAuthModal() {
        // A fresh modal is built on each tap and replaces any earlier instance held in authModal.
        authModal = AuthModal(this, R.style.NewDialog)
        authModal.setModalListener(object : AuthModal.AuthModalListener {
            override fun onCertification(authResponse: AuthResponse) {
                // The request carries only the certification values from the modal, and its answer
                // arrives later through findIdPostData and findIdPostHandler.
                viewModel.postFindId(
                    FindIdPostRequest(
                        recvCert = authResponse.recvCert,
                        salt = authResponse.salt
                    )
                )
                authModal.dismiss()
            }
        })
    }

    /*
    Abstract 오버라이드 영역
    */
    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        // Returning true consumes every touch on the progress frame, so while it is visible, taps
        // do not reach the views beneath it.
        progressbarBinding.progressFrame.setOnTouchListener { _, _ -> true }
    }

    override fun observeViewModel() {
        observe(viewModel.findIdPostData, ::findIdPostHandler)
    }

    override fun initViewBinding() {
        binding = FindIdResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initTitleBar() {
        // set titlebar
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle(getString(R.string.login_find_email))
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Everything below reads binding, so the base onCreate must already have run
        // initViewBinding, or the lateinit access throws.
        super.onCreate(savedInstanceState)

        // find password or full ID button
        binding.passwordBtn.setOnClickListener(this)
        // go to Login
        binding.loginBtn.setOnClickListener(this)

        intent.extras?.let {
            // Both extras are required, and a missing key makes the !! throw.
            idList = it.getStringArrayList(FindIdResultStatus.ID_LIST.name)!!
            resultKey = it.getString(FindIdResultStatus.RESULT_KEY.name)!!

            adapter = FindIdResultAdapter()
            // getStringArrayList returns an ArrayList, so this cast holds.
            adapter.setItem(idList as MutableList<String>)
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.adapter = adapter

            // For example, CERTIFICATION with two IDs shows the dialog and finishes on confirm.
            // CERTIFICATION with one ID takes the else branch, but the when below hides passwordTv
            // again, so it ends hidden. USER always leaves passwordTv visible.
            if(resultKey == FindIdResultStatus.CERTIFICATION.name && idList.size >= 2){
                RensaNiaApplication.showDialog(this, "", "본인인증 정보로 회원정보를 찾을 수 없습니다.\n다른 방법으로 진행하시거나, 고객센터로 문의주세요.\nhelp@support.example / 000-0000-0000") {
                    finish()
                }
            } else {
                binding.passwordTv.show()
                binding.passwordTv.setOnClickListener(this)
            }

            when (resultKey) {
                FindIdResultStatus.CERTIFICATION.name -> {
                    binding.passwordTv.hide()
                }
                FindIdResultStatus.USER.name -> {
                    // For USER the main button is relabelled, because onClick turns it into the
                    // full-ID verification path.
                    binding.passwordBtn.text = getString(R.string.find_email_all)
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // This is logged on every resume, so coming back from another screen counts again.
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App FindID Complete")
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // 이메일 찾기 > 비밀번호 찾기
                R.id.password_btn -> {
                    // Any resultKey other than CERTIFICATION or USER makes this button do nothing.
                    when (resultKey) {
                        FindIdResultStatus.CERTIFICATION.name -> {
                            FirebaseAnalyticsHelper.firebaseLogEvent(
                                this@FindIdResultView,
                                "app_findID_complete_findPW_btn",
                                null
                            )
                            startActivity(IntentFactory.createIntent(this, FindPwView::class.java))
                        }
                        FindIdResultStatus.USER.name -> {
                            FirebaseAnalyticsHelper.firebaseLogEvent(
                                this@FindIdResultView,
                                "app_findID_complete_findfullID_btn",
                                null
                            )
                            setAuthModal()
                            authModal.show()
                        }
                    }
                }

                R.id.password_tv -> {
                    FirebaseAnalyticsHelper.firebaseLogEvent(
                        this@FindIdResultView,
                        "app_findID_complete_findPW_btn",
                        null
                    )
                    startActivity(IntentFactory.createIntent(this, FindPwView::class.java))
                }

                R.id.login_btn -> {
                    FirebaseAnalyticsHelper.firebaseLogEvent(
                        this@FindIdResultView,
                        "app_findID_complete_login_btn",
                        null
                    )
                    startActivity(IntentFactory.createIntentWithFlags(this, LoginView::class.java))
                    // Finishing removes this screen, so going back from login does not return
                    // here.
                    finish()
                }

                R.id.leftIVBtn -> {
                    onBackPressed()
                }
            }
        }
    }
}
