/*
 * Runs one stream-multiplexed connection whose name, socket, byte sink, byte source and task
 * runner come from the views of a ScreenBinding. Outgoing frames go through a single FrameWriter,
 * and writeData cuts payloads into chunks that fit both the send window and the writer's largest
 * data frame. Bytes that arrive are counted in acknowledgeBytes, which queues window updates on
 * writerQueue. The streams map and all counters are guarded by the connection's own monitor;
 * shutdown takes the writer lock first and this monitor second. shutdownAndClose sends goAway,
 * closes each registered stream, and then closes the writer, the socket and the three task queues.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import okhttp3.internal.http2.ErrorCode

class Http2Connection2(screenBinding: ScreenBinding) : Closeable {
    val listener: ConnectionHandler?

    val streams = LinkedHashMap<Int, Http2Connection>()

    val connectionName: String

    /**
     * shutdown copies this under the monitor and sends it in goAway.
     */
    var lastGoodStreamId: Int = 0
    var nextStreamId: Int
    var unacknowledgedBytes: Long = 0L
    var okWindowSize: Long = 0

    val taskRunner: TaskRunner
    val writerQueue: TaskQueue
    val pingQueue: TaskQueue
    val settingsQueue: TaskQueue

    val pushObserver: CollectionUtils2
    val okHttpSettings : SlotArray
    /**
     * Declared before init, so it is already set when init reads slot 7 from it.
     */
    var peerSettings: SlotArray = DEFAULT_SETTINGS
    /**
     * Read once during construction, so later changes to peerSettings do not change it; writeData
     * blocks once streamBytesSent reaches it.
     */
    var peerInitialWindow: Long

    val socket: Socket
    val writer: FrameWriter

    val reader: Http2ConnectionReaderTask
    val requestedPushIds: MutableSet<Int>


    /**
     * A null name, socket, sink or source throws UninitializedPropertyAccessException, while a
     * null listener is accepted; a value of the wrong type fails the cast instead.
     */
    init {
        listener = screenBinding.extraView as ConnectionHandler?
        connectionName = screenBinding.titleView as String?
            ?: throw UninitializedPropertyAccessException("lateinit property connectionName has not been initialized")
        nextStreamId = 3
        taskRunner = screenBinding.rootView as TaskRunner
        writerQueue = taskRunner.newQueue()
        pingQueue = taskRunner.newQueue()
        settingsQueue = taskRunner.newQueue()
        pushObserver = CollectionUtils2.defaultValue
        // acknowledgeBytes reads slot 7 as its threshold, so an update goes out once 8,388,608 new
        // bytes have arrived.
        okHttpSettings = SlotArray().apply {
            set(7, 16777216)
        }
        peerInitialWindow = peerSettings.getSlot7().toLong()
        socket = screenBinding.iconView as Socket?
            ?: throw UninitializedPropertyAccessException("lateinit property socket has not been initialized")
        val sink = screenBinding.frameView as ByteSinkBuffer?
            ?: throw UninitializedPropertyAccessException("lateinit property sink has not been initialized")
        writer = FrameWriter(sink)
        val source = screenBinding.contentLayout as BufferedSource?
            ?: throw UninitializedPropertyAccessException("lateinit property source has not been initialized")
        reader = Http2ConnectionReaderTask(this, FrameReaderFactory(source))
        requestedPushIds = LinkedHashSet()

    }



    /**
     * A normal close sends NO_ERROR to the peer and cancels every open stream, with no cause.
     */
    override fun close() {
        shutdownAndClose(ErrorCode.NO_ERROR, ErrorCode.CANCEL, null)
    }

    fun flush() {
        writer.flush()
    }

    /**
     * The frame is written by a task on writerQueue, not on the caller's thread.
     */
    fun sendWindowUpdate(stream: Int, delta: Long) {
        val winUpdate = TimedFlushTask("$connectionName[$stream] windowUpdate", this, stream, delta)
        writerQueue.schedule(winUpdate, 0L)
    }

    @Synchronized
    fun getStream(id: Int): Http2Connection? {
        return streams[id]
    }

    /**
     * Always false once shutdown has begun.
     */
    @Synchronized
    fun hasCapacityFor(byteCount: Long): Boolean {
        return if (isShutdown) {
            false
        } else {
            unacknowledgedBytes >= okWindowSize || byteCount < peerWindowLimit
        }
    }

    @Synchronized
    fun removeStream(streamId: Int): Http2Connection? {
        val stream = streams.remove(streamId)
        (this as java.lang.Object).notifyAll()
        return stream
    }

    @Throws(IOException::class)
    fun shutdown(statusCode: ErrorCode) {
        // Hold the writer lock so that no frame is written at the same time.
        synchronized(writer) {
            val lastGoodStreamId: Int
            synchronized(this) {
                if (isShutdown) {
                    return
                }
                isShutdown = true
                lastGoodStreamId = this.lastGoodStreamId
            }
            writer.goAway(lastGoodStreamId, statusCode, Util.emptyBytes)
        }
    }

    /**
     * For example, with windowRemainder at 0 and 8,388,608 bytes received, x is 8,388,608. An
     * update for stream 0 is queued and windowRemainder moves up, so the next update needs another
     * half-threshold of data.
     */
    @Synchronized
    fun acknowledgeBytes(byteCount: Long) {
        bytesReceived += byteCount
        val x: Long = bytesReceived - windowRemainder
        if (x >= okHttpSettings.getSlot7().toLong() / 2) {
            sendWindowUpdate(0, x)
            windowRemainder += x
        }
    }

    /**
     * Reserves send-window room under the monitor but writes each chunk outside it, so writers on
     * other streams are never blocked behind a slow write.
     */
    fun writeData(streamId: Int, outFinished: Boolean, buffer: Buffer2?, byteCount: Long) {
        var byteCount = byteCount
        // The loop below never runs for zero bytes, so an empty frame is sent here, which still
        // carries outFinished.
        if (byteCount == 0L) {
            writer.data(outFinished, streamId, buffer, 0)
            return
        }
        while (byteCount > 0L) {
            val toWrite: Int
            synchronized(this) {
                try {
                    // Waits on the monitor, which removeStream wakes. If the stream has left the
                    // map it fails instead of waiting forever.
                    while (streamBytesSent >= peerInitialWindow) {
                        if (!streams.containsKey(streamId)) {
                            throw IOException("stream closed")
                        }
                        // Wait until the write window has room again.
                        (this as java.lang.Object).wait()
                    }
                } catch (t: InterruptedException) {
                    Thread.currentThread().interrupt() // Retain interrupted status.
                    throw InterruptedIOException()
                }
                // For example, sending 100,000 bytes with a window of 65,535, nothing sent yet and
                // a maxDataLength of 16,384 gives chunks of 16,384. Once streamBytesSent reaches
                // 65,535 the next pass blocks.
                toWrite =
                    minOf(byteCount, this.peerInitialWindow - this.streamBytesSent).toInt()
                        .coerceAtMost(
                            writer.maxDataLength,
                        )
                // The room is claimed before the monitor is released, so two writers can never
                // spend the same room.
                this.streamBytesSent += toWrite.toLong()

            }
            byteCount -= toWrite.toLong()
            // Only the last chunk, the one that brings byteCount to 0, carries outFinished.
            writer.data(outFinished && byteCount == 0L, streamId, buffer, toWrite)
        }
    }

    /**
     * Runs every step even when an earlier one fails, because each IOException is swallowed so
     * that teardown always finishes.
     */
    fun shutdownAndClose(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
        val buffer = Util.emptyBytes
        try {
            shutdown(connectionCode)
        } catch (ignored: IOException) {
        }

        val streamsToClose: Array<Http2Connection>?
        synchronized(this) {
            streamsToClose = when {
                streams.isEmpty() -> {
                    null
                }
                else -> {
                    streams.values.toTypedArray().also {
                        streams.clear()
                    }
                }
            }
        }

        if (streamsToClose != null) {
            for (stream in streamsToClose) {
                try {
                    stream.close(streamCode, cause)
                } catch (ignored: IOException) {
                }

            }
        }

        try {
            writer.close()
        } catch (ignored: IOException) {
        }
        try {
            socket.close()
        } catch (ignored: IOException) {
        }

        // The queues are shut down last, after the writer and socket are closed.
        writerQueue.shutdown()
        pingQueue.shutdown()
        settingsQueue.shutdown()
    }

    /**
     * Sends PROTOCOL_ERROR both to the peer and to every open stream, passing e along as the
     * cause.
     */
    fun closeWithError(e: IOException?) {
        shutdownAndClose(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
    }

    /**
     * The reset is queued on writerQueue, so it is written in order with the other queued frames.
     */
    fun sendStreamReset(streamId: Int, errorCode: ErrorCode) {
        val task = StreamCloseTask("$connectionName[$streamId] writeSynReset", this, streamId, errorCode, 1)
        writerQueue.schedule(task, 0L)
    }

    companion object {
        @JvmField
        val DEFAULT_SETTINGS: SlotArray

        /**
         * Each new connection uses this shared instance as its peerSettings until that field is
         * replaced.
         */
        init {
            DEFAULT_SETTINGS = SlotArray()
            DEFAULT_SETTINGS[7] = 65535
            DEFAULT_SETTINGS[5] = 16384
        }
    }
    /**
     * Set only by shutdown, under the monitor.
     */
    var isShutdown: Boolean = false
    /**
     * One counter for the whole connection, not one per stream; writeData raises it by each chunk
     * it reserves.
     */
    var streamBytesSent: Long = 0L

    var bytesReceived: Long = 0L
    var windowRemainder: Long = 0L

    var peerWindowLimit = 0L

    var bytesReadTotal = 0L
}
