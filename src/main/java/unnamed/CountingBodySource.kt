/*
 * Wraps a response body source, counts bytes against an expected length and reports to the
 * exchange's lock when the body is done. That happens on reaching the length, end of stream, close
 * or an I/O error. complete lets only its first call record and report; later calls just return
 * the exception they were given. An expected length of -1 means unknown, so only end of stream,
 * close or an error completes it.
 */
package unnamed

import java.io.IOException
import java.net.ProtocolException

class CountingBodySource(val exchange: HttpExchange, delegate: Source2, val expectedLength: Long) : DelegatingSource(delegate) {
    var bytesRead: Long = 0
    var completed = false
    var closed = false
    var firstRead = true

    init {
        // An empty body is complete at once, before any read.
        if (expectedLength == 0L) {
            complete(null)
        }
    }

    override fun close() {
        if (this.closed) {
            return
        }
        this.closed = true
        try {
            super.close()
            complete(null)
        } catch (e: IOException) {
            // Rethrows whatever complete returns for the failure, which on a repeat call is the
            // same exception.
            throw complete(e)!!
        }
    }

    override fun read(byteCount: Long, sink: Buffer2): Long {
        if (this.closed) {
            throw IllegalStateException("closed")
        }
        try {
            val readCount = delegate.read(byteCount, sink)
            if (this.firstRead) {
                this.firstRead = false
            }
            if (readCount == -1L) {
                complete(null)
                return -1L
            }
            val newBytesRead = this.bytesRead + readCount
            // E.g. expected 100, bytesRead 90, a read of 20 gives 110 and throws before bytesRead
            // is updated; the catch then routes it through complete.
            if (this.expectedLength != -1L && newBytesRead > this.expectedLength) {
                throw ProtocolException("expected " + this.expectedLength + " bytes but received " + newBytesRead)
            }
            this.bytesRead = newBytesRead
            // Reaching exactly the expected length completes without waiting for the delegate to
            // return -1.
            if (newBytesRead == this.expectedLength) {
                complete(null)
            }
            return readCount
        } catch (e: IOException) {
            throw complete(e)!!
        }
    }

    fun complete(e: IOException?): IOException? {
        if (this.completed) {
            return e
        }
        this.completed = true
        val exchange = this.exchange
        if (e == null && this.firstRead) {
            this.firstRead = false
        }
        val call = this.exchange.lock
        // The failure is recorded on the exchange only when there is one, before messageDone is
        // told.
        if (e != null) {
            exchange.recordFailure(e)
        }
        return call.messageDone(exchange, false, true, e)
    }
}
