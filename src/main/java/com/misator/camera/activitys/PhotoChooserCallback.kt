/*
 * Callback for the photo chooser: a chosen file opens the image enhancer and closes the activity,
 * and a full permission grant starts a media load task.
 */
package com.misator.camera.activitys

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import app.di.CameraNavigator
import callback.ActionListener
import java.io.File

class PhotoChooserCallback(activity: ChoosePhotoActivity) : ActionListener,
    OnPermissionCallback {
    val activity: ChoosePhotoActivity = activity
    override fun onActionResult(extra: Any?) {
        // A null extra gives null here; a non-null extra that is not a File throws
        // ClassCastException.
        val file: File? = extra as File?
        val mode = ChoosePhotoActivity.DEFAULT_MODE
        val activity: Activity = this.activity
        if (file != null) {
            CameraNavigator.openImageEnhancer(activity, file.path)
            activity.finish()
        }
    }

    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        val activity: ChoosePhotoActivity = this.activity
        // A partial grant loads nothing.
        if (allGranted) {
            MediaLoadTask(activity).execute()
        }
    }
}
