/*
 * Drives the camera self timer. Each one-second tick shows the timer_<n> image for the remaining
 * count and replays the shared fade animator. When time runs out it clears the image, re-enables
 * the timer button, resets the shutter guard and calls takePicture.
 */
package kr.rensania.ui.camera

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import kr.rensania.R
import app.ui.hide

class SelfTimerCountDown(private val time: Int, private val cameraFragment : CameraFragment, private val objectAnimator: ObjectAnimator, millisInFuture: Long): CountDownTimer(millisInFuture, 1000)
{
    /**
     * Counts down from time. At 0 the tick does nothing, so no timer_0 image is shown from here.
     */
    var cTime = time

    override fun onFinish() {
        cameraFragment.binding.ivTime.setImageResource(R.color.transparent)
        cameraFragment.binding.ivTime.hide()
        // takePicture sets the flag straight back to true, so the shutter stays locked until a
        // capture callback clears it.
        cameraFragment.isTakePicture = false
        cameraFragment.binding.ivTimer.isEnabled = true
        cameraFragment.takePicture()
    }
    override fun onTick(millisUntilFinished: Long) {
        if(cTime!=0)
        {
            val addressImageTmp = cameraFragment.resources.getIdentifier("@drawable/timer_"+ cTime ,null,  checkNotNull(cameraFragment.activity).packageName)
            val image = cameraFragment.resources.getDrawable(addressImageTmp, null)
            cameraFragment.binding.ivTime.setImageDrawable(image)
            objectAnimator.start()
            cTime -= 1
        }
    }
}
