/*
 * Creates timestamped files in a shared media folder and reads a display name for a content Uri.
 * The folder path comes from KeyValueStore, with a default under the public DCIM directory, and
 * both file builders use it. Each builder ensures the folder exists, joins a stored prefix, the
 * current date in a stored pattern and a fixed ending, then creates the file if absent. Any
 * exception in those builders yields null instead of a file.
 */
package app.ads

import android.content.Context
import android.net.Uri
import android.os.Environment
import app.camera.util2.StringDecoder
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Computed once, when this file's top-level values are first used, so later changes to the stored
 * value aren't seen.
 */
val dirPath: String = KeyValueStore.instance.get(
    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
)

fun createDatedFile(): File? {
    return try {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val dateString = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date())
        val prefix: String = KeyValueStore.instance.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        // Two calls within one unit of the formatted time produce the same name, and the existing
        // file is returned rather than a new one.
        val fileName = "$prefix$dateString${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        val file = File(dir.absolutePath + "/" + fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        file
    } catch (e: Exception) {
        null
    }
}

fun createSuffixedFile(): File? {
    return try {
        val dir = File(dirPath)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val prefix: String = KeyValueStore.instance.get(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        )
        val dateString = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).format(Date())
        val fileName = "$prefix$dateString${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        val file = File(dir.absolutePath + File.separator + fileName)
        if (!file.exists()) {
            file.createNewFile()
        }
        file
    } catch (e: Exception) {
        null
    }
}

/**
 * Returns an empty string when the query gives no cursor, no rows, or no column of that name; only
 * the first row is read.
 */
fun getFileNameFromUri(context: Context, uri: Uri): String {
    var nameView = ""
    context.contentResolver.query(uri, null, null, null, null)?.apply {
        if (count > 0) {
            moveToFirst()
            val index: Int = getColumnIndex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (index != -1) {
                nameView = getString(index)
            }
        }
        close()
    }
    return nameView
}
