/*
 * Runs one of three HTTP/2 connection jobs chosen by taskType: reporting merged peer settings to
 * the listener, handing a new stream to the listener, or applying settings received from the peer.
 * The settings job builds the merged settings under the writer and connection locks. It then
 * schedules a type 0 task on settingsListenerQueue to report them, acknowledges them through the
 * writer, and finally moves every open stream's write limit by the change in initial window size.
 * connection and argument must have the types each branch casts them to.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.http2.ErrorCode

class Http2ReaderTask(
    val taskType: Int,
    name: String,
    val connection: Any,
    val argument: Any,
) : Task(name, true) {
    /**
     * Returns -1 for every task type.
     */
    override fun runOnce(): Long {
        when(taskType) {
            // notifies the listener about the merged peer settings
            0 -> {
                val t = connection as Http2Connection
                t.listener.onSettings(t, (argument as Ref.ObjectRef<*>).element as Settings)
            }

            // notifies the listener about a new stream, resetting the stream if the listener fails
            1 -> try {
                val t = connection as Http2Connection
                t.listener.onStream(argument as Http2Stream)
            } catch (e: IOException) {
                // A listener failure is logged and the stream is closed with PROTOCOL_ERROR; an
                // IOException from that close is ignored so the task still completes.
                Platform.log("Http2Connection.Listener failure for " + (connection as Http2Connection).connectionName, 4, e)
                try {
                    (argument as Http2Stream).close(ErrorCode.PROTOCOL_ERROR, e)
                } catch (ignored: IOException) {
                }
            }

            // merges the received settings into the peer settings, acknowledges them
            // and grows the write windows of the open streams
            else -> {
                connection as Http2Connection.ReaderRunnable
                argument as Settings
                val newPeerSettings = Ref.ObjectRef<Settings>()
                val http2Connection = connection.connection
                val delta: Long
                val streamsToNotify: Array<Http2Stream>?
                synchronized(http2Connection.writer) {
                    synchronized(http2Connection) {
                        val previousPeerSettings = http2Connection.peerSettings
                        val copy = Settings()
                        copy.merge(previousPeerSettings)
                        // Merging the received settings after the previous ones lets the received
                        // values win.
                        copy.merge(argument)
                        newPeerSettings.element = copy
                        // For example, an old initial window of 65535 and a new one of 131070 give
                        // a delta of 65535.
                        delta = copy.initialWindowSize.toLong() - previousPeerSettings.initialWindowSize
                        // The streams are copied while the connection lock is held, so the loop
                        // below works on a fixed snapshot.
                        streamsToNotify = if (delta != 0L && http2Connection.streams.isNotEmpty()) {
                            http2Connection.streams.values.toTypedArray()
                        } else {
                            null
                        }
                        http2Connection.peerSettings = newPeerSettings.element
                        http2Connection.settingsListenerQueue.schedule(
                            Http2ReaderTask(0, "${http2Connection.connectionName} onSettings", http2Connection, newPeerSettings),
                            0L
                        )
                    }
                    try {
                        http2Connection.writer.applyAndAckSettings(newPeerSettings.element)
                    } catch (e: IOException) {
                        // A failed write of the acknowledgement fails the whole connection.
                        http2Connection.failConnection(e)
                    }
                }
                if (streamsToNotify != null) {
                    for (stream in streamsToNotify) {
                        synchronized(stream) {
                            // Each stream's limit moves by delta under its own lock; waiting
                            // threads are woken only when it grew, since a smaller window gives
                            // them nothing new to write.
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
            }
        }
        return -1
    }
}
