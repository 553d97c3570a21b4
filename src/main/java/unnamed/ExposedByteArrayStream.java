/*
 * Gives direct access to a ByteArrayOutputStream's internal buffer and count; only the first count
 * bytes are valid.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ExposedByteArrayStream extends ByteArrayOutputStream {
    public final int getCount() {
        return this.count;
    }

    public final byte[] getBuffer() {
        return this.buf;
    }
}
