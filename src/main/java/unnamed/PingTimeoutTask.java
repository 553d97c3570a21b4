/*
 * Timeout task for an HTTP/2 connection: on timeout it closes the connection later with CANCEL and
 * may queue a ping, and throwIfTimedOut turns an elapsed timeout into a SocketTimeoutException.
 */
package unnamed;

import java.net.SocketTimeoutException;

import kotlin.Unit;

import okhttp3.internal.http2.ErrorCode;

public final class PingTimeoutTask extends Task {

    public final Http2Connection http2Connection;

    public PingTimeoutTask(Http2Connection http2Connection) {
        this.http2Connection = http2Connection;
    }

    @Override
    public final void timedOut() {
        this.http2Connection.closeLater(ErrorCode.CANCEL);
        Http2Connection2 http2Connection2 = this.http2Connection.connection;
        // The counters are read and updated under the connection's lock, and the ping is scheduled
        // after the lock is released; no ping is sent while unacknowledgedBytes is below
        // okWindowSize.
        synchronized (http2Connection2) {
            if (http2Connection2.unacknowledgedBytes < http2Connection2.okWindowSize) {
                return;
            }
            http2Connection2.okWindowSize++;
            // 1,000,000,000 ns, which is one second from now.
            http2Connection2.peerWindowLimit = System.nanoTime() + 1000000000;
            Unit unit = Unit.INSTANCE;
        }
        http2Connection2.writerQueue.schedule(new PingFrame(0, TextAndPathHelpers.appendTwoStrings(new StringBuilder(), http2Connection2.connectionName, " ping"), http2Connection2), 0L);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (exit()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
