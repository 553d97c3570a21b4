/*
 * An AsyncTimeout whose timedOut closes the socket, which makes blocked reads and writes on it
 * fail. newTimeoutException reports such a timeout as a SocketTimeoutException.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import java.net.SocketTimeoutException
import java.util.logging.Level

/** A timeout that closes a socket. */
internal class SocketAsyncTimeout(
        /** The socket to close when the timeout fires. */
        private val socket: Socket) : AsyncTimeout() {

    /**
     * A failure to close is logged rather than thrown. An AssertionError is swallowed only when
     * isSocketCloseError accepts it, and any other AssertionError is rethrown.
     */
    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            log.log(Level.WARNING, "Failed to close timed out socket $socket", e)
        } catch (e: AssertionError) {
            if (e.isSocketCloseError()) {
                log.log(Level.WARNING, "Failed to close timed out socket $socket", e)
            } else {
                throw e
            }
        }
    }

    /**
     * The message is always "timeout", and the cause is chained only when it is non-null.
     */
    fun newTimeoutException(cause: IOException?): IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) {
            ioe.initCause(cause)
        }
        return ioe
    }

}
