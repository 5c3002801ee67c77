package app.permission

import androidx.activity.result.ActivityResultLauncher
import app.ads.AppOpenAdManager
import com.hjq.permissions.OnPermissionCallback
import com.misator.camera.activitys.ChoosePhotoActivity

/** The photo chooser's camera tile: once the camera permission is granted, the camera opens as on a granted tap. */
class PickerPermissionCallback(private val activity: ChoosePhotoActivity) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        if (allGranted) {
            AppOpenAdManager.lastShownTime = System.currentTimeMillis()
            @Suppress("UNCHECKED_CAST")
            (activity.photoPickerLauncher as ActivityResultLauncher<Any?>?)?.launch(null)
        }
    }
}
