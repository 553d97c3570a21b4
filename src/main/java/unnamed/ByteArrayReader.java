/*
 * Reads a byte array sequentially, advancing a cursor, and combines bytes big-endian. Single-byte
 * reads go through readByteOrMinusOne, which turns any out-of-range index into -1. The typed
 * readers then raise EOFException for that -1. peekUnsignedByte reads relative to the cursor
 * without moving it.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public class ByteArrayReader {
    public final byte[] data;
    public int position;

    public ByteArrayReader(byte[] data, int position)
    {
        this.data = data;
        this.position = position;
    }

    /**
     * Same as the (data, position) constructor, only with the arguments swapped.
     */
    public ByteArrayReader(int position, byte[] data)
    {
        this.position = position;
        this.data = data;
    }

    public ByteArrayReader(byte[] data)
    {
        this.position = 0;
        this.data = data;
    }

    public byte[] readBytes(int length) throws IOException {
        if (length < 0) {
            throw new IOException("length is negative");
        } else if (data.length - position < length) {
            throw new EOFException();
        } else {
            byte[] bytes = new byte[length];
            System.arraycopy(data, position, bytes, 0, length);
            position += length;
            return bytes;
        }
    }

    public int readInt() throws EOFException {
        int b1 = readByteOrMinusOne();
        int b2 = readByteOrMinusOne();
        int b3 = readByteOrMinusOne();
        int b4 = readByteOrMinusOne();
        // OR-ing the four values is negative only if one of them was -1. Bytes already read before
        // the end stay consumed. Example: bytes 01 02 03 04 give 0x01020304.
        if ((b1 | b2 | b3 | b4) < 0) {
            throw new EOFException();
        }
        return (b1 << 24) | (b2 << 16) | (b3 << 8) | b4;
    }

    public int readUnsignedByte() throws EOFException {
        int b = readByteOrMinusOne();
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    public int readUnsignedShort() throws EOFException {
        int b1 = readByteOrMinusOne();
        int b2 = readByteOrMinusOne();
        if ((b1 | b2) < 0) {
            throw new EOFException();
        }
        return (b1 << 8) | b2;
    }

    public int peekUnsignedByte(int offset) throws EOFException {
        int b;
        try {
            // Masking keeps b in 0 to 255. So b is negative only when the index, which may be past
            // the end or negative, throws.
            b = data[position + offset] & 0xFF;
        } catch (RuntimeException e) {
            b = -1;
        }
        if (b < 0) {
            throw new EOFException();
        }
        return b;
    }

    public int readByteOrMinusOne() {
        try {
            int b = data[position] & 0xFF;
            position++;
            return b;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * At the end of the data this does nothing and raises no error.
     */
    public void skipByte() {
        try {
            byte b = data[position];
            position++;
        } catch (RuntimeException e) {
            // ignore
        }
    }
}
