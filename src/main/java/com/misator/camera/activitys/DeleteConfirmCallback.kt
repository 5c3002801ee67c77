/*
 * Handles the confirm button of the delete dialog for the preview screen's current image, either
 * handing off to the activity's progress-based delete or deleting the file directly and rescanning
 * its path.
 */
package com.misator.camera.activitys

import android.media.MediaScannerConnection
import com.misator.camera.dialogs.DeleteTipsDialog
import confirm.OnConfirmListener
import app.camera.util2.StringDecoder
import java.io.File

class DeleteConfirmCallback(
    private val activity: MediaPreviewActivity,
    private val deleteCurrent: Boolean,
    private val dialog: DeleteTipsDialog
) : OnConfirmListener {
    override fun onConfirm() {
        // With no current image nothing runs, not even the dialog dismissal.
        activity.currentImage?.let { currentImage ->
            if (deleteCurrent) {
                activity.deleteWithProgress(false)
            } else {
                val success = File(currentImage.path).delete()
                // A failed delete skips the scan, but the dialog is still dismissed.
                if (success) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // Rescanning the deleted path lets the media store drop it; listener type 1
                    // then posts a preview update.
                    MediaScannerConnection.scanFile(
                        activity,
                        arrayOf(currentImage.path), null,
                        MediaScanListener2(activity, 1)
                    )
                }
            }
            dialog.dismiss()
        }
    }
}
