/*
 * Writes buffered bytes under a watchdog timeout, in one of two modes set by the constructor. Kind
 * 1 copies segments from a SegmentedBuffer straight into an OutputStream, checking the watchdog
 * before each segment and removing the copied bytes from the source. Kind 0 wraps another
 * TimeoutSink. It brackets each write, flush and close between watchdog.enter and watchdog.exit,
 * and turns an elapsed timeout into the watchdog's timeout exception.
 */
package unnamed

import java.io.IOException
import java.io.OutputStream

class TimeoutSink : ByteSink {
    /**
     * 1 means target is an OutputStream, 0 means it is an inner TimeoutSink; every method switches
     * on it and casts target to match.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any

    /**
     * Kind 1 polls it once per segment, while kind 0 enters and exits it around each delegated
     * call.
     */
    @JvmField
    val watchdog: WatchdogTimeout

    constructor(out: OutputStream, timeout: WatchdogTimeout) {
        kind = 1
        target = out
        watchdog = timeout
    }

    constructor(timeout: WatchdogTimeout, sink: TimeoutSink) {
        kind = 0
        watchdog = timeout
        target = sink
    }

    override fun close() {
        when (kind) {
            0 -> {
                val sink = target as TimeoutSink
                watchdog.enter()
                try {
                    try {
                        sink.close()
                    } catch (e: IOException) {
                        // An IOException is wrapped in a timeout exception only when exit reports
                        // that the timeout fired; otherwise the original exception is rethrown.
                        throw if (watchdog.exit()) watchdog.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    watchdog.exit()
                    throw e
                }
                // A close that returned normally still fails if the timeout elapsed while it ran.
                if (watchdog.exit()) {
                    throw watchdog.newTimeoutException(null)
                }
            }
            else -> (target as OutputStream).close()
        }
    }

    override fun flush() {
        when (kind) {
            0 -> {
                val sink = target as TimeoutSink
                watchdog.enter()
                try {
                    try {
                        sink.flush()
                    } catch (e: IOException) {
                        throw if (watchdog.exit()) watchdog.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    watchdog.exit()
                    throw e
                }
                // Same rule as close: a flush that succeeded is reported as a timeout if the
                // watchdog fired.
                if (watchdog.exit()) {
                    throw watchdog.newTimeoutException(null)
                }
            }
            else -> (target as OutputStream).flush()
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "AsyncTimeout.sink(" + (target as TimeoutSink) + ")"
            else -> "sink(" + (target as OutputStream) + ")"
        }
    }

    override fun write(byteCount: Long, source: SegmentedBuffer) {
        var remaining = byteCount
        when (kind) {
            0 -> {
                // byteCount is validated against source.size before any bytes move.
                ByteChecks.checkOffsetAndCount(source.size, 0L, remaining)
                while (remaining > 0L) {
                    // Gathers whole segments until about 64 KiB or the rest, then writes them under the timeout.
                    var segment = source.head!!
                    var toWrite = 0L
                    while (true) {
                        // Example: with 100000 bytes in 8192-byte segments, eight segments reach
                        // 65536, which stops the gathering, so 65536 is written. The next pass
                        // needs five segments (40960) to cover the 34464 left, and toWrite is
                        // capped to 34464.
                        if (toWrite < 65536L) {
                            toWrite += (segment.limit - segment.pos).toLong()
                            if (toWrite < remaining) {
                                segment = segment.next!!
                                continue
                            }
                            toWrite = remaining
                        }
                        val sink = target as TimeoutSink
                        watchdog.enter()
                        try {
                            try {
                                sink.write(toWrite, source)
                            } catch (e: IOException) {
                                throw if (watchdog.exit()) watchdog.newTimeoutException(e) else e
                            }
                        } catch (e: Throwable) {
                            watchdog.exit()
                            throw e
                        }
                        if (watchdog.exit()) {
                            throw watchdog.newTimeoutException(null)
                        }
                        // The inner sink consumed toWrite bytes from the source, so the next pass
                        // re-reads source.head.
                        remaining -= toWrite
                        break
                    }
                }
            }
            else -> {
                ByteChecks.checkOffsetAndCount(source.size, 0L, remaining)
                while (remaining > 0L) {
                    // The timeout is checked only between segments, not during an OutputStream
                    // write.
                    watchdog.throwIfReached()
                    val head = source.head!!
                    // At most the head's readable bytes are copied. For example, remaining 10 with
                    // 4 readable copies 4 bytes, and the rest comes from the following segments.
                    val toCopy = Math.min(remaining, (head.limit - head.pos).toLong()).toInt()
                    (target as OutputStream).write(head.data, head.pos, toCopy)
                    head.pos += toCopy
                    val newPos = head.pos
                    val copied = toCopy.toLong()
                    remaining -= copied
                    source.size -= copied
                    // A drained head is unlinked and handed to the recycler, so the next pass
                    // reads the following segment.
                    if (newPos == head.limit) {
                        source.head = head.pop()
                        SegmentRecycler.recycle(head)
                    }
                }
            }
        }
    }

    /**
     * Both kinds report the same watchdog.
     */
    override fun timeout(): IoTimeout {
        return when (kind) {
            0 -> watchdog
            else -> watchdog
        }
    }
}
