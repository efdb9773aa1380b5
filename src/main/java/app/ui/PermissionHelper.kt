/*
 * Groups camera, storage and audio permissions, and checks a group, starting a system request when
 * any member is not granted. A false return only means the request was sent. The result comes back
 * later through the activity's permission callback under the given request code.
 */
package app.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionHelper {
    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Chosen once, when the object loads: API 33 and up uses the three media-read permissions, and
     * older versions use the external-storage read/write pair.
     */
    val storagePermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    val audioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)

    // Requests the whole set as soon as one permission is missing.
    fun hasPermissionsOrRequest(
        permissions: Array<out String>,
        requestCode: Int,
        context: Context,
        activity: Activity
    ): Boolean {
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
                return false
            }
        }
        return true
    }
}
