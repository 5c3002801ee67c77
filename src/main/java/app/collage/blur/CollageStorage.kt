package app.collage.blur

import android.content.Context
import com.google.gson.n_2
import com.tool.editor.data.entity.WorkEntity
import holder.ActivityRef
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

object CollageStorage {
    var gson: n_2? = null
    lateinit var storage: ActivityRef
    val nextId: AtomicInteger = AtomicInteger(1)

    fun getEntityFile(entity: WorkEntity): File {
        val collageDir = File((storage.activity as Context).filesDir.absolutePath, "storage/collages")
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
