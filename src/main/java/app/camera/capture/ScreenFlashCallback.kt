/*
 * Carries a completion callback whose meaning depends on kind. Kind 0 relays a delegate's flash
 * completion back into ScreenFlashWrapper under its lock. Any other kind logs and completes its
 * FutureCompleter with null.
 */
package app.camera.capture

import app.concurrent.FutureCompleter
import app.support.Logger

class ScreenFlashCallback(val kind: Int, val target: Any?) {
    fun runCallback() {
        when (this.kind) {
            0 -> {
                val wrapper = this.target as ScreenFlashWrapper
                synchronized(wrapper.lock) {
                    if (wrapper.pendingListener == null) {
                        Logger.log("ScreenFlashWrapper")
                    }
                    wrapper.notifyListenerAndReset()
                }
            }
            else -> {
                Logger.log("Camera2CapturePipeline")
                (this.target as FutureCompleter).set(null)
            }
        }
    }
}
