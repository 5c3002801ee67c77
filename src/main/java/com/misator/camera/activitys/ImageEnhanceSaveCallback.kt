package com.misator.camera.activitys

import android.net.Uri
import android.os.Handler
import com.misator.camera.R
import app.ads.ToastHelper

class ImageEnhanceSaveCallback(
    private val activity: ImageEnhanceResultActivity,
    private val shouldSave: Boolean
) : Function2<String, Uri, Unit> {

    override fun invoke(path: String, uri: Uri) {
        val handler: Handler = ToastHelper.handler
        ToastHelper.postToast(0, activity.getString(R.string.save_success))
        activity.isSaved = true
        if (shouldSave) {
            activity.openImage(path)
        }
    }
}
