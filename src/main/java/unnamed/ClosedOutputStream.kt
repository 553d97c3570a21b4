package unnamed

import java.util.Objects
import java.io.IOException
import java.io.OutputStream

class ClosedOutputStream : OutputStream() {
    // Set by close(); every later write fails.
    @Volatile
    var closed = false

    // raise an exception if the stream is closed.
    private fun ensureOpen() {
        if (closed) {
            throw IOException("Stream closed")
        }
    }

    override fun close() {
        closed = true
    }

    /**
     * Writes the specified byte to this output stream.
     * Throws an `IOException`, if the stream is already closed.
     *
     * @see java.io.OutputStream.write
     */
    @Throws(IOException::class)
    override fun write(b: Int) {
        ensureOpen()
    }

    /**
     * Writes `len` bytes from the specified byte array
     * starting at offset `off` to this output stream.
     * Throws an `IOException`, if the stream is already closed.
     *
     * @exception  IOException  if the stream is closed.
     * @see java.io.OutputStream.write
     */
    @Throws(IOException::class)
    override fun write(b: ByteArray, off: Int, len: Int) {
        Objects.checkFromIndexSize(off, len, b.size)
        ensureOpen()
    }
}
