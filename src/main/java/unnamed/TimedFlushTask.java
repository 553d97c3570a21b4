/*
 * Sends one window update through the connection's writer using the stored position and offset,
 * and passes any IOException to the connection's handleIoError instead of throwing it.
 */
package unnamed;

import java.io.IOException;

public final class TimedFlushTask extends AbstractTask {
    public final Http2Connection2 channel;
    public final int position;
    public final long offset;

    public TimedFlushTask(final String name, final Http2Connection2 channel, final int position, final long offset) {
        super(name, true);
        this.channel = channel;
        this.position = position;
        this.offset = offset;
    }

    @Override
    public final long runTask() {
        Http2Connection2 channel = this.channel;
        try {
            channel.writer.writeWindowUpdate(position, offset);
            return -1L;
        }
        catch (IOException e) {
            channel.handleIoError(e);
            return -1L;
        }
    }
}
