/*
 * Reads CFF font data from a byte array and checks the offset-size byte, which must be between 1
 * and 4.
 */
package unnamed;

import java.io.IOException;

public final class CffInputStream extends ByteArrayReader {
    public CffInputStream(byte[] bytes) {
        super(bytes);
    }

    public final int readOffSize() throws IOException {
        int offSize = readUnsignedByte();
        if (offSize < 1 || offSize > 4) {
            // The position reported is one less, pointing at the byte that was just read.
            throw new IOException(StringBuilders.surround(offSize, "Illegal (< 1 or > 4) offSize value ", " in CFF font at position ")
                    .append(position - 1).toString());
        }
        return offSize;
    }
}
