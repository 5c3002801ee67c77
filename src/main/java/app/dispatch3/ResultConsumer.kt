/*
 * Delivers a font-request result in one of three ways, chosen by kind: it forwards the result to a
 * single listener, passes it to a ResultHandler with a fallback, or sends it to every listener
 * queued under a string key in FontRequestCache.
 */
package app.dispatch3

import fonts.FontCallbackResult
import fonts.FontRequestCache
import function.Consumer
import support.ResultHandler

class ResultConsumer : Consumer {
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    /**
     * This form gives kind 0 with a null target, so accept throws until target is assigned.
     */
    constructor() {
        kind = 0
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    override fun accept(result: Any?) {
        when (kind) {
            0 -> {
                val listener = target as Consumer? ?: throw NullPointerException("Listener is not set.")
                listener.accept(result)
            }
            1 -> {
                // A missing result is reported with code -3
                (target as ResultHandler).handle((result as FontCallbackResult?) ?: FontCallbackResult(-3))
            }
            else -> {
                val fontRequestResult = result as FontCallbackResult?
                val inFlightMonitorKeysNotifyListeners: ArrayList<Consumer>
                // Take the pending listeners for this key out of the cache, then notify them outside the lock
                synchronized(FontRequestCache.lock) {
                    inFlightMonitorKeysNotifyListeners = FontRequestCache.pendingReplies
                        .get(target as String?) as ArrayList<Consumer>?
                        ?: return
                    FontRequestCache.pendingReplies.remove(target as String?)
                }
                // Each listener gets the same result object, possibly null, on the caller's thread
                // once the lock is free.
                inFlightMonitorKeysNotifyListeners.indices.forEach { i ->
                    inFlightMonitorKeysNotifyListeners[i].accept(fontRequestResult)
                }
            }
        }
    }
}
