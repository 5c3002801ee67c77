/*
 * Moves the image currently shown in MediaPreviewActivity into the directory given by sourceFile,
 * by copying it and then deleting the original. It is a suspend function, and all UI work (popup
 * dismissal, list update, toast) is switched onto the main dispatcher. The UI is only updated when
 * both the copy and the delete succeed.
 */
package com.misator.camera.activitys

import com.misator.camera.R
import com.lxj.xpopup.core.BasePopupView
import files.FileSaveHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.reflect.types.KTypeUtils.showToast
import java.io.File

class MoveImageLambda(
    val activity: MediaPreviewActivity,
    val sourceFile: File,
    val popupView: BasePopupView?
) {
    suspend fun invoke() {
        // With no current image, it returns at once and leaves the popup open.
        val currentImage = activity.currentImage ?: return

        val originalFile = File(currentImage.path)

        // If the original is gone, only the popup is dismissed and nothing is copied.
        if (!originalFile.exists()) {
            withContext(Dispatchers.Main) {
                popupView?.dismiss()
            }
            return
        }

        // sourceFile serves as the target directory. For example, /x/dir plus the separator plus
        // a.jpg gives /x/dir/a.jpg.
        val targetFile = File("${sourceFile.absoluteFile}${File.separator}${currentImage.displayName}")

        val isMoved = FileSaveHelper.copyFile(originalFile, targetFile)
        // A failed copy returns silently, without dismissing the popup or showing a message.
        if (!isMoved) return

        try {
            // If the delete fails, the copy stays in the target directory and the UI is not
            // updated.
            if (originalFile.delete()) {
                withContext(Dispatchers.Main) {
                    popupView?.dismiss()
                    activity.removeCurrentItem()

                    val moveSuccess = activity.getString(R.string.msg_move_success)
                    showToast(activity, moveSuccess)
                }
            }
        } catch (e: Throwable) {
            // ignore
        }
    }

}
