/*
 * Byte source whose shared EMPTY instance wraps a zero-length array; read() returns the inherited
 * bytes field, and asCharSource returns CharSource.empty() for any non-null charset but throws
 * NullPointerException on null.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.io.CharSource;

import java.nio.charset.Charset;

public final class EmptyByteSource extends ByteArraySource {
    public static final EmptyByteSource EMPTY = new EmptyByteSource(new byte[0], 0, 0);

    public EmptyByteSource(byte[] data, int offset, int length) {
        super(data, offset, length);
    }

    @Override
    public CharSource asCharSource(Charset charset) {
        Preconditions.checkNotNull(charset);
        return CharSource.empty();
    }

    @Override
    public byte[] read() {
        return bytes;
    }

    @Override
    public String toString() {
        return "ByteSource.empty()";
    }
}
