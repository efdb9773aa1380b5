/*
 * Feeds the device's physical tilt into the fragment's capture and analysis use cases, so saved
 * photos and analysis frames match how the phone is held.
 */
package kr.rensania.ui.camera

import android.content.Context
import android.view.OrientationEventListener
import android.view.Surface

class CameraOrientationListener(private val cameraFragment : CameraFragment, context: Context) : OrientationEventListener(context) {
    override fun onOrientationChanged(degree: Int) {
        // -1 means the tilt is unknown, for example when the phone lies flat. The last rotation is
        // kept.
        if (degree == -1) return
        // 0 - 45 , 45 - 135, 135 - 225, 225 - 315, 315 - 0
        val rotation = when (degree) {
            in 45..134 -> Surface.ROTATION_270
            in 135..224 -> Surface.ROTATION_180
            in 225..314 -> Surface.ROTATION_90
            else -> Surface.ROTATION_0
        }
        // Device tilt maps to the opposite surface rotation, so 90° (45–134) gives ROTATION_270.
        // The preview is left unchanged.
        cameraFragment.imageAnalyzer?.targetRotation = rotation
        cameraFragment.imageCapture?.targetRotation = rotation
    }
}
