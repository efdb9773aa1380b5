/*
 * Base for fragments that inflate a view binding through the function given to the constructor,
 * keep the host Activity, and start observing their view model once the view exists. The binding
 * lives from onCreateView to onDestroyView. logoutScreen clears the session and replaces the host
 * with the login screen once a logout result is no longer loading.
 */
package kr.rensania.ui.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import kr.rensania.data.network.Resource
import kr.rensania.ui.login.LoginView

import app.ui.AuthManager
import app.ui.IntentFactory

abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    /**
     * Both fields are assigned in onAttach only when the host context is an Activity. Otherwise
     * they stay uninitialized, and reading them throws.
     */
    lateinit var mActivity: Activity
    lateinit var mContext: Context


    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: VB? = null

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!


    protected var isError = false

    fun logoutScreen(response: Resource<Boolean>) {
        // A Loading result is ignored, so only a success or an error leads to the login screen.
        if (response !is Resource.Loading) {
            // Clear the stored session and go back to the login screen
            AuthManager.logout(mContext)
            startActivity(
                IntentFactory.createIntentWithFlags(
                    mContext,
                    LoginView::class.java
                )
            )
            mActivity.finish()
        }
    }

    /**
     * Returns isError as it stands, and neither branch changes its value.
     */
    fun errorHandler(): Boolean {
        return if (isError) {
            true
        } else {
            isError = false
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is Activity) {
            return
        }
        mContext = context
        mActivity = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached here, after the binding exists, so callbacks that touch the views
        // find it set.
        observeViewModel()
    }

    abstract fun observeViewModel()
}
