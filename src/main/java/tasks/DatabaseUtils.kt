package tasks

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo loaders' async base: [onOpen] runs first on the main thread, [isLocked] does the work
 * on a background thread and [bind] gets its result back on the main thread. The work lives as
 * long as [context], which is the screen that started it.
 */
abstract class DatabaseUtils(val context: Context) {

    /** Background work; its result goes to [bind]. */
    abstract fun isLocked(): Boolean

    /** Main thread, with the result of [isLocked]. */
    abstract fun bind(locked: Any?)

    /** Main thread, before the work starts. */
    open fun onOpen() {}

    fun execute() {
        onOpen()
        (context as LifecycleOwner).lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) { isLocked() }
            bind(result)
        }
    }

    fun start() = execute()
}
