/*
 * Uncaught-exception handler that chains to whichever default handler existed when it was
 * constructed, passing each exception on unchanged.
 */
package app.camera.holder

import app.camera.util2.StringDecoder
import com.misator.camera.config.App

class CrashHandler : Thread.UncaughtExceptionHandler {
    /**
     * Read once at construction, so it holds the default that was in place before this instance is
     * installed.
     */
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(t: Thread?, e: Throwable) {
        val context = App.appContext
        when (e) {
            is NullPointerException -> {
                e.message?.let {
                    it.startsWith(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
        // If no default existed at construction, the exception goes no further from here.
        previous?.uncaughtException(t, e)
    }
}
