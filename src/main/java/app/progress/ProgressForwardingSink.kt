/*
 * Forwards every write to the wrapped sink, then walks the owning CountingRequestBody's listener
 * queue whenever that queue is non-empty.
 */
package app.progress

import D6.Buffer
import D6.BufferedSink
import D6.ForwardingSink
import android.os.SystemClock

class ProgressForwardingSink(sink: BufferedSink,
                             val requestBody: CountingRequestBody
) : ForwardingSink(sink) {
    override fun write(source: Buffer,
                       byteCount: Long) {
        // Forwarding comes first, so the bytes reach the sink even if the listener pass that
        // follows throws.
        super.write(source, byteCount)
        if (!requestBody.listeners.isNullOrEmpty()) {
            SystemClock.elapsedRealtime()
            // No listener entry can be handled here; the first one always fails.
            requestBody.listeners?.forEach {
                it!!
                throw ClassCastException()
            }
        }
    }
}
