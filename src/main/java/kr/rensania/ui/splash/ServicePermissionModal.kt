/*
 * Shows a dialog with a transparent window background whose next button and back key both call one
 * registered listener's onNext; the dialog never dismisses itself. setModalListener must be called
 * before the user can press either one, because the listener is lateinit and reading it unset
 * throws.
 */
package kr.rensania.ui.splash

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialog
import app.binding.ModalServicePermissionBinding

class ServicePermissionModal (private val mContext: Context, themeResId: Int) : AppCompatDialog(mContext, themeResId) {

    private lateinit var binding : ModalServicePermissionBinding

    interface ServicePermissionModalListener {
        fun onNext()
    }
    private lateinit var modalListener : ServicePermissionModalListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ModalServicePermissionBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.nextBtn.setOnClickListener {
            modalListener.onNext()
        }
    }

    /**
     * Back does not cancel the dialog here; it takes the same onNext path as the button.
     */
    override fun onBackPressed() {
        modalListener.onNext()
    }

    fun setModalListener(modalListener: ServicePermissionModalListener) {
        this.modalListener = modalListener
    }
}
