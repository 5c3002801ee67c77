/*
 * Copies the content behind a Uri into a temporary file, then passes an ImageInfo describing that
 * file to finishSaveResult on the main thread. If any exception is thrown, it falls back to
 * openImageIntent with the original Uri, also on the main thread.
 */
package com.misator.camera.activitys

import android.net.Uri
import com.misator.camera.models.ImageInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.camera.media.MediaUtils
import app.camera.util2.StringDecoder
import java.io.File
import java.io.FileOutputStream

suspend fun copyUriToTempFile(uri: Uri, activity: SaveResultActivity) {
    // The suffix is the current time in milliseconds.
    val temp = File.createTempFile(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        System.currentTimeMillis().toString() + ""
    )
    try {
        val iStream = activity.contentResolver.openInputStream(uri)
        FileOutputStream(temp).use { fos ->
            if (iStream != null) {
                // Copies in 8 * 1024 = 8192 byte chunks.
                MediaUtils.copyStream(iStream, fos, 8 * 1024)
            }
        }
        // The file is only marked for deletion when the JVM exits.
        temp.deleteOnExit()
        iStream?.close()
        val imageFileLoader =
            ImageInfo(
                temp.name,
                temp.length(),
                0,
                temp.lastModified(),
                temp.absolutePath
            )
        withContext(
            Dispatchers.Main
        ) { finishSaveResult(imageFileLoader, activity) }
    } catch (e: Exception) {
        // fall back to opening the original image
        withContext(Dispatchers.Main) {
            openImageIntent(uri, activity)
        }
    }
}
