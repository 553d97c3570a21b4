/*
 * Shares one RandomAccessFile among sources and sinks and tracks how many streams are open on it.
 * A ReentrantLock guards the closed flag and the stream count, while file operations run under the
 * object's monitor. source and sink check that the handle is open and increment the count before
 * creating a stream. close marks the handle closed and closes the file only when the count is
 * zero.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.RandomAccessFile
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class FileHandle(
    val readWrite: Boolean,
    val randomAccessFile: RandomAccessFile,
) : Closeable {

    val lock = ReentrantLock()
    var openStreamCount = 0
    var closed = false

    override fun close() {
        lock.withLock {
            if (closed) return
            closed = true
            // With streams still open, the file is not closed here.
            if (openStreamCount != 0) return
        }
        synchronized(this) { randomAccessFile.close() }
    }

    fun flush() {
        if (!readWrite) throw IllegalStateException("file handle is read-only")
        lock.withLock {
            if (closed) throw IllegalStateException("closed")
        }
        synchronized(this) { randomAccessFile.fd.sync() }
    }

    @Throws(IOException::class)
    fun size(): Long {
        lock.withLock {
            if (closed) throw IllegalStateException("closed")
        }
        synchronized(this) { return randomAccessFile.length() }
    }

    fun source(fileOffset: Long): FileHandleSource {
        lock.withLock {
            if (closed) throw IllegalStateException("closed")
            openStreamCount++
        }
        return FileHandleSource(this, fileOffset)
    }

    companion object {
        fun sink(fileHandle: FileHandle): FileHandleSink {
            // Read-only handles reject this before the closed check, just as flush does.
            if (!fileHandle.readWrite) throw IllegalStateException("file handle is read-only")
            fileHandle.lock.withLock {
                if (fileHandle.closed) throw IllegalStateException("closed")
                fileHandle.openStreamCount++
            }
            return FileHandleSink(fileHandle)
        }
    }
}
