/*
 * Decodes the image at the activity's imageInfo path, creates a work entity of the same width and
 * height through PhotoUtils, and stores the bitmap in it. It then clears a photoTemporary folder
 * under the app's files directory and posts a DispatchRunnable of type 22 to the UI thread. A
 * missing imageInfo, an undecodable file or a null entity ends the function before anything is
 * saved.
 */
package com.misator.camera.activitys

import android.content.Context
import android.graphics.BitmapFactory
import com.misator.camera.config.App
import app.dispatch4.DispatchRunnable
import media.util.PhotoUtils
import java.io.File

internal suspend fun saveBitmapToStorage(activity: BitmapEditActivity, isCloseToSave: Boolean) {
    val info = activity.imageInfo ?: return
    val bitmap = BitmapFactory.decodeFile(info.path) ?: return
    val width = bitmap.width
    val height = bitmap.height
    // With isCloseToSave true the work reuses the image's tag and display name; otherwise both are
    // passed as null.
    val entity = PhotoUtils.createWork(
        width = width,
        height = height,
        id = if (isCloseToSave) info.tag else null,
        fileName = if (isCloseToSave) info.displayName else null,
    )
    if (entity != null) {
        PhotoUtils.updateEntityBitmap(entity, bitmap)
    } else {
        return
    }
    val dir = File((App.appContext as Context).filesDir.absolutePath, "storage/photoTemporary")
    if (!dir.exists()) {
        dir.mkdirs()
    }
    // Any exception from the deletion or the posting is caught and dropped, so the function still
    // returns normally.
    kotlin.runCatching {
        // clear the temporary folder, then hand the saved work to the UI thread
        if (dir.deleteRecursively()) {
            activity.runOnUiThread(DispatchRunnable(activity, entity, 22))
        }

    }.exceptionOrNull()


}
