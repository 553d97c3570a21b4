/*
 * Passes every write on to the forwarding stream and then pushes the running byte total to the
 * listener's progress flow. Construction reports 0, and close shuts the listener (when it is
 * closable) before the underlying stream.
 */
package unnamed

import com.dorrarex.platform.components.common.commonjdk.io.SuspendProgressListener
import java.io.IOException
import java.io.OutputStream

internal class CountingOutputStream(
    private val actualOutputStream: ForwardingOutputStream,
    private val listener: SuspendProgressListener
) : OutputStream() {
    private var bytesWritten: Long = 0

    init {
        reportProgress()
    }

    override fun close() {
        if (listener is AutoCloseable) {
            listener.close()
        }

        actualOutputStream.close()
    }

    @Throws(IOException::class)
    override fun write(b: Int) {
        actualOutputStream.write(b)
        bytesWritten++
        reportProgress()
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        actualOutputStream.write(b, off, len)
        // Counts len, not the array size: writing 100 bytes at offset 10 of a 4096-byte buffer
        // adds 100.
        bytesWritten += len.toLong()
        reportProgress()
    }

    private fun reportProgress() = listener.progressFlow.tryEmit(bytesWritten)
}
