/*
 * Moves the adapter's selected private-gallery items into the public folder `dirPath`. Items whose
 * source file is gone are skipped. If a file with the same name already exists in the target
 * folder, `delectFile` runs on the UI thread. Otherwise the file is copied, handed to the media
 * scanner, and `checkToDelectFile` is called from the scan callback. After the loop, the popup is
 * dismissed and a success toast is shown on the main thread.
 */
package com.misator.camera.activitys

import app.ads.dirPath
import app.reflect.types.KTypeUtils.showToast
import android.media.MediaScannerConnection
import com.misator.camera.R
import com.lxj.xpopup.core.BasePopupView
import files.FileSaveHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrivateGalleryActivity.CopyImagesToGallery(popupView: BasePopupView?) {
    val it = adapter.selected.iterator()
    while (it.hasNext()) {
        val next = it.next()

        val resourceFile = File(next.path)
        // The target path comes only from `dirPath` and the display name. If two selected items
        // share a display name, the second one takes the already-exists branch.
        val imageFileName =
            dirPath + File.separator + next.displayName
        // 检查目标文件是否存在
        val imageFile = File(imageFileName)
        if (!resourceFile.exists()) {
            // 源文件不存在，直接跳过
            continue
        } else if (imageFile.exists()) {
            runOnUiThread { delectFile(resourceFile, next) }
        } else {
            // `runCatching` swallows any exception from the copy, so a failed item is passed over
            // and the loop goes on.
            kotlin.runCatching {
                if (FileSaveHelper.copyFile(
                        resourceFile,
                        imageFile
                    )
                ) {
                    // 扫描新复制的文件以确保它出现在媒体库
                    MediaScannerConnection.scanFile(
                        this@CopyImagesToGallery,
                        arrayOf(imageFile.absolutePath),
                        null
                    ) { path, uri ->
                        checkToDelectFile(resourceFile, next)
                    }
                }
            }
        }
    }
    withContext(Dispatchers.Main) {
        popupView?.dismiss()
        showToast(this@CopyImagesToGallery, getString(R.string.moved_successfully))
    }
}
