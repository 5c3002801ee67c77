/*
 * Runnable that ImageEnhanceActivity runs on its UI thread. Mode 0 decodes the image at the
 * activity's current path and passes it to enhance. Any other mode dismisses the loading dialog
 * and shows the enhance-failed toast.
 */
package com.misator.camera.activitys

import android.graphics.BitmapFactory
import com.misator.camera.R
import app.ads.ToastHelper

/**
 * ImageEnhanceActivity 的回调任务。
 */
class ImageEnhanceTask(
    private val activity: ImageEnhanceActivity,
    private val mode: Int
) : Runnable {

    companion object {
        const val MODE_UPDATE_IMAGE = 0
        const val MODE_ENHANCE_FAILED = 1
    }

    override fun run() {
        when (mode) {
            MODE_UPDATE_IMAGE -> {
                val value = activity.imagePath.value
                // A missing path or an undecodable file ends the task without calling enhance.
                if (value != null) {
                    val bitmap = BitmapFactory.decodeFile(value)
                    if (bitmap != null) {
                        activity.enhance(bitmap)
                    }
                }
            }
            else -> {
                activity.loadingDialog?.dismiss()
                ToastHelper.postToast(
                    0, activity.getString(
                        R.string.t_enhance_faild
                    )
                )
            }
        }
    }
}
