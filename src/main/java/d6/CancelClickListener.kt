/*
 * Throwable helpers: one attaches a suppressed exception, the other renders a stack trace to a
 * string.
 */
package d6

import java.io.PrintWriter
import java.io.StringWriter
import suppression.KClassRef

fun addSuppressed(e: Throwable, exception: Throwable) {
    // Skips self-suppression, which Throwable.addSuppressed rejects.
    if (e !== exception) {
        KClassRef.instance.addSuppressed(e, exception)
    }
}

fun stackTraceToString(e: Throwable): String {
    val writer = StringWriter()
    val printWriter = PrintWriter(writer)
    e.printStackTrace(printWriter)
    // Flushes so all printed text reaches the StringWriter before it is read.
    printWriter.flush()
    return writer.toString()
}
