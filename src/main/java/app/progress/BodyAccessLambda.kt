/*
 * Supplies one value from a ProgressResponseBody on demand: kind 0 wraps the inner body's source
 * in a CountingSource and buffers it, and any other kind returns the body's content length.
 */
package app.progress

import D6.OkioBridge
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class BodyAccessLambda(val owner: ProgressResponseBody, val kind: Int) : Lambda<Any?>(0),
        Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> OkioBridge.bufferSource(CountingSource(owner.body.source(), owner))
            else -> owner.body.contentLength()
        }

    }
}
