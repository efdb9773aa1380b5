/*
 * Configures a title bar through its view binding. Each setter reveals one slot and fills it with
 * text, an image or a click listener. The visibility setters and the layout toggles then call
 * show() or hide() on those same views. No state is kept here, so a later call overwrites whatever
 * an earlier call put on a view.
 */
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

class TitleBar(private val binding: TitleBarBinding) {
    fun setTitleIconVisible(visible: Boolean) {
        if (visible)
            binding.titleIv.show()
        else
            binding.titleIv.hide()
    }

    /**
     * Each button setter calls show() before setting the image and listener, so configuring a slot
     * also reveals it, and calling it again replaces the previous listener.
     */
    fun setLeftButton(resId: Int, listener: View.OnClickListener) {
        binding.leftIvBtn.show()
        binding.leftIvBtn.setImageResource(resId)
        binding.leftIvBtn.setOnClickListener(listener)
    }

    fun loadLogo(context: Context) {
        // isNullOrEmpty covers both an unset and an empty URL; in either case the bundled logo is
        // set directly, without Glide.
        if(!RensaNiaApplication.logoUrl.isNullOrEmpty()) {
            // Glide shows ic_logo while the remote image loads, and the request follows the
            // lifecycle of the given context.
            Glide.with(context).load(RensaNiaApplication.logoUrl).placeholder(R.drawable.ic_logo).into(binding.titleIv)
        } else {
            binding.titleIv.setImageResource(R.drawable.ic_logo)
        }
    }

    fun setRightButton(resId: Int, listener: View.OnClickListener) {
        binding.rightIvBtn.show()
        binding.rightIvBtn.setImageResource(resId)
        binding.rightIvBtn.setOnClickListener(listener)
    }

    fun setRightLeftButton(resId: Int, listener: View.OnClickListener) {
        binding.rightLeftIvBtn.show()
        binding.rightLeftIvBtn.setImageResource(resId)
        binding.rightLeftIvBtn.setOnClickListener(listener)
    }

    fun setRightLeftLeftButton(resId: Int, listener: View.OnClickListener) {
        binding.rightLeftLeftIvBtn.show()
        binding.rightLeftLeftIvBtn.setImageResource(resId)
        binding.rightLeftLeftIvBtn.setOnClickListener(listener)
    }

    /**
     * This uses a separate TextView from rightIvBtn, so showing it does not hide the icon button.
     */
    fun setRightText(text: String, listener: View.OnClickListener) {
        binding.rightTvBtn.show()
        binding.rightTvBtn.text = text
        binding.rightTvBtn.setOnClickListener(listener)
    }

    fun setTitle(title: String) {
        binding.titleTv.show()
        binding.titleTv.text = title
    }

    /**
     * Only visibility changes here; the image and listener from setRightButton stay on the view
     * for the next show.
     */
    fun setRightButtonVisible(visible: Boolean) {
        if (visible)
            binding.rightIvBtn.show()
        else
            binding.rightIvBtn.hide()
    }

    fun setRightLeftButtonVisible(visible: Boolean) {
        if (visible)
            binding.rightLeftIvBtn.show()
        else
            binding.rightLeftIvBtn.hide()
    }
    fun setRightLeftLeftButtonVisible(visible: Boolean) {
        if (visible)
            binding.rightLeftLeftIvBtn.show()
        else
            binding.rightLeftLeftIvBtn.hide()
    }

    /**
     * Only the root layout is hidden and each child's own visibility is untouched, so
     * showTitleLayout brings back the same set of slots.
     */
    fun hideTitleLayout() {
        binding.layout.hide()
    }

    fun showTitleLayout() {
        binding.layout.show()
    }

}
