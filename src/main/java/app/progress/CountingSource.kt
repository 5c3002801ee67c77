/*
 * Wraps a response byte source so that reading it drives the owning ProgressResponseBody's
 * completion callback. Each read is passed to the delegate, and the body's listener queue is
 * checked afterwards. onComplete runs when the delegate reports end of stream or when any
 * exception escapes.
 */
package app.progress

import android.os.SystemClock
import bytestream.BufferedInput
import bytestream.DataBuffer
import bytestream.DelegatingInput

class CountingSource(delegate: BufferedInput, val responseBody: ProgressResponseBody) : DelegatingInput(delegate) {

    override fun read(sink: DataBuffer, byteCount: Long): Long {
        try {
            val read = super.read(sink, byteCount) // 读取
            val listeners = responseBody.listeners // 获取监听器

            if (!listeners.isNullOrEmpty()) {
                SystemClock.elapsedRealtime()

                for (listener in listeners) { // 遍历每个监听器
                    if (listener == null) throw NullPointerException()
                    // 非空元素无法转换为监听器类型
                    throw ClassCastException()
                }
            }

            // -1 marks end of stream, so onComplete runs on every read that returns it, not only
            // the first.
            if (read == -1L) {
                responseBody.onComplete?.invoke()
            }
            return read

        } catch (e: Exception) {
            // Signals completion on failure too, then rethrows so the caller still sees the
            // original exception.
            responseBody.onComplete?.invoke()
            throw e
        }
    }
}
