/*
 * Exposes a byte owner as a java.io.InputStream, dispatching each method on kind. Kind 0 reads a
 * Buffer2 directly. Any other kind reads a BufferedSource whose buffer is refilled from its
 * underlying source, in reads of up to 8192 bytes, only when the buffer is empty. Source-mode
 * reads and available check the closed flag first and throw IOException when it is set.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

/**
 * Input stream over [owner]: kind 0 reads a [Buffer2], any other kind reads a [BufferedSource].
 */
class BufferSourceInputStream(val owner: ByteSource, val kind: Int) : InputStream() {

    /** Returns bytes that can be read without blocking. */
    override fun available(): Int {
        val min: Long
        when (kind) {
            // Capping at Int.MAX_VALUE keeps the toInt below from wrapping; a buffer holding
            // 3_000_000_000 bytes reports 2147483647.
            0 -> min = minOf((owner as Buffer2).size, Int.MAX_VALUE.toLong())
            else -> {
                val bufferedSource = owner as BufferedSource
                if (bufferedSource.closed) throw IOException("closed")
                // Counts only bytes already buffered, not bytes still in the underlying source, so
                // a source with an empty buffer reports 0.
                min = minOf(bufferedSource.buffer.size, Int.MAX_VALUE.toLong())
            }
        }
        return min.toInt()
    }

    /** Closing a buffer stream is a no-op; closing a source stream closes the source. */
    override fun close() {
        when (kind) {
            // Kind 0 does nothing here, so the Buffer2 stays readable after close.
            0 -> {
            }
            else -> (owner as BufferedSource).close()
        }
    }

    /** Reads the next byte, or `-1` at end of stream. */
    override fun read(): Int {
        when (kind) {
            0 -> {
                val buffer = owner as Buffer2
                // Masking with 0xff turns the byte -1 into 255, so a data byte is never mistaken
                // for the -1 end-of-stream value.
                return if (buffer.size > 0L) buffer.readByte().toInt() and 0xff else -1
            }
            else -> {
                val bufferedSource = owner as BufferedSource
                val buffer = bufferedSource.buffer
                if (bufferedSource.closed) throw IOException("closed")
                // The source is read only when the buffer is empty; a -1 from that read means end
                // of stream, otherwise the refilled buffer supplies the byte.
                return if (buffer.size == 0L && bufferedSource.source.read(
                        8192L,
                        buffer
                    ) == -1L
                ) -1 else buffer.readByte().toInt() and 0xff
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "${owner as Buffer2}.inputStream()"
            else -> "${owner as BufferedSource}.inputStream()"
        }
    }

    override fun read(sink: ByteArray, offset: Int, byteCount: Int): Int {
        when (kind) {
            0 -> return (owner as Buffer2).read(sink, offset, byteCount)
            else -> {
                val bufferedSource = owner as BufferedSource
                val buffer = bufferedSource.buffer
                if (bufferedSource.closed) throw IOException("closed")
                // This check runs before the refill, so if it throws, no bytes have been pulled
                // from the source.
                CommonUtils2.checkOffsetAndCount(sink.size.toLong(), offset.toLong(), byteCount.toLong())
                return if (buffer.size == 0L && bufferedSource.source.read(
                        8192L,
                        buffer
                    ) == -1L
                ) -1 else buffer.read(sink, offset, byteCount)
            }
        }
    }
}
