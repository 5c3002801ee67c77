/*
 * Wraps an OkHttp request body so that its bytes are written through a ProgressForwardingSink,
 * which walks the listener queue on each write. Content type and length come from the delegate.
 */
package app.progress

import D6.Buffer
import D6.BufferedSink
import D6.OkioBridge
import E.ProgressState
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.internal.Util

class CountingRequestBody(
    val delegate: RequestBody,

    val listeners: ConcurrentLinkedQueue<*>?
) : RequestBody() {


    /**
     * Read from the delegate once, on first use, and reused by both contentLength and writeTo; -1
     * means the length is unknown.
     */
    private val length by lazy {

        delegate.contentLength()
    }

    val trig = ProgressState(1)
    override fun contentLength(): Long = length
    override fun contentType(): MediaType? = delegate.contentType()

    override fun writeTo(sink: BufferedSink) {
        // Writes into an in-memory Buffer or the network profiler's output tracker go straight to
        // the delegate and skip the counting sink.
        if (sink is Buffer || "com.android.tools.profiler.support.network.HttpTracker\$OutputStreamTracker" in sink.toString()) {
            delegate.writeTo(sink)
        } else {
            val progressAware = OkioBridge.bufferSink(ProgressForwardingSink(sink, this))
            delegate.writeTo(progressAware)
            // Closes the wrapper and ignores any exception thrown while closing.
            Util.closeQuietly(progressAware)
            if (length == -1L) {
                // Unknown length: flag completion; no listener entry can be handled here.
                listeners?.forEach {
                    if (it == null) {
                        trig.finished = true
                        throw NullPointerException()
                    }
                    throw ClassCastException()
                }

            }
        }

    }
}
