/*
 * Serves Guava's ByteArrayDataInput reads from a DataInputStream over in-memory bytes. All methods
 * read the same stream, so bytes are consumed in call order from one shared position, and
 * multi-byte values are read big-endian.
 */
package unnamed;

import com.google.common.io.ByteArrayDataInput;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;

/**
 * Adapter from {@link DataInputStream} to the {@link ByteArrayDataInput} interface, rethrowing
 * {@link IOException}s as unchecked exceptions.
 */
public final class DataInputAdapter implements ByteArrayDataInput {

    /**
     * Created once in the constructor and never reset or replaced.
     */
    public final DataInputStream stream;

    public DataInputAdapter(ByteArrayInputStream stream) {
        // Big-endian example: bytes 0x01 0x02 read by readShort give 258.
        this.stream = new DataInputStream(stream);
    }

    @Override
    public boolean readBoolean() {
        try {
            return stream.readBoolean();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public byte readByte() {
        // Only this method tells end of data, raised as IllegalStateException, apart from other
        // I/O failures, which it raises as AssertionError; every other method maps both to
        // IllegalStateException.
        try {
            return stream.readByte();
        } catch (EOFException e) {
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public int readUnsignedByte() {
        try {
            // Yields 0 to 255, so byte 0xFF gives 255 where readByte gives -1.
            return stream.readUnsignedByte();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public short readShort() {
        try {
            return stream.readShort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int readUnsignedShort() {
        try {
            // Yields 0 to 65535 from two bytes, with no sign.
            return stream.readUnsignedShort();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public char readChar() {
        try {
            return stream.readChar();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int readInt() {
        try {
            return stream.readInt();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public long readLong() {
        try {
            return stream.readLong();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public float readFloat() {
        try {
            return stream.readFloat();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public double readDouble() {
        try {
            return stream.readDouble();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String readLine() {
        try {
            // DataInputStream.readLine turns each byte into one char without decoding, and returns
            // null when the data ends before any byte is read.
            return stream.readLine();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String readUTF() {
        try {
            // Expects a two-byte length followed by modified UTF-8; bad encoding throws
            // UTFDataFormatException, which is wrapped like any IOException.
            return stream.readUTF();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void readFully(byte[] b) {
        try {
            // Fills the whole array or fails: too few bytes left raises EOFException, rethrown as
            // IllegalStateException.
            stream.readFully(b);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void readFully(byte[] b, int off, int len) {
        try {
            stream.readFully(b, off, len);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** @see java.io.DataInputStream#skipBytes(int) */
    @Override
    public int skipBytes(int n) {
        try {
            // Unlike the reads, skipping past the end does not throw: with 3 bytes left,
            // skipBytes(10) returns 3.
            return stream.skipBytes(n);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
