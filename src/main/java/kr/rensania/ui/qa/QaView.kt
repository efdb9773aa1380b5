/*
 * Shows the signed-in user's list of their own inquiries and opens inquiry pages in a web view.
 * The base class calls the init and observe hooks, and onCreate wires the list, pull-to-refresh
 * and paging; every list result comes back through the qaListData observer into
 * handleQaListScreen. Non-success results go to errorHandle, where a 401 starts a silent re-login
 * whose result lands in loginScreen. Taps on an item reach the view model through the adapter and
 * return as a one-shot id in handleSelectQaScreen.
 */
package kr.rensania.ui.qa

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ProgressBarBinding
import app.binding.QaViewBinding
import app.ui.AuthManager
import app.ui.IntentFactory
import app.ui.OneShot
import app.ui.TitleBar
import app.ui.hide
import app.ui.observe
import app.ui.show
import kr.rensania.RensaNiaApplication
import kr.rensania.R
import kr.rensania.data.dto.login.LoginResponse
import kr.rensania.data.dto.qa.QaMyResponse
import kr.rensania.data.dto.qa.QaMyResponseList
import kr.rensania.data.network.Resource
import kr.rensania.network.URLManager
import kr.rensania.ui.login.LoginView
import kr.rensania.ui.qa.adapter.QaAdapter
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class QaView: Hilt_QaView(), View.OnClickListener {

    private lateinit var binding: QaViewBinding
    private lateinit var progressbarBinding: ProgressBarBinding
    private lateinit var titlebarManager: TitleBar
    private val viewModel: QaViewModel by viewModels()

    private lateinit var adapter: QaAdapter

    override fun initViewBinding() {
        binding = QaViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initProgressBar() {
        progressbarBinding = binding.progressBar
        // Returning true consumes every touch on the progress overlay, so views underneath cannot
        // be tapped while a request is running.
        progressbarBinding.progressFrame.setOnTouchListener { _, _ -> true }
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar).apply {
            setLeftButton(R.drawable.ic_baseline_arrow_back_24,this@QaView)
            setTitle(getString(R.string.my_qna))
        }
    }

    override fun observeViewModel() {
        observe(viewModel.qaListData) { handleQaListScreen(it) }
        observe(viewModel.selectQaData) { handleSelectQaScreen(it) }
        observe(viewModel.logoutData) { logoutScreen(it) }
        observe(viewModel.loginDataVM) { loginScreen(it) }
    }

    override fun onClick(v: View?) {
        // A null view has no id to match, so the click is ignored.
        if(v == null) return
        when(v.id){
            R.id.leftIVBtn -> onBackPressed()
            R.id.qaTVBtn -> {
                val intent = IntentFactory.createWebviewIntent(
                    this, URLManager.getMyServerUrl() + "/cs/qna/create", "webview")
                startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        adapter = QaAdapter(viewModel = viewModel)
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter

        // Refresh clears the shown items before requesting with true, so the new result is not
        // appended after stale rows.
        binding.swipeLayout.setOnRefreshListener {
            adapter.clear()
            viewModel.getQaList(true)
        }

        binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if(adapter.isListBottom) {
                    // The flag is cleared before requesting, so the many onScrolled calls of one
                    // fling load the next page only once.
                    adapter.isListBottom = false
                    viewModel.getQaList(false)
                }
            }
        })
        binding.qaTVBtn.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this,"App My Inquiry List")
        // The list is cleared and fetched from the start on every resume, including the first one
        // after onCreate.
        adapter.clear()
        viewModel.getQaList(true)
    }

    private fun bindListData(list: List<QaMyResponse>?) {
        // The empty-state view appears only when nothing was received and nothing is shown. An
        // empty later page with 10 rows already shown leaves those rows and hides the empty view.
        if(list.isNullOrEmpty() && adapter.itemCount == 0){
            show(binding.zeroCL)
            return
        }
        hide(binding.zeroCL)
        adapter.addList(list.orEmpty())
    }

    private fun errorHandle(status: Resource<*>){
        // Pending view-model work is cancelled first, so no further results arrive while the error
        // screen or login redirect takes over.
        viewModel.cancelAll()
        when(status){
            is Resource.Error -> {
                hide(progressbarBinding.progressFrame)
                val errorIntent = IntentFactory.createErrorIntent(this, 0)
                startActivity(errorIntent)
            }
            is Resource.Fail -> {
                RensaNiaApplication.showMessage(this, status.errorMsg)
                hide(progressbarBinding.progressFrame)
            }
            is Resource.HttpError -> {
                hide(progressbarBinding.progressFrame)
                when (status.errorCode) {
                    // 403 drops the stored session and replaces this screen with login.
                    403 -> {
                        AuthManager.logout(this)
                        val loginScreen = IntentFactory.createIntentWithFlags(
                            this,LoginView::class.java
                        )
                        startActivity(loginScreen)
                        finish()
                    }
                    -1 -> {
                        val intent = IntentFactory.createNoNetworkIntent(this)
                        startActivity(intent)
                    }
                    401 -> {
                        // 401 retries a login with the stored credentials; the outcome is handled
                        // in loginScreen. Codes other than 403, -1 and 401 only hide the progress
                        // overlay.
                        val loginInfo = AuthManager.getLoginRequest(this)
                        viewModel.postLoginVM(loginInfo)
                    }
                }
            }
            else -> {}
        }
    }


    // ========================
    // ViewModel Observe Screen
    // ========================
    private fun handleQaListScreen(it: Resource<QaMyResponseList>) {
        // The refresh spinner is stopped on every emission, including Loading, so only the
        // progress overlay shows during the fetch.
        if(binding.swipeLayout.isRefreshing){
            binding.swipeLayout.isRefreshing = false
        }
        when(it){
            is Resource.Loading -> show(progressbarBinding.progressFrame)
            is Resource.Success -> {
                it.data?.let { data -> bindListData(data.qaMyResponseList) }
                hide(progressbarBinding.progressFrame)
            }
            else -> {
                errorHandle(it)
            }
        }
    }

    private fun handleSelectQaScreen(it: OneShot<Long>) {
        // The block runs only when take() returns an id. An id of 42 opens the server URL followed
        // by /cs/qna/detail/42.
        it.take()?.let {
            val webIntent = IntentFactory.createWebviewIntent(
                this, URLManager.getMyServerUrl() + "/cs/qna/detail/" + it, "webview")
            startActivity(webIntent)
        }
    }

    private fun loginScreen(res: Resource<LoginResponse>) {
        when(res) {
            is Resource.Success -> {
                AuthManager.saveLoginInfo(res.data!!,this)
                // Relaunching with this activity's own intent rebuilds the screen and its list
                // under the new session.
                finish() //Finish activity then Restart
                startActivity(intent)
            }
            is Resource.Loading -> {}
            else -> {
                // Any failed re-login ends the session and sends the user to the login screen.
                AuthManager.logout(this)
                val loginIntent = IntentFactory.createIntentWithFlags(this,LoginView::class.java)
                startActivity(loginIntent)
                finish()
            }
        }
    }
}
