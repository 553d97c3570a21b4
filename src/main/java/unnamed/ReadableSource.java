/*
 * Produces values one per read() call. close() releases the source.
 */
package unnamed;

import java.io.IOException;

public interface ReadableSource {
    Object read() throws IOException;
    void close();
}
