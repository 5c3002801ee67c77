/*
 * Runs one of two jobs chosen by type: type 0 loads the payload stream synchronously, and any
 * other type returns the payload's lock state.
 */
package ui.animation

import java.io.ByteArrayInputStream
import java.util.concurrent.Callable
import app.lock.LockState

class CallableTask(val type: Int, val payload: Any?) :
    Callable<Any?> {
    override fun call(): Any? {
        return when (type) {
            0 -> StreamLoader.loadSync(payload as ByteArrayInputStream?, null)
            else -> {
                (payload as LockState).isLocked()
            }
        }
    }
}
