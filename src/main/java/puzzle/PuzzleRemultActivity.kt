package puzzle

import android.content.Context
import app.collage.blur.CollageStorage
import com.tool.editor.data.entity.WorkEntity
import com.tool.editor.model.CollageWork
import helpers.CompatHelpers
import java.io.File

/** Reopens a saved collage work: the editor's load path. */
object PuzzleRemultActivity {
    /**
     * The work [id]: its database row and the CollageWork read back from its collage.json, set up
     * for [context]. Null when the row or the file is missing.
     */
    fun loadWork(context: Context, id: Int): Pair<WorkEntity, CollageWork>? {
        val entity = CompatHelpers.sink?.getWork(id) ?: return null
        val json = File(CollageStorage.getEntityFile(entity), "collage.json")
        if (!json.isFile) return null
        val work = CollageStorage.gson!!.fromJson(json.readText(), CollageWork::class.java) ?: return null
        work.init(context)
        return entity to work
    }
}
