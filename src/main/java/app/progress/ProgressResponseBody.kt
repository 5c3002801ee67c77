/*
 * Decorates an OkHttp ResponseBody. Content type is delegated directly, while source and length
 * are computed lazily from the wrapped body and then reused. Reads go through a CountingSource
 * bound to this instance, which takes listeners and onComplete from here.
 */
package app.progress

import android.os.SystemClock
import app.net.intercept.RunningCallRemover
import bytestream.BufferedInput
import bytestream.buffer
import okhttp3.MediaType
import okhttp3.ResponseBody
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 原始 body 和监听器等
 */
class ProgressResponseBody(
    val body: ResponseBody,
    val listeners: ConcurrentLinkedQueue<Any?>?,
    val onComplete: RunningCallRemover?,
) : ResponseBody() {

    init {
        SystemClock.elapsedRealtime()
    }

    // Lazy source
    private val source: BufferedInput  by lazy { CountingSource(body.source(), this).buffer() }
    /**
     * Cached after the first call, so the wrapped body's contentLength is queried at most once.
     */
    private val length  = lazy { body.contentLength() }

    override fun contentLength(): Long {
        return length.value
    }

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    /**
     * Returns the same buffered wrapper every time, so body.source() is only called on first
     * access and later reads share one buffer.
     */
    override fun source(): BufferedInput = source
}
