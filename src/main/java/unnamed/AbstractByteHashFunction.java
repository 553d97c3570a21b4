/*
 * Base for Guava-style hash functions that hash a whole byte array at once. Each typed entry point
 * (int, long, string, raw chars) turns its input into a little-endian byte array and hands it to
 * hashBytes, which subclasses implement. Streaming use goes through newHasher, which always
 * returns a BufferingHasher sized to the expected input. hashBytes(ByteBuffer) reuses that hasher,
 * so a buffer and a byte array share one hashing path.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.hash.HashCode;
import com.google.common.hash.Hasher;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public abstract class AbstractByteHashFunction extends HashFunctionBase {
    @Override
    public abstract HashCode hashBytes(byte[] val, int val2, int val3);

    @Override
    public final Hasher newHasher() {
        // Uses 32 as the expected input size when the caller gives none.
        return this.newHasher(32);
    }

    @Override
    public final HashCode hashBytes(ByteBuffer byteBuffer) {
        // The cast holds because newHasher(int) always builds a BufferingHasher; sizing it to
        // remaining() matches the bytes about to be written.
        BufferingHasher _this = (BufferingHasher)this.newHasher(byteBuffer.remaining());
        _this.buffer.writeBytes(byteBuffer);

        return (HashCode)_this.hash();
    }

    @Override
    public final HashCode hashInt(int v) {
        // Little-endian order fixes the byte layout, so 0x01020304 hashes as the bytes 04 03 02 01
        // on any platform.
        return this.hashBytes(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array());
    }

    @Override
    public final HashCode hashLong(long v) {
        return this.hashBytes(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(v).array());
    }

    @Override
    public final HashCode hashString(CharSequence val, Charset charSet) {
        return this.hashBytes(val.toString().getBytes(charSet));
    }

    @Override
    public final Hasher newHasher(int expectedInputSize) {
        // A negative size throws IllegalArgumentException; zero is accepted.
        Preconditions.checkArgument(expectedInputSize >= 0);

        return (Hasher)new BufferingHasher((AbstractByteHashFunction)this, expectedInputSize);

    }

    @Override
    public final HashCode hashUnencodedChars(CharSequence val) {
        int i = 0;
        int len = val.length();
        // Each char takes two bytes, low byte first, so "ab" becomes 61 00 62 00, and an empty
        // sequence hashes a zero-length array.
        ByteBuffer bb = ByteBuffer.allocate(len * 2).order(ByteOrder.LITTLE_ENDIAN);

        while (i < len) {
            bb.putChar(val.charAt(i++));
        }

        return this.hashBytes(bb.array());
    }

    public AbstractByteHashFunction() {
        super(0);
    }
}
