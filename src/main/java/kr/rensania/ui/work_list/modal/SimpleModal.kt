/*
 * Shows a plain dialog that puts the given text into the bookmark modal layout and dismisses
 * itself when the confirm card is tapped; the views are built in onCreate.
 */
package kr.rensania.ui.work_list.modal

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import app.binding.ModalBookmarkBinding

class SimpleModal(context: Context, private val text: String) : AlertDialog(context) {
    private lateinit var binding: ModalBookmarkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing the window background leaves only the inflated layout's own background drawn
        // around the content.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ModalBookmarkBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
            contentTv.text = text
            confirmCv.setOnClickListener {
                dismiss()
            }
        }
    }
}
