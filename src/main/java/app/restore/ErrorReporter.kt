package app.restore

import android.content.Context

/** Per-screen ad flags, by the screen's simple name; [isShown] tells that the screen's own ad was just shown, [loading]
 * that it is loading one: either skips the next app-open ad once. */
class ErrorReporter(val context: Context) {
    var isShown = false
    var loading = false

    companion object {
        var instance: ErrorReporter? = null
        private val screens = LinkedHashMap<String, ErrorReporter>()

        fun get(name: String): ErrorReporter = screens.getOrPut(name) { ErrorReporter(instance!!.context) }
    }
}
