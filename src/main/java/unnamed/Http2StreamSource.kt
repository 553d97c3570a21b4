/*
 * Serves a stream's received data from readBuffer under the stream's monitor, blocking in wait()
 * until data arrives, the stream finishes or fails, or close runs. Each pass runs inside the
 * stream's readTimeout. Once bytes read but not yet acknowledged reach half the initial window
 * size, it schedules a window update. close discards unread bytes, wakes waiters with notifyAll
 * and returns those bytes to connection-level flow control.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import okhttp3.internal.http2.StreamResetException

class Http2StreamSource(
    val stream: Http2Connection,
    val maxByteCount: Long,
    @JvmField var finished: Boolean,
) : Source2 {
    val receiveBuffer = Buffer2()
    val readBuffer = Buffer2()
    @JvmField var closed = false

    /**
     * Returns the number of bytes copied, or -1 at the end of the stream; it loops again only
     * after a wait.
     */
    override fun read(byteCount: Long, sink: Buffer2): Long {
        require(byteCount >= 0L) { "byteCount < 0: $byteCount" }

        while (true) {
            var errorExceptionToDeliver: IOException? = null
            var readBytesDelivered = -1L
            var windowUpdate = 0
            synchronized(stream) {
                stream.readTimeout.enter()
                try {
                    // The error is captured here but thrown only when no buffered bytes remain, so
                    // pending data is delivered first.
                    errorExceptionToDeliver = if (stream.errorCode() != null && !finished) {
                        stream.errorException ?: StreamResetException(stream.errorCode()!!)
                    } else {
                        null
                    }

                    if (closed) {
                        throw IOException("stream closed")
                    }

                    // If there are bytes available in the buffer, they're yours!
                    if (readBuffer.size > 0L) {
                        readBytesDelivered = readBuffer.read(minOf(byteCount, readBuffer.size), sink)
                        stream.readBytesTotal += readBytesDelivered

                        val unacknowledgedBytesRead = stream.readBytesTotal - stream.readBytesAcknowledged
                        // For example, an initial window of 65535 gives a threshold of 32767; at
                        // that point all unacknowledged bytes are acknowledged at once.
                        if (errorExceptionToDeliver == null &&
                            unacknowledgedBytesRead >= stream.connection.okHttpSettings.initialWindowSize() / 2
                        ) {
                            stream.connection.writeWindowUpdateLater(stream.id, unacknowledgedBytesRead)
                            stream.readBytesAcknowledged = stream.readBytesTotal
                        }
                    } else if (!finished && errorExceptionToDeliver == null) {
                        try {
                            (stream as Object).wait()
                            windowUpdate = 1
                        } catch (ie: InterruptedException) {
                            // Restores the interrupt flag before reporting the interruption as an
                            // I/O error.
                            Thread.currentThread().interrupt()
                            throw InterruptedIOException()
                        }
                    }
                } finally {
                    // Runs even when an exception leaves the block, so a timed-out wait surfaces
                    // as an exception.
                    stream.readTimeout.exitAndThrowIfTimedOut()
                }
            }
            // The flag only marks that a wait happened; the loop re-checks the buffer, error and
            // closed state.
            if (windowUpdate != 0) continue // We waited for data; try again.
            when {
                readBytesDelivered != -1L -> return readBytesDelivered
                errorExceptionToDeliver != null -> throw errorExceptionToDeliver!!
                else -> return -1L
            }
        }
    }

    override fun timeout() = stream.readTimeout

    override fun close() {
        var bytesDiscarded: Long
        synchronized(stream) {
            closed = true
            bytesDiscarded = readBuffer.size
            readBuffer.clear()
            (stream as Object).notifyAll()
        }
        // Done outside the lock; discarded bytes still count against the connection window until
        // returned.
        if (bytesDiscarded > 0L) stream.connection.updateConnectionFlowControl(bytesDiscarded)
        stream.cancelStreamIfNecessary()
    }
}
