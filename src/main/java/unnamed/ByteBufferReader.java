/*
 * Reads bytes from a ByteBuffer for image header parsing and hashes a long value into a digest.
 * Reads start at the buffer's current position and stop at its limit, while read() moves back to
 * position 0 and returns the buffer itself. The no-argument constructor allocates an 8-byte buffer
 * for updateDigest, which writes the long into it while holding the buffer's lock.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser$Reader$EndOfFileException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class ByteBufferReader implements ReadableSource, DataRewinder, DigestUpdater {
    public final ByteBuffer buffer;

    public ByteBufferReader() {
        buffer = ByteBuffer.allocate(8);
    }

    /**
     * Kind 1 forces big-endian order on the buffer; any other kind keeps the order the buffer
     * already has.
     */
    public ByteBufferReader(ByteBuffer buffer, int kind) {
        switch (kind) {
            default:
                this.buffer = buffer;
                break;

            case 1:
                this.buffer = buffer;
                buffer.order(ByteOrder.BIG_ENDIAN);
                break;
        }
    }

    @Override
    public long skip(long optimalByteAlignment) {
        // Skips at most what remains. Asking for 100 with 40 left moves the position by 40 and
        // returns 40.
        int i = (int) Math.min(buffer.remaining(), optimalByteAlignment);
        ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(buffer.position() + i);
        return i;
    }

    @Override
    public Object read() {
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public int read(int i, byte[] bArr) {
        int min = Math.min(i, buffer.remaining());
        // Copying zero bytes returns -1, whether nothing remains or i is 0.
        if (min == 0) {
            return -1;
        }
        this.buffer.get(bArr, 0, min);
        return min;
    }

    @Override
    public short readUnsignedByte() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        if (buffer.remaining() < 1) {
            throw new DefaultImageHeaderParser$Reader$EndOfFileException();
        }
        return (short) (buffer.get() & 255);
    }

    @Override
    public int readUnsignedShort() throws DefaultImageHeaderParser$Reader$EndOfFileException {
        // Joins two bytes with the first one high, so 0x12 then 0x34 give 0x1234, whatever the
        // buffer's byte order.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    @Override
    public void close() {
    }

    @Override
    public void updateDigest(byte[] id, Object value, MessageDigest messageDigest) {
        messageDigest.update(id);
        // The lock keeps concurrent callers from mixing their position resets and writes on the
        // one buffer.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            // putLong fills all 8 bytes from position 0, so array() holds exactly this long; value
            // must be a Long.
            messageDigest.update(buffer.putLong((Long) value).array());
        }
    }
}
