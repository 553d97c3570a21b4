/*
 * Runs the read loop of an HTTP/2 connection. It reads the SETTINGS preface first, then reads
 * frames until the reader reports none remain. However the loop ends, it shuts the connection down
 * with codes that reflect the outcome and closes the reader.
 */
package unnamed

import java.io.IOException
import okhttp3.internal.http2.ErrorCode

class Http2ConnectionReaderTask(
    @JvmField val connection: Http2Connection2,
    @JvmField val reader: FrameReaderFactory,
) : Function0<Unit> {
    override fun invoke() {
        // Stays INTERNAL_ERROR if something other than an IOException escapes the loop.
        var connectionCode = ErrorCode.INTERNAL_ERROR
        var streamCode = ErrorCode.INTERNAL_ERROR
        var error: IOException? = null
        try {
            // The first call, flagged true, must succeed, or the connection fails for lacking its
            // preface.
            if (!reader.nextFrame(true, this)) {
                throw IOException("Required SETTINGS preface not received")
            }
            do {} while (reader.nextFrame(false, this))
            // When input ends cleanly, the connection closes with NO_ERROR and any open streams
            // are cancelled.
            connectionCode = ErrorCode.NO_ERROR
            streamCode = ErrorCode.CANCEL
        } catch (e: IOException) {
            error = e
            // Any IOException, including the missing preface, counts as a protocol error at both
            // levels.
            connectionCode = ErrorCode.PROTOCOL_ERROR
            streamCode = ErrorCode.PROTOCOL_ERROR
        } finally {
            connection.shutdownAndClose(connectionCode, streamCode, error)
            Util.closeQuietly(reader)
        }
    }
}
