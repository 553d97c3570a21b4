/*
 * An OutputStream that discards everything written and only adds the number of bytes passed in to
 * byteCount.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream2 extends OutputStream {
    public long byteCount;

    @Override
    public void write(int b) {
        byteCount += 1;
    }

    @Override
    public void write(byte[] b) {
        byteCount += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // The off + len >= 0 test catches int overflow; for example, off 1 with len
        // Integer.MAX_VALUE wraps to a negative sum and is rejected.
        if (off >= 0 && off <= b.length && len >= 0 && off + len <= b.length && off + len >= 0) {
            byteCount += len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
