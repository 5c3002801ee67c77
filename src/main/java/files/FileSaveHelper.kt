package files

import java.io.File

object FileSaveHelper {
    /** Copies source to target (its folder made if needed); false when the copy failed. */
    fun copyFile(source: File, target: File): Boolean = runCatching {
        target.parentFile?.mkdirs()
        source.copyTo(target, true)
        true
    }.getOrDefault(false)
}
