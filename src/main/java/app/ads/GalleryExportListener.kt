/*
 * Handles the media scanner's result for a saved image. It passes the scanned path and content URI
 * to the caller. When copying was requested and a config flag is on, it also streams the temporary
 * file from the shared reference into the scanned entry through the content resolver, then deletes
 * that file. The save routine fills the reference before scanning starts.
 */
package app.ads

import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import app.camera.util2.StringDecoder
import app.di.ActivityLauncher
import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import kotlin.jvm.internal.Ref

internal class GalleryExportListener(
    private val callback: (String, Uri) -> Unit,
    imageUtils: ImageUtils,
    private val copyToGallery: Boolean,
    private val context: Context,
    private val tempFileRef: Ref.ObjectRef<File?>
) : MediaScannerConnection.OnScanCompletedListener {

    override fun onScanCompleted(path: String?, uri: Uri?) {
        // Notify caller
        callback.invoke(path!!, uri ?: return)

        // Optionally copy the temp file's bytes over the scanned entry
        if (copyToGallery) {
            val enabled = ActivityLauncher.config.get<Boolean>(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), false
            )
            if (enabled) {
                val input = FileInputStream(tempFileRef.element!!)
                var output: OutputStream? = null
                try {
                    output = context.contentResolver.openOutputStream(uri)
                    val buffer = ByteArray(1024)
                    var len: Int
                    // Copies in 1 KB chunks, and the loop ends once read reports the end of the
                    // stream.
                    while (input.read(buffer).also { len = it } > 0) {
                        output!!.write(buffer, 0, len)
                    }
                } finally {
                    input.close()
                    output?.close()
                }

                tempFileRef.element!!.delete()
            }
        }
    }
}
