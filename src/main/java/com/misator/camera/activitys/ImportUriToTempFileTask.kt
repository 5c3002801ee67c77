/*
 * Copies the content behind a `Uri` into a new temp file, builds an `ImageInfo` from that file,
 * and passes it to `getVideoInfo` on the main thread. If any exception is thrown along the way, it
 * instead starts an `Intent` for the `Uri`, with action, MIME type and two boolean extras taken
 * from decoded strings.
 */
package com.misator.camera.activitys

import android.content.Intent
import android.net.Uri
import com.misator.camera.models.ImageInfo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.camera.media.MediaUtils
import app.camera.util2.StringDecoder

suspend fun HomeActivity.ImportUriToTempFile(uri: Uri) {
    val tempFile = File.createTempFile(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        System.currentTimeMillis().toString() + ""
    )
    try {
        val s = contentResolver.openInputStream(uri)
        FileOutputStream(tempFile).use {
            it.run {

                // `openInputStream` may return null. In that case nothing is copied, the temp file
                // stays empty, and the `ImageInfo` built below reports a length of 0.
                if (s != null){
                    MediaUtils.copyStream(
                        s,
                        this, 8192
                    )
                }

            }
        }
        // `deleteOnExit` only marks the file for removal when the JVM exits, so the file still
        // exists when `getVideoInfo` uses its path.
        tempFile.deleteOnExit()
        s?.close()
        val info = ImageInfo(
            tempFile.name,
            tempFile.length(),
            0L,
            tempFile.lastModified(),
            tempFile.absolutePath
        )
        withContext(Dispatchers.Main) {
            getVideoInfo(info)
        }
    } catch (e: Exception) {
        // 复制失败时改为通过 Intent 处理该 Uri
        withContext(Dispatchers.Main) {
            // This is the fallback path, reached when opening, copying or reading the `Uri` fails.
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.setDataAndType(uri, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            startActivity(intent)
        }
    }

}
