package app.ui

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import app.binding.TitleBarBinding
import kr.rensania.RensaNiaApplication
import kr.rensania.R

/**
 * Each setter first shows its view, so configuring a button or title also makes it visible.
 */
class TitleBar(private val binding: TitleBarBinding) {
    fun setTitleIconVisible(visible: Boolean) {
        if (visible)
            binding.titleIV.show()
        else
            binding.titleIV.hide()
    }

    /**
     * Calling this again replaces both the image and the previous click listener.
     */
    fun setLeftButton(resId: Int, listener: View.OnClickListener) {
        binding.leftIVBtn.show()
        binding.leftIVBtn.setImageResource(resId)
        binding.leftIVBtn.setOnClickListener(listener)
    }

    fun loadLogo(context: Context) {
        // A null or empty logoUrl shows the bundled ic_logo. Otherwise ic_logo stays as the
        // placeholder until Glide finishes loading.
        if(!RensaNiaApplication.logoUrl.isNullOrEmpty()) {
            Glide.with(context).load(RensaNiaApplication.logoUrl).placeholder(R.drawable.ic_logo).into(binding.titleIV)
        } else {
            binding.titleIV.setImageResource(R.drawable.ic_logo)
        }
    }

    fun setRightButton(resId: Int, listener: View.OnClickListener) {
        binding.rightIVBtn.show()
        binding.rightIVBtn.setImageResource(resId)
        binding.rightIVBtn.setOnClickListener(listener)
    }

    fun setRightLeftButton(resId: Int, listener: View.OnClickListener) {
        binding.rightLeftIVBtn.show()
        binding.rightLeftIVBtn.setImageResource(resId)
        binding.rightLeftIVBtn.setOnClickListener(listener)
    }

    fun setRightLeftLeftButton(resId: Int, listener: View.OnClickListener) {
        binding.rightLeftLeftIVBtn.show()
        binding.rightLeftLeftIVBtn.setImageResource(resId)
        binding.rightLeftLeftIVBtn.setOnClickListener(listener)
    }

    fun setRightText(text: String, listener: View.OnClickListener) {
        binding.rightTVBtn.show()
        binding.rightTVBtn.text = text
        binding.rightTVBtn.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        binding.titleTV.show()
        binding.titleTV.text = title
    }

    /**
     * Changes visibility only. The image and listener set earlier are kept.
     */
    fun setRightButtonVisible(visible: Boolean) {
        if (visible)
            binding.rightIVBtn.show()
        else
            binding.rightIVBtn.hide()
    }

    fun setRightLeftButtonVisible(visible: Boolean) {
        if (visible)
            binding.rightLeftIVBtn.show()
        else
            binding.rightLeftIVBtn.hide()
    }
    fun setRightLeftLeftButtonVisible(visible: Boolean) {
        if (visible)
            binding.rightLeftLeftIVBtn.show()
        else
            binding.rightLeftLeftIVBtn.hide()
    }

    /**
     * Hides the whole bar. Child visibility is untouched and comes back with showTitleLayout.
     */
    fun hideTitleLayout() {
        binding.titleLayout.hide()
    }

    fun showTitleLayout() {
        binding.titleLayout.show()
    }

}
