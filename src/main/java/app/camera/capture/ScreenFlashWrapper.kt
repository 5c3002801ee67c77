/*
 * Wraps an optional screen-flash delegate and makes sure the caller's listener is notified even
 * when there is no delegate. applyFlash stores the listener and marks the flash active, then
 * either hands the delegate a kind-0 callback pointing back here or notifies at once.
 * notifyListenerAndReset runs the stored listener once and clears it, so a repeated notification
 * finds nothing to run. lock guards both flashActive and pendingListener.
 */
package app.camera.capture

import app.core.ScreenFlashCallbackSource
import app.support.Logger

class ScreenFlashWrapper(val delegate: ScreenFlashCallbackSource?) : ScreenFlashCallbackSource {
    var flashActive = false
    var pendingListener: ScreenFlashCallback? = null
    val lock = Any()

    override fun clear() {
        this.stopFlash()
    }

    /**
     * The delegate is called after the lock is released; it completes through the kind-0 callback,
     * which takes the lock again before notifying.
     */
    override fun applyFlash(timeMs: Long, listener: ScreenFlashCallback) {
        synchronized(this.lock) {
            this.flashActive = true
            pendingListener = listener
        }
        var unit: Unit? = null
        if (this.delegate != null) {
            val screenFlashListener = ScreenFlashCallback(0, this)
            this.delegate.applyFlash(timeMs, screenFlashListener)
            unit = Unit
        }
        if (unit == null) {
            // Without a delegate the listener is notified right away
            Logger.log("ScreenFlashWrapper")
            this.notifyListenerAndReset()
        }
    }

    /**
     * Calls the delegate's clear only while a flash is active. Either way, flashActive ends up
     * false.
     */
    fun stopFlash() {
        synchronized(this.lock) {
            if (this.flashActive) {
                var unit: Unit? = null
                if (this.delegate != null) {
                    this.delegate.clear()
                    unit = Unit
                }
                if (unit == null) {
                    Logger.log("ScreenFlashWrapper")
                }
            } else {
                Logger.log("ScreenFlashWrapper")
            }
            this.flashActive = false
        }
    }

    fun notifyListenerAndReset() {
        synchronized(this.lock) {
            // The listener is cleared after it runs, so each stored listener fires at most once
            // per applyFlash.
            this.pendingListener?.runCallback()
            pendingListener = null
        }
    }
}
