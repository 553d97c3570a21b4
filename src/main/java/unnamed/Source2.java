package unnamed;

import java.io.Closeable;

/**
 * Closeable source that is read into a buffer and exposes a timeout.
 */
public interface Source2 extends Closeable {
    long read(long j, Buffer2 buffer);

    Timeout timeout();
}
