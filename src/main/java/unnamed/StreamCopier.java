/*
 * Copies an input stream to an output stream until end of stream, reusing the byte array behind
 * the ByteBuffer from BUFFER_HOLDER; neither stream is closed.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public abstract class StreamCopier {

    public static final ByteCodec BUFFER_HOLDER = new ByteCodec(5);

    static {
        new ByteCodec(6);
    }

    public static void copy(InputStream is, OutputStream os) throws IOException {
        // The holder's value must be an array-backed, writable ByteBuffer, or array() throws.
        byte[] buffer = ((ByteBuffer) BUFFER_HOLDER.get()).array();
        int size;
        do {
            size = is.read(buffer);
            // A read of 0 bytes writes nothing and loops again; only -1 ends the copy.
            if (size > 0) {
                os.write(buffer, 0, size);
            }
        } while (size != -1);
    }
}
