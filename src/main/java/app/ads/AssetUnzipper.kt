/*
 * Extracts a zip from the app's assets into the app's private files folder when the named
 * subfolder is found empty. unzip() makes sure the subfolder exists, then streams the archive
 * entry by entry, copying each entry's bytes to a file whose path is the entry name taken relative
 * to filesDir. Errors during extraction are dropped, so a partial result can remain.
 */
package app.ads

import android.content.Context
import app.camera.util2.StringDecoder
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

class AssetUnzipper(
    private val scope: CoroutineScope,
    private val context: Context,
    private val dirName: String,
    private val assetName: String,
) {
    fun unzip() {
        val dir = File(context.filesDir.absolutePath + File.separator + dirName)
        // 如果文件夹不存在，创建新文件夹
        if (!dir.exists()) dir.mkdirs()
        // listFiles() returns null when the path isn't a readable directory; that case throws
        // here, outside the runCatching below.
        val files = dir.listFiles()!!
        // A folder holding any file counts as done, so the archive is read only while it is empty.
        if (files.isEmpty()) {
            val input = context.assets.open(assetName)
            val zipStream = ZipInputStream(input)
            // Any failure, including reaching the end of the archive, is swallowed here
            runCatching {
                var entry: ZipEntry? = null
                zipStream.use { zis: ZipInputStream ->
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    // The first entry is read here and not extracted
                    zis.nextEntry.toString()
                    // At the end of the archive nextEntry gives null and it!! throws, so the loop
                    // ends through runCatching rather than the null test.
                    while (zis.nextEntry.also { entry = it!! } != null) {
                        val relPath = entry!!.name
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        // Resolved against filesDir itself, not the dirName folder; a missing
                        // parent folder makes the FileOutputStream below throw and stops all
                        // extraction.
                        val file = File(context.filesDir.absolutePath, relPath)
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        file.name
                        FileOutputStream(file).use { output: FileOutputStream ->
                            val buffer = ByteArray(1024)
                            while (true) {
                                val read = zis.read(buffer)
                                if (read <= 0) break
                                output.write(buffer, 0, read)
                            }
                        }
                        zis.closeEntry()
                    }
                }
            }.exceptionOrNull()
        }
    }
}
