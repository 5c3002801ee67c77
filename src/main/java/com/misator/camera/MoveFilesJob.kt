package com.misator.camera

import android.media.MediaScannerConnection
import androidx.lifecycle.DispatchRunnable
import com.misator.camera.dialogs.ProcessDialog
import com.lxj.xpopup.core.BasePopupView
import files.FileSaveHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.camera.util2.StringDecoder

/**
 * For each selected image, copies the file into folderFile under its display name, deletes the
 * source and rescans the source path. After each image it updates the progress dialog on Main.
 * When every image has been counted, it resets the fragment's selection fields and dismisses the
 * popup.
 */
internal suspend fun moveFilesJob(
    fragment: FileSelectFragment,
    switchView: ProcessDialog?,
    folderFile: File,
    switchView2: BasePopupView?
) {
    val images = fragment.getAdapter().selectedImages

    withContext(Dispatchers.Main) { switchView?.setProcessMaxNum(images.size) }
    // k counts processed images, whether they were copied, failed or missing, so the progress can
    // reach n. For example, with 3 images and one missing, k goes 1, 2, 3 and the dismissal
    // happens at 3.
    var k = 0
    // If nothing is selected, n is 0, the loop never runs, and the popup is never dismissed here.
    val n = images.size
    StringDecoder.decode(byteArrayOf(), byteArrayOf())
    for (imageInfo in images) {
        val f = File(imageInfo.path)
        val name = fragment.folderName
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (f.exists()) {
            val destinationFile = File(folderFile.absoluteFile.toString() + File.separator + imageInfo.displayName)
            if (f.exists()) {
                if (FileSaveHelper.copyFile(f, destinationFile)) {
                    // The media scan runs only when the first delete succeeds; if it fails, the
                    // delete is tried once more without a scan.
                    if (!f.delete()) {
                        f.delete()
                    } else {
                        MediaScannerConnection.scanFile(
                            fragment.context,
                            arrayOf(f.absolutePath),
                            null,
                            NoopScanListener()
                        )
                    }
                    k++
                } else {
                    k++
                }
            }
        } else {
            k++
        }

        withContext(Dispatchers.Main) {
            switchView?.setProcess(k)

            // Only the last image brings k to n, so the selection reset and the dismissal happen
            // once.
            if (k == n) {
                fragment.singleSelect = true
                fragment.selectLimit = null
                switchView2?.dismissWith(DispatchRunnable(9, fragment))
            }
        }
    }
}
