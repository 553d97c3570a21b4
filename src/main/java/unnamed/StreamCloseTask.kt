/*
 * Closes an HTTP/2 stream in one of two ways, chosen by taskType. Type 0 tells the push observer
 * about a reset and forgets the pushed stream id under the connection's lock. Any other type
 * writes RST_STREAM with the error code and fails the connection on IOException. Both paths return
 * −1L.
 */
package unnamed

import java.io.IOException

import okhttp3.internal.http2.ErrorCode

/** Either drops a reset pushed stream or writes a stream reset. */
class StreamCloseTask(
        name: String,
        private val connection: Http2Connection2,
        private val streamId: Int,
        private val errorCode: ErrorCode,
        private val taskType: Int
) : AbstractTask(name, true) {

    override fun runOnce(): Long {
        when (taskType) {
            0 -> {
                connection.pushObserver.onReset(streamId, errorCode)

                synchronized(connection) {
                    connection.requestedPushIds.remove(streamId)
                }

                return -1L
            }
        }
        try {
            connection.writer.rstStream(streamId, errorCode)
        } catch (e: IOException) {
            connection.failConnection(e)
        }

        return -1L
    }
}
