/*
 * A Closeable, Flushable sink whose close declares no checked exception; writeBuffer takes a long
 * count and a Buffer2.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface SinkWriter extends Closeable, Flushable {
    @Override // java.io.Closeable
    void close();

    @Override // java.io.Flushable
    void flush() throws IOException;

    void writeBuffer(long count, Buffer2 buffer);

    Timeout timeout();
}
