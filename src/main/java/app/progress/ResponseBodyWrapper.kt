/*
 * Wraps a response body, an optional listener queue and an optional call remover into a
 * ProgressResponseBody.
 */
package app.progress

import app.net.intercept.RunningCallRemover
import java.util.concurrent.ConcurrentLinkedQueue
import okhttp3.ResponseBody

inline fun ResponseBody.asCountingBody(queue: ConcurrentLinkedQueue<Any?>?, remover: RunningCallRemover?): ProgressResponseBody =
    ProgressResponseBody(this@asCountingBody, queue, remover)
