/*
 * Runnable that deletes a file shown in MediaPreviewActivity. Only when File.delete reports
 * success does it dismiss the optional popup, remove the current item and show the deletion toast.
 * Both mode branches run the same steps.
 */
package com.misator.camera.activitys

import com.misator.camera.R
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import app.reflect.types.KTypeUtils.showToast

/**
 * Deletes [file]; on success closes the popup, drops the current item and shows a toast.
 */
class DeleteFileTask(
    private val file: File,
    private val popupView: BasePopupView?,
    private val activity: MediaPreviewActivity,
    private val mode: Int,
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // File.delete returns false instead of throwing on an ordinary failure, so a
                // missing or undeletable file leaves the popup open and shows no message.
                if (file.delete()) {
                    popupView?.dismiss()
                    activity.run {
                        removeCurrentItem()
                        showToast(this, getString(R.string.file_deleted_msg))
                    }
                }
            }
            else -> {
                if (file.delete()) {
                    popupView?.dismiss()
                    activity.run {
                        removeCurrentItem()
                        showToast(this, getString(R.string.file_deleted_msg))
                    }
                }
            }
        }
    }
}
