/*
 * Contract for a forward-reading byte source with a position, an end check, peek, several read
 * forms and skipping; each call may throw IOException, and as a Closeable it must be closed after
 * use.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface SequentialByteInput extends Closeable {
    long getPosition() throws IOException;

    boolean isEnded() throws IOException;

    int peek() throws IOException;

    int read() throws IOException;

    int read(byte[] buffer) throws IOException;

    int read(byte[] buffer, int offset, int length) throws IOException;

    byte[] readBytes(int length) throws IOException;

    void readFully(byte[] buffer) throws IOException;

    void readInto(int count, byte[] buffer) throws IOException;

    void skipFully(int count) throws IOException;
}
