/*
 * Base activity that runs subclass setup in a fixed order on creation. It offers the same logout
 * and error-flag helpers as BaseFragment, using the activity itself as the context.
 */
package kr.rensania.ui.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import kr.rensania.data.network.Resource
import kr.rensania.ui.login.LoginView

import app.ui.AuthManager
import app.ui.IntentFactory

abstract class BaseView : AppCompatActivity() {

    protected var isError = false
    fun logoutScreen(response: Resource<Boolean>) {
        // Does nothing while the logout is loading. Any other result clears the session, opens the
        // login screen and finishes this activity.
        if (response !is Resource.Loading) {
            // Clear the stored session and go back to the login screen
            AuthManager.logout(this)
            startActivity(
                IntentFactory.createIntentWithFlags(
                    this,
                    LoginView::class.java
                )
            )
            this.finish()
        }
    }

    fun errorHandler(): Boolean {
        return if (isError) {
            true
        } else {
            isError = false
            false
        }
    }


    abstract fun observeViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding comes first so that the title bar and progress bar setup can reach the views.
        // Observing starts last, once every view is ready.
        super.onCreate(savedInstanceState)
        initViewBinding()
        initTitleBar()
        initProgressBar()
        observeViewModel()
    }

    protected abstract fun initViewBinding()
    protected abstract fun initTitleBar()
    protected abstract fun initProgressBar()
}
