/*
 * Encodes bytes into characters as they are written and sends the characters to a `Writer`. Each
 * byte is pushed into a bit buffer. A character is emitted whenever at least `alphabet.ᐟ` bits are
 * waiting. `close` flushes the leftover bits and adds padding before closing the writer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;

public final class Base64OutputStream extends OutputStream {
    /**
     * Holds the pending bits in its low `bitCount` bits. Older bits may shift past the top of the
     * int, but they are never read again.
     */
    public int bitBuffer = 0;
    public int bitCount = 0;
    /**
     * Counts every emitted character, including padding, so that `close` can pad up to a multiple
     * of `ᐡ`.
     */
    public int charsWritten = 0;
    public final com.google.common.io.u142a encoding;
    public final Writer writer;

    public Base64OutputStream(com.google.common.io.u142a encoding, Writer writer) {
        this.encoding = encoding;
        this.writer = writer;
    }

    @Override // java.io.OutputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        com.google.common.io.u142a encoding;
        int i = this.bitCount;
        Writer writer = this.writer;
        // A leftover count of 1 to `ᐟ - 1` bits still needs one character, so the bits are shifted
        // left to fill one index. For example, if `ᐟ` is 6 and 4 bits remain, they move up by 2
        // and the missing low bits become zeros.
        if (i > 0) {
            encoding = this.encoding;
            int i2 = this.bitBuffer;
            com.google.common.io.u96e3u7d93u672cu7fa9 alphabet = encoding.難經本義;
            writer.write(alphabet.יִ[(i2 << (alphabet.ᐟ - i)) & alphabet.יּ]);
            this.charsWritten++;
            // pad the output up to a full chunk
            if (encoding.יִ != null) {
                while (this.charsWritten % encoding.難經本義.ᐡ != 0) {
                    writer.write(encoding.יִ.charValue());
                    this.charsWritten++;
                }
            }
        }
        // The writer is closed whether or not any bits were left over.
        writer.close();
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.writer.flush();
    }

    @Override // java.io.OutputStream
    public final void write(int i) throws IOException {
        com.google.common.io.u142a encoding;
        // The new byte enters at the low end and the existing bits move up by 8. For example, with
        // `ᐟ` = 6, writing one byte gives 8 bits, so one character is emitted from the top 6 bits
        // and 2 bits stay pending.
        int i2 = (i & 255) | (this.bitBuffer << 8);
        this.bitBuffer = i2;
        this.bitCount += 8;
        while (true) {
            int i3 = this.bitCount;
            encoding = this.encoding;
            com.google.common.io.u96e3u7d93u672cu7fa9 alphabet = encoding.難經本義;
            int i4 = alphabet.ᐟ;
            // Fewer than `ᐟ` bits cannot form a character, so they stay buffered until the next
            // write or until `close`.
            if (i3 < i4) {
                return;
            }
            // Takes the oldest `ᐟ` pending bits, masks them with `יּ`, and uses the result as an
            // index into the character table `יִ`.
            this.writer.write(alphabet.יִ[(i2 >> (i3 - i4)) & alphabet.יּ]);
            this.charsWritten++;
            this.bitCount -= encoding.難經本義.ᐟ;
        }
    }
}
