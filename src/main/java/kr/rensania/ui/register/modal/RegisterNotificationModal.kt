/*
 * Shows a dialog with two buttons and passes each clicked view to the caller's ModalListener. The
 * dialog does not act on the clicks or dismiss itself.
 */
package kr.rensania.ui.register.modal

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import app.binding.ModalRegisterNotificationBinding

class RegisterNotificationModal(context: Context) : AlertDialog (context) , View.OnClickListener {

    /**
     * Precondition: setModalListener must be called before either button is tapped, because
     * reading this lateinit earlier throws.
     */
    private lateinit var modalListener: ModalListener

    private lateinit var binding: ModalRegisterNotificationBinding

    interface ModalListener {
        fun onAction(v: View)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ModalRegisterNotificationBinding.inflate(layoutInflater)
        val layout = binding.root
        setContentView(layout)

        binding.btn1.setOnClickListener(this)
        binding.btn2.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        v ?: return
        // Both buttons arrive here, so the listener tells them apart by the view it receives.
        modalListener.onAction(v)
    }

    fun setModalListener(modalListener: ModalListener) {
        this.modalListener = modalListener
    }


}
