/*
 * Adapts OutputStream calls onto a target whose type is fixed by an integer mode set at
 * construction. Each override switches on that mode, casts the target and forwards to the matching
 * write, close or flush call. Modes without their own branch fall back to OutputStream defaults,
 * which for close and flush do nothing. The sink of mode 4 keeps its own closed flag: writes after
 * close throw, while flush after close is skipped quietly.
 */
package unnamed

import com.google.common.base.Preconditions
import com.google.common.hash.PrimitiveSink

import java.io.IOException
import java.io.OutputStream
import java.io.RandomAccessFile

/**
 * OutputStream over one of several targets; [mode] tells what [target] is:
 * 0 a [MemoryBuffer], 1 a [PrimitiveSink], 2 a [RandomAccessFile], 3 a [ByteWriter], 4 a [BufferingSink].
 */
class ForwardingOutputStream : OutputStream {
    /**
     * Every override casts target by this value, so mode must match the target's real type or the
     * first call throws ClassCastException.
     */
    private val mode: Int
    private val target: Any

    /**
     * Here the caller chooses the mode, so it decides which cast later runs on this target.
     */
    constructor(target: BufferTarget, mode: Int) : super() {
        this.mode = mode
        this.target = target
    }

    constructor(randomAccessFile: RandomAccessFile) : super() {
        mode = 2
        target = randomAccessFile
    }

    constructor(writer: ByteWriterTarget) : super() {
        mode = 3
        target = writer
    }

    constructor(sink: PrimitiveSink) : super() {
        mode = 1
        target = Preconditions.checkNotNull(sink)
    }

    private fun noOpClose() {}

    private fun noOpFlush() {}

    @Throws(IOException::class)
    override fun close() {
        // Modes 1 and 3 reach OutputStream.close, which does nothing, so their targets stay open.
        when (mode) {
            0 -> {}
            2 -> (target as RandomAccessFile).close()
            4 -> (target as BufferingSink).close()
            else -> super.close()
        }
    }

    @Throws(IOException::class)
    override fun flush() {
        // Mode 4 checks closed first so flushing an already closed sink is a silent no-op instead
        // of an error.
        when (mode) {
            0 -> {}
            4 -> {
                val sink = target as BufferingSink
                if (!sink.closed) {
                    sink.flush()
                }
            }
            else -> super.flush()
        }
    }

    override fun toString(): String {
        return when (mode) {
            0 -> "${target as MemoryBuffer}.outputStream()"
            1 -> {
                val s = (target as PrimitiveSink).toString()
                // The 24 is the length of the 23-character prefix plus the closing parenthesis, so
                // the first argument equals the length of the final string.
                TextConcat.concat(s.length + 24, "Funnels.asOutputStream(", s, ")")
            }
            4 -> "${target as BufferingSink}.outputStream()"
            else -> super.toString()
        }
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray) {
        // Modes 0 and 4 use OutputStream.write(ByteArray), which calls write(b, 0, b.size) and so
        // still reaches their branches below.
        when (mode) {
            1 -> (target as PrimitiveSink).putBytes(b)
            2 -> (target as RandomAccessFile).write(b)
            3 -> (target as ByteWriter).write(b)
            else -> super.write(b)
        }
    }

    @Throws(IOException::class)
    override fun write(b: Int) {
        when (mode) {
            0 -> (target as MemoryBuffer).writeByte(b)
            1 -> (target as PrimitiveSink).putByte(b.toByte())
            2 -> (target as RandomAccessFile).write(b)
            3 -> (target as ByteWriter).write(b)
            else -> {
                val sink = target as BufferingSink
                // Writing to a closed mode 4 sink fails here before anything is buffered.
                if (sink.closed) {
                    throw IOException("closed")
                }
                // Only the low eight bits survive the toByte conversion, so 300 is written as 44,
                // matching what the other modes store for the same int.
                sink.buffer.writeByte(b.toByte().toInt())
                sink.emitBuffered()
            }
        }
    }

    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        when (mode) {
            0 -> (target as MemoryBuffer).write(b, off, len)
            1 -> (target as PrimitiveSink).putBytes(b, off, len)
            2 -> (target as RandomAccessFile).write(b, off, len)
            3 -> (target as ByteWriter).write(b, off, len)
            else -> {
                val sink = target as BufferingSink
                if (sink.closed) {
                    throw IOException("closed")
                }
                sink.buffer.write(b, off, len)
                sink.emitBuffered()
            }
        }
    }
}
