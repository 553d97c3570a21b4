/*
 * Writes a source buffer's bytes into the file of a shared handle at this sink's own position,
 * then advances that position by the length written. Seek and write run together under the
 * handle's monitor, so no other stream can move the file pointer between the two calls. After
 * close, write and flush throw IllegalStateException.
 */
package unnamed

class FileHandleSink(val fileHandle: bc2) : ec5 {

    var closed = false
    var position = 0L

    override fun close() {
        val handle = fileHandle
        // A second close returns here, so each sink lowers the handle's count only once.
        if (closed) {
            return
        }
        closed = true
        val lock = handle.ᒽ
        lock.lock()
        try {
            // The file is closed only by the last open stream of a closed handle.
            if (--handle.ᐪ != 0 || !handle.ᐡ) {
                return
            }
        } finally {
            lock.unlock()
        }
        synchronized(handle) {
            handle.ᔇ.close()
        }
    }

    override fun flush() {
        if (closed) {
            throw IllegalStateException("closed")
        }
        synchronized(fileHandle) {
            fileHandle.ᔇ.fd.sync()
        }
    }

    override fun ᒡ(l: Long, source: lf) {
        if (closed) {
            throw IllegalStateException("closed")
        }
        val handle = fileHandle
        var written = position
        rd5.ᗮ(source.ᐡ, 0L, l)
        val end = written + l
        // Writes the source's segments one by one at the current file position.
        while (written < end) {
            val h = source.ᐟ!!
            // Each chunk is the smaller of the bytes still owed and the readable bytes in the head
            // segment. For example, writing l = 10000 from segments holding 8192 and 4000 bytes
            // writes 8192, then 1808.
            val chunkSize = minOf(end - written, (h.`יּ` - h.`יִ`).toLong()).toInt()
            val data = h.難經本義
            val pos = h.`יִ`
            synchronized(handle) {
                handle.ᔇ.seek(written)
                handle.ᔇ.write(data, pos, chunkSize)
            }
            h.`יִ` += chunkSize
            written += chunkSize.toLong()
            source.ᐡ -= chunkSize.toLong()
            if (h.`יִ` == h.`יּ`) {
                source.ᐟ = h.難經本義()
                d25.難經本義(h)
            }
        }
        position += l
    }

    override fun `יִ`(): at5 {
        return at5.ᐟ
    }
}
