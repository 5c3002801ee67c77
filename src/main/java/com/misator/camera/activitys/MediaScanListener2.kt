/*
 * Receives media-scan completion and forwards it to the preview activity's UI thread as a
 * MediaPreviewRunnable, passing 0 for type 0 and 1 for any other type; path and uri are ignored.
 */
package com.misator.camera.activitys

import android.media.MediaScannerConnection
import android.net.Uri
import app.camera.util2.StringDecoder

class MediaScanListener2(
    private val activity: MediaPreviewActivity,
    private val type: Int
) : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        if (type == 0) {
            activity.runOnUiThread(MediaPreviewRunnable(activity, 0))
        } else {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            activity.runOnUiThread(MediaPreviewRunnable(activity, 1))
        }
    }

}
