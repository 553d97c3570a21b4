/*
 * Extends ByteArrayOutputStream with a byte count getter, direct access to its internal array, and
 * bulk copying from a ByteBuffer.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class ByteBufferOutputStream : ByteArrayOutputStream {
    constructor(size: Int) : super(size)

    fun getCount(): Int {
        return count
    }

    fun writeBuffer(buffer: ByteBuffer) {
        val remaining = buffer.remaining()
        val count = this.count
        // Grows to exactly the needed size: count 10 plus 6 remaining over a 12-byte array gives
        // 16.
        if (count + remaining > this.buf.size) {
            this.buf = buf.copyOf(count + remaining)
        }
        buffer[this.buf, this.count, remaining]
        this.count += remaining
    }

    fun getBufferUnsafe(): ByteArray {
        return buf
    }

    fun getBuffer(): ByteArray {
        return buf
    }
}
