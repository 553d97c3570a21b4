/*
 * A base for response-body sources that reads from the codec's source and exposes a
 * ForwardingTimeout that wraps the source's own timeout. If a read throws IOException, it calls a
 * method on the connection, releases resources, then rethrows. releaseResources does nothing in
 * state 6, and in state 5 it detaches and clears the real timeout and moves the codec to state 6.
 */
package unnamed

import java.io.IOException

abstract class DelegatingSource(val streamHolder: HttpStreamCodec) : Source2 {

    var closed: Boolean = false

    val delegateWrapper: ForwardingTimeout = ForwardingTimeout()

    init {
        delegateWrapper.delegate = (streamHolder.source as Source3).timeout()
    }

    override fun read(byteCount: Long, sink: Buffer2): Long {
        try {
            return (streamHolder.source as Source3).read(byteCount, sink)
        } catch (e: IOException) {
            (streamHolder.connection as okhttp3.internal.connection.難經本義).ᴸ()
            releaseResources()
            throw e
        }
    }

    fun releaseResources() {
        val state = this@DelegatingSource.streamHolder.state

        if (state == STATE_CLOSED) {
            return
        }

        if (state == STATE_READING_RESPONSE_BODY) {
            delegateWrapper.delegate.also { realTimeout ->

                delegateWrapper.delegate = Timeout.NONE
                realTimeout.clearDeadline()
                realTimeout.clearTimeout()
                streamHolder.state = STATE_CLOSED
            }
        } else {
            // Any state other than 5 or 6, such as a second release attempted mid-request, fails
            // loudly here.
            throw IllegalStateException("state: ${streamHolder.state}")
        }
    }

    final override fun timeout(): Timeout {
        return delegateWrapper
    }

    private companion object {
        const val STATE_READING_RESPONSE_BODY = 5
        const val STATE_CLOSED = 6
    }
}
