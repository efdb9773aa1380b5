/*
 * Shows the screen that follows a successful password-reset request, with a back button and a
 * button that returns to login. The base class drives setup through the init hooks; onCreate then
 * wires the login button, and onResume reports the screen name to Firebase Analytics each time the
 * screen comes to the front.
 */
package kr.rensania.ui.find_pw

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FindPwTmpBinding
import app.binding.ProgressBarBinding
import app.ui.IntentFactory
import app.ui.TitleBar
import kr.rensania.R
import kr.rensania.ui.login.LoginView
import kr.rensania.util.FirebaseAnalyticsHelper

@AndroidEntryPoint
class FindPwTmpView : Hilt_FindPwTmpView() , View.OnClickListener {

    private lateinit var binding: FindPwTmpBinding
    private lateinit var progressbarBinding: ProgressBarBinding
    private lateinit var titlebarManager: TitleBar

    override fun initViewBinding() {
        binding = FindPwTmpBinding.inflate(layoutInflater)
        val layout = binding.root
        setContentView(layout)
    }

    override fun initProgressBar() {
    }

    override fun initTitleBar() {
        titlebarManager = TitleBar(binding.titlebar)
        titlebarManager.setTitle("")
        titlebarManager.setLeftButton(R.drawable.ic_baseline_arrow_back_24, this)

    }

    override fun observeViewModel() {

    }

    /**
     * The title bar's left button is registered with this listener in initTitleBar, so both
     * buttons arrive here and are told apart by id; any other id is ignored.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.leftIVBtn->{
                onBackPressed()
            }
            R.id.login_btn->{
                FirebaseAnalyticsHelper.firebaseLogEvent(this, "app_findPW_sendEmailcomplete_btn", null)
                startActivity(
                    IntentFactory.createIntentWithFlags(this,
                        LoginView::class.java)
                )
                // Finishing keeps this screen from remaining on the back stack behind the login
                // screen.
                finish()
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // binding is lateinit, so this line depends on super.onCreate having already run
        // initViewBinding.
        binding.loginBtn.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalyticsHelper.firebaseCurrentScreen(this, "App FindPW Send Email Complete")

    }
}
