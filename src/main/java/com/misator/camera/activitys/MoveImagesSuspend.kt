/*
 * Moves each selected image into destinationDir by copying and then deleting the source, and asks
 * the media scanner to rescan the removed path. After every item, whether its file existed or not,
 * it reports progress on the main thread through processProgressSuspend. The two IntRef counters
 * are shared across those calls so the last call can detect completion.
 */
package com.misator.camera.activitys

import android.media.MediaScannerConnection
import android.net.Uri
import files.FileSaveHelper.copyFile
import com.misator.camera.dialogs.ProcessDialog
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun moveImagesSuspend(
    activity: FileSelectAddPrivateActivity,
    dialog: ProcessDialog,
    destinationDir: File,
    popupView: BasePopupView?,
) {
    val selectedItems = activity.adapter.selectedImages
    // The maximum counts every selected item, including ones whose file is missing, because
    // progress advances for each of them.
    dialog.setProcessMaxNum(selectedItems.size)
    val processedCounter = Ref.IntRef()
    val totalCounter = Ref.IntRef().apply { element = selectedItems.size }

    selectedItems.forEach { item ->

        val sourceFile = File(item.path)
        if (sourceFile.exists()) {
            // The target takes the item's displayName, not the source file's own name.
            val targetFile = File(
                destinationDir.absoluteFile.toString() + File.separator + item.displayName
            )

            val copySuccess = copyFile(sourceFile, targetFile)

            // The source is deleted only after a successful copy, so a failed copy leaves the
            // original in place.
            if (copySuccess) {
                val deleteSuccess = sourceFile.delete()
                if (!deleteSuccess) {
                    val deleteSuccess2 = sourceFile.delete()
                } else {
                    // Scanning the removed path lets the media store update its entry.
                    val sourcePath = sourceFile.absolutePath
                    MediaScannerConnection.scanFile(
                        activity,
                        arrayOf(sourcePath),
                        null,
                        object : MediaScannerConnection.OnScanCompletedListener {
                            override fun onScanCompleted(path: String?, uri: Uri?) {
                            }
                        }
                    )
                }
            }
        }

        withContext(Dispatchers.Main) {
            processProgressSuspend(processedCounter, dialog, totalCounter, popupView, activity)
        }
    }
}
