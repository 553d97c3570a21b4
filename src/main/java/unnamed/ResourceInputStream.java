/*
 * Streams one stored record out of a RingBufferFile. Reading starts just past the record's header
 * at data.dataOffset and stops after data.dataLength bytes. Both read methods map each advanced
 * offset through toFilePosition and count remaining down, and once it reaches zero they return -1
 * for end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceInputStream extends InputStream {
    public final RingBufferFile ringFile;

    public int remaining;

    public int position;

    public ResourceInputStream(RingBufferFile ringFile, DatabaseUnlockResult data) {
        super();
        this.ringFile = ringFile;
        // skip the 4-byte length header that precedes the data
        this.position = ringFile.toFilePosition(data.dataOffset+4);
        this.remaining = data.dataLength;
    }

    public final int read(byte[] buffer, int offset, int len) throws IOException {
        if (buffer == null) {
            throw new NullPointerException("buffer");
        }
        // (offset|len) is negative whenever either value is negative, because the sign bit
        // survives the OR; the second test keeps the write within the buffer.
        if ((offset|len) < 0 || len > buffer.length - offset) {
            throw new ArrayIndexOutOfBoundsException();
        }
        int thisLen = remaining;
        if (thisLen > 0) {
            // Caps the read at what is left. For example, with remaining 10 and len 64, 10 bytes
            // are read, remaining drops to 0, and the next call returns -1.
            if (len > thisLen) {
                len = thisLen;
            }
            ringFile.readBlock(this.position, buffer, offset, len);
            this.position = ringFile.toFilePosition(this.position + len);
            remaining = thisLen - len;
            return len;
        }
        return -1;
    }

    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        RingBufferFile file = ringFile;
        // Unlike the bulk read, this seeks and reads the underlying file directly instead of going
        // through readBlock.
        file.file.seek(this.position);
        int result = file.file.read();
        this.position = ringFile.toFilePosition(this.position + 1);
        this.remaining--;
        return result;
    }
}
