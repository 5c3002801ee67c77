package launcher

import androidx.activity.result.ActivityResultLauncher

/** A result launcher that a screen keeps in BaseActivity.listeners, unregistered when the screen is destroyed. */
class PhotoPickerLauncher(val launcher: ActivityResultLauncher<*>) {
    fun unregister() {
        launcher.unregister()
    }
}
