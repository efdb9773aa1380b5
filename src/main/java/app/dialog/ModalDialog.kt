/*
 * Builds a white rounded card in code from a ModalModel when created, adding only the parts the
 * model fills. Subclasses choose between a card 85% of the screen wide and a full-screen window by
 * overriding fullScreen. Each button runs its callback method first and then dismisses.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import kr.rensania.Model.SIModel.ModalModel

/**
 * A dialog drawn from a [ModalModel]: optional image, title, subtitle and description, then the
 * confirm button and, when the model has a cancel text, a cancel button. The buttons sit side by
 * side in the model's ratio, or one above the other for the "stack" button type. Either button
 * closes the dialog after telling [callback].
 */
open class ModalDialog @JvmOverloads constructor(
    context: Context,
    private val modalModel: ModalModel,
    private val callback: ModalCallback? = null
) : Dialog(context) {

    /** True when the dialog fills the screen instead of being a centred card. */
    protected open val fullScreen: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is added; setContentView comes later in
        // this method.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the card's rounded corners show instead of the
        // theme's rectangle.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val pad = dp(20)
            setPadding(pad, pad, pad, pad)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(12).toFloat()
            }
        }

        // TextUtils.isEmpty treats null and "" alike, so neither one adds an image view.
        if (!TextUtils.isEmpty(modalModel.image)) {
            val image = ImageView(context).apply {
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_CENTER
            }
            root.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Glide loads the image asynchronously and sets it on the view once it arrives.
            // adjustViewBounds keeps the image's aspect ratio at full width.
            Glide.with(context).load(modalModel.image).into(image)
        }
        addText(root, modalModel.title, 18f, true)
        addText(root, modalModel.subTitle, 15f, true)
        addText(root, modalModel.description, 15f, false)

        // Any other buttonType, null included, gives the side-by-side layout.
        val stacked = ModalModel.MODAL_BUTTON_TYPE_STACK == modalModel.buttonType
        val buttons = LinearLayout(context).apply {
            orientation = if (stacked) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            setPadding(0, dp(20), 0, 0)
        }
        val confirm = Button(context).apply {
            text = modalModel.confirmText
            setOnClickListener {
                callback?.onOk()
                dismiss()
            }
        }
        buttons.addView(confirm, buttonParams(stacked, modalModel.buttonConfirmRatio))
        if (!TextUtils.isEmpty(modalModel.cancelText)) {
            val cancel = Button(context).apply {
                text = modalModel.cancelText
                setOnClickListener {
                    callback?.onCancel()
                    dismiss()
                }
            }
            if (stacked) {
                buttons.addView(cancel, buttonParams(true, modalModel.buttonCancelRatio))
            } else {
                // Confirm was added first, so index 0 puts cancel to the left of confirm in a row.
                // In a stack, cancel goes below confirm.
                buttons.addView(cancel, 0, buttonParams(false, modalModel.buttonCancelRatio))
            }
        }
        root.addView(buttons)
        setContentView(root)
        if (fullScreen) {
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            // Integer arithmetic: on a screen 1080 px wide, 1080 * 85 / 100 gives a card 918 px
            // wide.
            window?.setLayout(context.resources.displayMetrics.widthPixels * 85 / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun addText(parent: LinearLayout, text: String?, sizeSp: Float, bold: Boolean) {
        // Null or empty text adds nothing, so any of the three texts can be left out without
        // leaving a gap.
        if (TextUtils.isEmpty(text)) return
        val view = TextView(context).apply {
            this.text = text
            setTextColor(Color.BLACK)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp)
            gravity = Gravity.CENTER
            if (bold) setTypeface(typeface, Typeface.BOLD)
            setPadding(0, dp(8), 0, 0)
        }
        parent.addView(view)
    }

    /**
     * In a stack each button spans the full width. In a row the ratio becomes the layout weight,
     * so a cancel ratio of 1 and a confirm ratio of 2 give cancel one third of the row and confirm
     * two thirds.
     */
    private fun buttonParams(stacked: Boolean, weight: Int): LinearLayout.LayoutParams =
        if (stacked) {
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight.toFloat())
        }

    /**
     * Truncates instead of rounding: at density 2.625, dp(20) is 52.5, which becomes 52.
     */
    private fun dp(value: Int): Int =
        (value * context.resources.displayMetrics.density).toInt()
}
