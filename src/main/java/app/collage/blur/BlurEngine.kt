/*
 * Shares the native blur routine and a thread pool with one thread per processor; first access
 * loads the native blur library.
 */
package app.collage.blur

import com.tool.editor.engine.NativeBlurProcess
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BlurEngine {
    val blurProcess = NativeBlurProcess
    val cpuCount = Runtime.getRuntime().availableProcessors()
    val executor: ExecutorService = Executors.newFixedThreadPool(cpuCount)

    init {
        System.loadLibrary("blur")
    }
}
