/*
 * Holds shared collage state: an optional Gson, the activity reference used for file paths, and an
 * id counter starting at 1.
 */
package app.collage.blur

import android.content.Context
import com.google.gson.Gson
import com.tool.editor.data.entity.WorkEntity
import app.ref.ActivityRef
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

object CollageStorage {
    var gson: Gson? = null
    lateinit var contextRef: ActivityRef
    val nextId: AtomicInteger = AtomicInteger(1)

    /**
     * Returns the directory storage/collages/<entity.path> under filesDir, creating folders as
     * needed; contextRef must be set first.
     */
    fun getEntityFile(entity: WorkEntity): File {
        val collageDir = File((contextRef.context as Context).filesDir.absolutePath, "storage/collages")
        if (!collageDir.exists()) {
            collageDir.mkdirs()
        }
        val file = File(collageDir, entity.path)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }
}
