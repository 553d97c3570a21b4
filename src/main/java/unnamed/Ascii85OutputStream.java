/*
 * Encodes bytes in base 85 and writes the text to the wrapped stream. Bytes collect four at a time
 * in inputBuffer; each full group becomes five characters through encodeBlock. A newline is
 * inserted whenever lineCount counts down to zero. flush encodes any partial group, appends the
 * end marker and sets flushed, which the next write clears, so repeated flushes add one trailer.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Ascii85OutputStream extends FilterOutputStream {
    public byte[] inputBuffer;
    public int bufferedCount;
    public byte[] outputBuffer;
    public int lineLength;
    public int lineCount;

    public boolean flushed;
    public char eodChar;

    public Ascii85OutputStream(final OutputStream out) {
        super(out);
    }

    @Override
    public final void close() throws IOException {
        try {
            this.flush();
            super.close();
        } finally {
            // The buffers are dropped even if flushing or closing throws, so any later write fails
            // with a NullPointerException.
            this.outputBuffer = null;
            this.inputBuffer = null;
        }
    }

    @Override
    public final void flush() throws IOException {
        final int llLength = this.lineLength;
        if (this.flushed) {
            return;
        }
        // A partial group of n bytes is zero-padded and only n+1 characters are written; e.g. 2
        // buffered bytes give 3 characters.
        if (this.bufferedCount > 0) {
            for (int i = this.bufferedCount; i < 4; ++i) {
                this.inputBuffer[i] = 0;
            }
            this.encodeBlock();
            // The 'z' shorthand is not used for a partial group, so it is expanded to five '!'
            // digits before the first n+1 are written.
            if (this.outputBuffer[0] == 122) {
                for (int j = 0; j < 5; ++j) {
                    this.outputBuffer[j] = 33;
                }
            }
            for (int k = 0; k < this.bufferedCount + 1; ++k) {
                this.out.write(this.outputBuffer[k]);
                --this.lineCount;
                if (this.lineCount == 0) {
                    this.out.write(10);
                    this.lineCount = llLength;
                }
            }
        }
        if (--this.lineCount == 0) {
            this.out.write(10);
        }
        this.out.write(this.eodChar);
        this.out.write(62);
        this.out.write(10);
        this.bufferedCount = 0;
        this.lineCount = llLength;
        this.flushed = true;
        super.flush();
    }

    @Override
    public final void write(final int v) throws IOException {
        this.flushed = false;
        this.inputBuffer[this.bufferedCount++] = (byte)v;
        if (this.bufferedCount < 4) {
            return;
        }
        this.encodeBlock();
        for (int i = 0; i < 5; ++i) {
            final byte b = this.outputBuffer[i];
            // A zero byte ends the group: after 'z' encodeBlock stores 0 in the second slot, so
            // only the 'z' is written; real digits are never zero because each is at least 33.
            if (b == 0) {
                break;
            }
            this.out.write(b);
            --this.lineCount;
            if (this.lineCount != 0) {
                continue;
            }
            this.out.write(10);
            this.lineCount = this.lineLength;
        }
        this.bufferedCount = 0;
    }

    // Encodes the four buffered bytes as five base-85 digits; an all-zero group becomes a single 'z'.
    public final void encodeBlock() {
        // Joins the four bytes big-endian into an unsigned 32-bit value, and the mask drops sign
        // extension from the first byte. The divisors are 85^4, 85^3 and 85^2; e.g. bytes 0,0,0,1
        // give value 1 and the digits !!!!".
        final long x = ((long)(this.inputBuffer[0] << 8 | (this.inputBuffer[1] & 0xFF)) << 16 | (this.inputBuffer[2] & 0xFF) << 8 | (this.inputBuffer[3] & 0xFF)) & 0xFFFFFFFFL;
        if (x == 0L) {
            this.outputBuffer[0] = 122;
            this.outputBuffer[1] = 0;
            return;
        }
        long leftover = x;
        final long div85_4 = leftover / 52200625L;
        this.outputBuffer[0] = (byte)(div85_4 + 33L);
        leftover -= div85_4 * 52200625L;
        final long div85_5 = leftover / 614125L;
        this.outputBuffer[1] = (byte)(div85_5 + 33L);
        leftover -= div85_5 * 614125L;
        final long div85_6 = leftover / 7225L;
        this.outputBuffer[2] = (byte)(div85_6 + 33L);
        leftover -= div85_6 * 7225L;
        this.outputBuffer[3] = (byte)(leftover / 85L + 33L);
        leftover %= 85L;
        this.outputBuffer[4] = (byte)(leftover + 33L);
    }
}
