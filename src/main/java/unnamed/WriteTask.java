/*
 * Task that writes one ping frame carrying two int payloads on a connection, with the flag set to
 * true, and passes any write failure to the connection.
 */
package unnamed;

import java.io.IOException;

public final class WriteTask extends AbstractTask {
    public final int payload1;
    public final int payload2;
    public final Http2Connection2 connection;

    public WriteTask(String str, Http2Connection2 connection, int i, int i2) {
        super(str, true);
        this.connection = connection;
        this.payload1 = i;
        this.payload2 = i2;
    }

    @Override
    public final long writeOut() {
        // The connection and both payloads are set at construction and never change, so the same
        // ping is sent on every run.
        Http2Connection2 conn = this.connection;
        int i = this.payload1;
        int i2 = this.payload2;
        try {
            conn.writer.writePingFrame(i, i2, true);
            return -1;
        } catch (IOException e) {
            // The IOException is not rethrown; the connection's failWith handles it, and both
            // paths return -1.
            conn.failWith(e);
            return -1;
        }
    }
}
