/*
 * Runs with the saved file and an optional Uri: it posts a success toast, marks the activity as
 * saved, and opens the saved file path only when shouldSave was true.
 */
package com.misator.camera.activitys

import android.net.Uri
import android.os.Handler
import java.io.File
import com.misator.camera.R
import app.ads.ToastHelper

class ImageEnhanceSaveCallback(
    private val activity: ImageEnhanceResultActivity,
    private val shouldSave: Boolean
) : Function2<File, Uri?, Unit> {

    override fun invoke(file: File, uri: Uri?) {
        val path = file.absolutePath
        val handler: Handler = ToastHelper.handler
        ToastHelper.postToast(0, activity.getString(R.string.save_success))
        activity.isSaved = true
        if (shouldSave) {
            activity.openImage(path)
        }
    }
}
