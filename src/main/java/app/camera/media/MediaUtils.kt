package app.camera.media

import java.io.FileOutputStream
import java.io.InputStream

object MediaUtils {

    fun copyStream(`in`: InputStream, out: FileOutputStream, chunkSize: Int): Long {
        var copied: Long = 0
        val buffer = ByteArray(chunkSize)
        var bytesRead: Int
        bytesRead = `in`.read(buffer)
        while (bytesRead >= 0) {
            out.write(buffer, 0, bytesRead) // Write the bytes read
            copied += bytesRead // Update amount read
            bytesRead = `in`.read(buffer) // Read the next bytes
        }
        return copied
    }
}
