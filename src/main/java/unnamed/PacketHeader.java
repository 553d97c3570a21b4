/*
 * Fixed header of two shorts and an int that serializes itself in the order major, minor, length,
 * each encoded by ByteEncoder. A reader must decode the fields in this same order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PacketHeader {
    public final short major;
    public final short minor;
    public final int length;

    public PacketHeader(short s, short minor, int i) {
        this.major = s;
        this.minor = minor;
        this.length = i;
    }

    /**
     * IOException comes from the OutputStream.write(byte[]) signature. The fields are written back
     * to back with no separators.
     */
    public final void writeTo(ByteArrayOutputStream byteArrayOutputStream) throws IOException {
        byteArrayOutputStream.write(ByteEncoder.shortToBytes(this.major));
        byteArrayOutputStream.write(ByteEncoder.shortToBytes(this.minor));
        byteArrayOutputStream.write(ByteEncoder.intToBytes(this.length));
    }
}
