/*
 * Renders a throwable's stack trace as a string, and attaches suppressed exceptions through the
 * platform support layer.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

fun stackTraceString(e: Throwable): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    e.printStackTrace(pw)
    pw.flush()
    return sw.toString()
}

fun reportSuppressed(e: Throwable, exception: Throwable) {
    // Skips suppressing an exception into itself.
    if (e !== exception) {
        PlatformSupport.instance.addSuppressed(e, exception)
    }
}
