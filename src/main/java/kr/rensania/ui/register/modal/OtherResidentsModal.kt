/*
 * Shows a dialog with a transparent window and two buttons. The close button dismisses it. The
 * apply button asks the hosting activity to open a fixed web form address through IntentFactory,
 * and the dialog stays open.
 */
package kr.rensania.ui.register.modal

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import app.binding.ModalExpatriateCertificationBinding
import app.ui.IntentFactory
import kr.rensania.R

class OtherResidentsModal(
    context: Context,
    themeResId: Int
) : AppCompatDialog(context, themeResId), View.OnClickListener {
    /**
     * The cast runs at construction, so passing a context that is not an Activity throws there.
     */
    private val activity = context  as Activity

    private lateinit var binding: ModalExpatriateCertificationBinding
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.close_btn -> dismiss()
            R.id.apply_btn -> {
                activity.startActivity(IntentFactory.createViewUrlIntent("https://airtable.com/FORM_ID_PLACEHOLDER"))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A transparent window background lets the layout's own shape show at the edges.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ModalExpatriateCertificationBinding.inflate(layoutInflater)
        val layout = binding.root
        setContentView(layout)

        binding.closeBtn.setOnClickListener(this)
        binding.applyBtn.setOnClickListener(this)
    }
}
